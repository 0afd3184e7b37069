/*
 * Shows a progress bar while queuing atlases, shaders, fonts, sounds and the level background on
 * game.assets, then hands off to the next screen. show() builds the bar and calls loadAssets(),
 * which sets assetsPending. render() then calls finishLoading() each frame until progress reaches
 * 1. Finishing initialises the shared asset holders and label styles, then passes through the
 * privacy dialog when consent is needed and on to language choice or LevelScreen. progressWidth
 * links the bar layout in show() with the fill updates in finishLoading().
 */
package screens;

import com.badlogic.gdx.Gdx;

import assets.ButtonAssets;
import assets.MenuAssets;

import config.AppState;
import config.GameConfig;
import config.Theme;
import data.AssetPaths;
import data.LanguageData;
import data.Prefs;
import game.MainGame;
import gameplay.WordBoard;
import hud.StatusBar;
import app.ui.LanguageScreen;
import model.Language;
import privacy.PrivacyScene;
import save.SaveData;
import util.UiUtils;

import java.util.Map;

import o0.e_2;

import q0.d_2;
import q0.g_2;

import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;
import com.badlogic.gdx.utils.Align;

public class LoadingScreen extends BaseScreen {
    private Texture backgroundTexture;
    private Texture loadingTexture;
    /**
     * progressFill is drawn inside loadingGroup over progressBackground, and its k1() receives
     * progressWidth times the load progress.
     */
    private d_2 progressFill;
    private d_2 progressBackground;
    private e_2 loadingGroup = new e_2();
    /**
     * The span the fill can grow to: the group's t0() minus barOffset on both sides, computed in
     * show().
     */
    private float progressWidth;
    /**
     * True from the end of loadAssets() until the first frame where progress is 1. render() polls
     * loading only while this is set, so finishLoading's setup runs once.
     */
    private boolean assetsPending;
    /**
     * Non-null only while the consent dialog is open; onPrivacyAccepted clears it.
     */
    private PrivacyScene privacyDialog;

    /**
     * Callback for PrivacyScene: it drops the dialog reference, then follows the same path as the
     * no-consent case.
     */
    private Runnable onPrivacyAccepted = new Runnable() {
        @Override
        public void run() {
            privacyDialog = null;
            proceedAfterLanguage();
        }
    };

    public LoadingScreen(MainGame game) {
        super(game);
        // With pedantic off, libGDX shader programs do not throw when a uniform or attribute name
        // is missing from the compiled shader.
        ShaderProgram.pedantic = false;
    }

    /**
     * Runs after loading and consent. With no language configured it logs and returns, leaving
     * this screen in place.
     */
    private void proceedAfterLanguage() {
        Map<String, Language> languageConfigs = GameConfig.languages;
        if (languageConfigs == null || languageConfigs.size() == 0) {
            Gdx.app.log("game.log", "No language has been configured in GameConfig.");
            return;
        }

        // No language chosen yet, so this screen is disposed first. With several languages a
        // LanguageScreen is shown. With exactly one, that key is set and languageSelectedTask
        // runs; the size checks above make the loop run once.
        if (LanguageData.getCurrentLanguage() == null) {
            dispose();
            if (GameConfig.languages.size() > 1) {
                LanguageScreen languageScreen = new LanguageScreen(stage.n0(), stage.k0(), this, languageSelectedTask);
                stage.V(languageScreen);
                languageScreen.show();
            } else {
                for (String lang : GameConfig.languages.keySet()) {
                    setLanguage(lang);
                    languageSelectedTask.run();
                }
            }
        } else {
            // A language is already set. The bundle is read from game.assets, and the last
            // argument in the chain built on loadingGroup is a Runnable that disposes this screen
            // and switches to LevelScreen.
            LanguageData.bundle = game.assets.get(AssetPaths.bundlePath, I18NBundle.class);
            loadingGroup.V(p0.a_2.C(
                    p0.a_2.g(0.1f),
                    p0.a_2.z(0, 0, 0.3f, Interpolation.sineIn),
                    p0.a_2.w(new Runnable() {
                        @Override
                        public void run() {
                            dispose();
                            MainGame game = LoadingScreen.this.game;
                            game.setScreen(new LevelScreen(game));
                        }
                    })));
        }
    }

    private void showPrivacyDialog() {
        // The consent dialog appears only when privacyChecker requires it; otherwise flow
        // continues as if it had been accepted.
        if (game.privacyChecker.isConsentRequired()) {
            privacyDialog = new PrivacyScene(stage.n0(), stage.k0(), this, onPrivacyAccepted, true);
            stage.V(privacyDialog);
            privacyDialog.show();
        } else {
            proceedAfterLanguage();
        }
    }

    private void loadAssets() {
        SaveData.assetManager = game.assets;
        // The simple formatter makes I18NBundle substitute arguments without
        // java.text.MessageFormat.
        I18NBundle.setSimpleFormatter(true);

        String language = LanguageData.getCurrentLanguage();
        // setLanguage runs here only when a language is already stored. On a first run the choice
        // is made later in proceedAfterLanguage.
        if (language != null) {
            setLanguage(language);
        }

        // Each path is resolved and written back. Later get() calls that read the same AssetPaths
        // field, such as buttonFont in finishLoading and LevelScreen, therefore use the key that
        // was queued.
        AssetPaths.uiAtlas = AssetPaths.resolve(AssetPaths.uiAtlas);
        AssetPaths.menuAtlas = AssetPaths.resolve(AssetPaths.menuAtlas);
        AssetPaths.gameAtlas = AssetPaths.resolve(AssetPaths.gameAtlas);
        AssetPaths.effectsAtlas = AssetPaths.resolve(AssetPaths.effectsAtlas);

        game.assets.load(AssetPaths.uiAtlas, TextureAtlas.class);
        game.assets.load(AssetPaths.menuAtlas, TextureAtlas.class);
        game.assets.load(AssetPaths.gameAtlas, TextureAtlas.class);
        game.assets.load(AssetPaths.effectsAtlas, TextureAtlas.class);

        // All three fragment shaders are paired with the same vertex file through an instance
        // initializer on the loader parameter.
        game.assets.load("shader/line.frag", ShaderProgram.class, new ShaderProgramLoader.ShaderProgramParameter() {
            {
                vertexFile = "shader/vertex.vsh";
            }
        });

        game.assets.load("shader/dial.fsh", ShaderProgram.class, new ShaderProgramLoader.ShaderProgramParameter() {
            {
                vertexFile = "shader/vertex.vsh";
            }
        });

        game.assets.load("shader/overlay.fsh", ShaderProgram.class, new ShaderProgramLoader.ShaderProgramParameter() {
            {
                vertexFile = "shader/vertex.vsh";
            }
        });

        AssetPaths.titleFont = AssetPaths.resolve(AssetPaths.titleFont);
        game.assets.load(AssetPaths.titleFont, BitmapFont.class);

        AssetPaths.buttonFont = AssetPaths.resolve(AssetPaths.buttonFont);
        game.assets.load(AssetPaths.buttonFont, BitmapFont.class);

        AssetPaths.textFont = AssetPaths.resolve(AssetPaths.textFont);
        game.assets.load(AssetPaths.textFont, BitmapFont.class);

        AssetPaths.labelFont = AssetPaths.resolve(AssetPaths.labelFont);
        game.assets.load(AssetPaths.labelFont, BitmapFont.class);

        game.assets.load("sfx/blast.mp3", Sound.class);
        game.assets.load("sfx/hint.mp3", Sound.class);
        game.assets.load("sfx/monster_jump.mp3", Sound.class);
        game.assets.load("sfx/level_end.mp3", Sound.class);
        game.assets.load("sfx/rocket.mp3", Sound.class);
        game.assets.load("sfx/SELECT_1.mp3", Sound.class);
        game.assets.load("sfx/SELECT_2.mp3", Sound.class);
        game.assets.load("sfx/SELECT_3.mp3", Sound.class);
        game.assets.load("sfx/SELECT_4.mp3", Sound.class);
        game.assets.load("sfx/SELECT_5.mp3", Sound.class);
        game.assets.load("sfx/SELECT_6.mp3", Sound.class);
        game.assets.load("sfx/SELECT_7.mp3", Sound.class);
        game.assets.load("sfx/SELECT_8.mp3", Sound.class);
        game.assets.load("sfx/spin_click.mp3", Sound.class);
        game.assets.load("sfx/success.mp3", Sound.class);
        game.assets.load("sfx/wheel_spin.mp3", Sound.class);
        game.assets.load("sfx/found_before.mp3", Sound.class);
        game.assets.load("sfx/bonus_word.mp3", Sound.class);
        game.assets.load("sfx/wrong.mp3", Sound.class);
        game.assets.load("sfx/shuffle.mp3", Sound.class);
        game.assets.load("sfx/notification.mp3", Sound.class);
        game.assets.load("sfx/hit_booster.mp3", Sound.class);
        game.assets.load("sfx/purchase_shop.mp3", Sound.class);
        game.assets.load("sfx/card_flipping.mp3", Sound.class);
        game.assets.load("sfx/key_open.mp3", Sound.class);

        // The level background is queued only when Theme returns a path for the saved level; a
        // null path skips it.
        int currentLevel = SaveData.getCurrentLevel();
        AssetPaths.levelBackground = Theme.getLevelBackground(currentLevel);
        if (AssetPaths.levelBackground != null) {
            game.assets.load(AssetPaths.levelBackground, Texture.class);
        }

        // Loading starts here. From now on, each frame in render() moves the asset queue forward.
        assetsPending = true;
    }

    // Advances asset loading each frame and finishes setup once everything is loaded
    private void finishLoading() {
        // update() advances the queue a step per frame, and getProgress() is a fraction from 0 to
        // 1. Example: with progressWidth 300 and progress 0.5, the fill gets 150.
        game.assets.update();
        float progress = game.assets.getProgress();
        progressFill.k1(progressWidth * progress);
        // Runs once: assetsPending is cleared first so render() stops polling. The holders that
        // read from game.assets are initialised only after everything has loaded.
        if (progress == 1) {
            assetsPending = false;

            MenuAssets.init(game.assets);
            ButtonAssets.init(game.assets);

            Texture fontTexture = game.assets.get(AssetPaths.buttonFont, BitmapFont.class).getRegion().getTexture();
            Texture.TextureFilter fontFilter = Texture.TextureFilter.Linear;
            fontTexture.setFilter(fontFilter, fontFilter);
            game.assets.get(AssetPaths.titleFont, BitmapFont.class).getRegion().getTexture().setFilter(fontFilter, fontFilter);

            BitmapFont symbolFontData = game.assets.get(AssetPaths.labelFont, BitmapFont.class);
            symbolFontData.getRegion().getTexture().setFilter(fontFilter, fontFilter);

            AppState.savedSetting = SaveData.getSavedSetting();

            // labelFont backs the static label styles for WordBoard and StatusBar; only the two
            // WordBoard styles get a colour here.
            WordBoard.primaryLabelStyle = new g_2.a_2(symbolFontData, Theme.primaryLabelColor);
            WordBoard.secondaryLabelStyle = new g_2.a_2(symbolFontData, Theme.secondaryLabelColor);
            StatusBar.valueLabelStyle = new g_2.a_2();
            StatusBar.valueLabelStyle.a = symbolFontData;
            StatusBar.titleLabelStyle = new g_2.a_2();
            StatusBar.titleLabelStyle.a = symbolFontData;

            // Consent stored earlier skips showPrivacyDialog entirely.
            if (!Prefs.getBoolean("KEY_PRIVACY_ACCEPTED", false)) {
                showPrivacyDialog();
            } else {
                proceedAfterLanguage();
            }
        }
    }

    @Override
    public void show() {
        super.show();

        // The default background is loaded synchronously with finishLoading() so it can be drawn
        // before the queued loading starts; a null path skips it.
        String loadingFile = Theme.getDefaultBackground(game);
        AssetPaths.loadingBackground = loadingFile;
        if (loadingFile != null) {
            game.assets.load(loadingFile, Texture.class);
            game.assets.finishLoading();
            setBackground(Theme.backgroundColor, AssetPaths.loadingBackground);
        }

        // The bar textures are created directly rather than through game.assets, so dispose() must
        // free them. A third of the width is used as each nine-patch border: a 90-pixel-wide
        // texture gives 30-pixel borders.
        backgroundTexture = new Texture(Gdx.files.internal("textures/loading_bg.png"));
        int backgroundTile = backgroundTexture.getWidth() / 3;
        NinePatch backgroundRegion = new NinePatch(backgroundTexture, backgroundTile, backgroundTile, backgroundTile, backgroundTile);

        progressBackground = new d_2(backgroundRegion);
        // Tablets use 0.3 of stage.n0() and other devices use 0.5.
        progressBackground.k1((UiUtils.isTablet() ? 0.3f * stage.n0() : 0.5f * stage.n0()));
        // The S0 value scales with screen density and AssetPaths.scale.
        progressBackground.S0(35 * Gdx.graphics.getDensity() * AssetPaths.scale);
        loadingGroup.q1(progressBackground);
        loadingGroup.g1(progressBackground.t0(), progressBackground.j0());
        loadingGroup.V0(Align.center);
        loadingGroup.l1((stage.n0() - loadingGroup.t0()) * 0.5f);
        loadingGroup.m1(stage.k0() * 0.2f);
        stage.V(loadingGroup);

        loadingTexture = new Texture(Gdx.files.internal("textures/loading.png"));
        int fillTile = loadingTexture.getWidth() / 3;
        NinePatch fillRegion = new NinePatch(loadingTexture, fillTile, fillTile, fillTile, fillTile);

        // The fill starts at 0 through k1() and grows only in finishLoading.
        progressFill = new d_2(fillRegion);
        progressFill.S(Theme.progressColor);
        progressFill.k1(0);
        progressFill.S0(progressBackground.j0() * 0.8f);
        loadingGroup.q1(progressFill);
        // barOffset insets the fill equally on both axes. Example: a background j0() of 50 gives
        // the fill 40, barOffset (50 − 40) × 0.52 = 5.2, and progressWidth the group's t0() minus
        // 10.4.
        float barOffset = (progressBackground.j0() - progressFill.j0()) * 0.52f;
        progressFill.Z0(barOffset, barOffset);
        progressWidth = loadingGroup.t0() - barOffset * 2;

        // Queuing starts only after the bar exists, because finishLoading writes to progressFill
        // on the next frame.
        loadAssets();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Polling stops for good once finishLoading clears assetsPending.
        if (assetsPending) {
            finishLoading();
        }
    }

    @Override
    public void dispose() {
        // After the base cleanup, both bar actors get L0() and the two textures created in show()
        // are disposed, since game.assets does not own them.
        super.dispose();
        progressFill.L0();
        progressBackground.L0();
        backgroundTexture.dispose();
        loadingTexture.dispose();
    }
}
