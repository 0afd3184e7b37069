package screens;

import com.badlogic.gdx.Gdx;

import W.h_2;
import W.m_2;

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

/**
 * First screen. It shows a progress bar while assets load through the asset manager, then goes
 * through privacy consent and language choice before opening LevelScreen.
 */
public class LoadingScreen extends BaseScreen {
    private m_2 backgroundTexture;
    private m_2 loadingTexture;
    private d_2 progressFill;
    private d_2 progressBackground;
    private e_2 loadingGroup = new e_2();
    private float progressWidth;
    private boolean assetsPending;
    private PrivacyScene privacyDialog;

    private Runnable onPrivacyAccepted = new Runnable() {
        @Override
        public void run() {
            privacyDialog = null;
            proceedAfterLanguage();
        }
    };

    public LoadingScreen(MainGame game) {
        super(game);
        // Sets a static flag on the shader class before any shaders are loaded below.
        j0.m_2.pedantic = false;
    }

    /**
     * Reached only after the privacy step. Without a chosen language it asks the player for one,
     * or picks the only one configured. Otherwise it fades out and opens LevelScreen.
     */
    private void proceedAfterLanguage() {
        Map<String, Language> languageConfigs = GameConfig.languages;
        if (languageConfigs == null || languageConfigs.size() == 0) {
            Gdx.app.log("game.log", "No language has been configured in GameConfig.");
            return;
        }

        if (LanguageData.getCurrentLanguage() == null) {
            // The loading screen is disposed here before the language chooser opens, so the bar's
            // textures are released early.
            dispose();
            if (GameConfig.languages.size() > 1) {
                LanguageScreen languageScreen = new LanguageScreen(stage.n0(), stage.k0(), this, languageSelectedTask);
                stage.V(languageScreen);
                languageScreen.show();
            } else {
                // This loop runs exactly once, because there is only one configured language.
                for (String lang : GameConfig.languages.keySet()) {
                    setLanguage(lang);
                    languageSelectedTask.run();
                }
            }
        } else {
            LanguageData.bundle = game.assets.l(AssetPaths.bundlePath, I18NBundle.class);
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
        if (game.privacyChecker.isConsentRequired()) {
            privacyDialog = new PrivacyScene(stage.n0(), stage.k0(), this, onPrivacyAccepted, true);
            stage.V(privacyDialog);
            privacyDialog.show();
        } else {
            proceedAfterLanguage();
        }
    }

    private void loadAssets() {
        // Every atlas and font path is resolved before it is queued, so later lookups by the same
        // static path match the queued key.
        SaveData.assetManager = game.assets;
        I18NBundle.setSimpleFormatter(true);

        String language = LanguageData.getCurrentLanguage();
        if (language != null) {
            setLanguage(language);
        }

        AssetPaths.uiAtlas = AssetPaths.resolve(AssetPaths.uiAtlas);
        AssetPaths.menuAtlas = AssetPaths.resolve(AssetPaths.menuAtlas);
        AssetPaths.gameAtlas = AssetPaths.resolve(AssetPaths.gameAtlas);
        AssetPaths.effectsAtlas = AssetPaths.resolve(AssetPaths.effectsAtlas);

        game.assets.z(AssetPaths.uiAtlas, X.m_2.class);
        game.assets.z(AssetPaths.menuAtlas, X.m_2.class);
        game.assets.z(AssetPaths.gameAtlas, X.m_2.class);
        game.assets.z(AssetPaths.effectsAtlas, X.m_2.class);

        // All three shaders share one vertex shader file and differ only in the fragment shader.
        game.assets.A("shader/line.frag", j0.m_2.class, new Q.k_2.a_2() {
            {
                b = "shader/vertex.vsh";
            }
        });

        game.assets.A("shader/dial.fsh", j0.m_2.class, new Q.k_2.a_2() {
            {
                b = "shader/vertex.vsh";
            }
        });

        game.assets.A("shader/overlay.fsh", j0.m_2.class, new Q.k_2.a_2() {
            {
                b = "shader/vertex.vsh";
            }
        });

        AssetPaths.titleFont = AssetPaths.resolve(AssetPaths.titleFont);
        game.assets.z(AssetPaths.titleFont, X.c_2.class);

        AssetPaths.buttonFont = AssetPaths.resolve(AssetPaths.buttonFont);
        game.assets.z(AssetPaths.buttonFont, X.c_2.class);

        AssetPaths.textFont = AssetPaths.resolve(AssetPaths.textFont);
        game.assets.z(AssetPaths.textFont, X.c_2.class);

        AssetPaths.labelFont = AssetPaths.resolve(AssetPaths.labelFont);
        game.assets.z(AssetPaths.labelFont, X.c_2.class);

        game.assets.z("sfx/blast.mp3", S.b_2.class);
        game.assets.z("sfx/hint.mp3", S.b_2.class);
        game.assets.z("sfx/monster_jump.mp3", S.b_2.class);
        game.assets.z("sfx/level_end.mp3", S.b_2.class);
        game.assets.z("sfx/rocket.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_1.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_2.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_3.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_4.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_5.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_6.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_7.mp3", S.b_2.class);
        game.assets.z("sfx/SELECT_8.mp3", S.b_2.class);
        game.assets.z("sfx/spin_click.mp3", S.b_2.class);
        game.assets.z("sfx/success.mp3", S.b_2.class);
        game.assets.z("sfx/wheel_spin.mp3", S.b_2.class);
        game.assets.z("sfx/found_before.mp3", S.b_2.class);
        game.assets.z("sfx/bonus_word.mp3", S.b_2.class);
        game.assets.z("sfx/wrong.mp3", S.b_2.class);
        game.assets.z("sfx/shuffle.mp3", S.b_2.class);
        game.assets.z("sfx/notification.mp3", S.b_2.class);
        game.assets.z("sfx/hit_booster.mp3", S.b_2.class);
        game.assets.z("sfx/purchase_shop.mp3", S.b_2.class);
        game.assets.z("sfx/card_flipping.mp3", S.b_2.class);
        game.assets.z("sfx/key_open.mp3", S.b_2.class);

        int currentLevel = SaveData.getCurrentLevel();
        AssetPaths.levelBackground = Theme.getLevelBackground(currentLevel);
        if (AssetPaths.levelBackground != null) {
            game.assets.z(AssetPaths.levelBackground, m_2.class);
        }

        // Loading starts here. From now on, each frame in e() moves the asset queue forward.
        assetsPending = true;
    }

    // Advances asset loading each frame and finishes setup once everything is loaded
    private void finishLoading() {
        game.assets.U();
        float progress = game.assets.m();
        progressFill.k1(progressWidth * progress);
        // Setup runs only when progress reaches exactly 1. The flag is cleared first so this block
        // runs once.
        if (progress == 1) {
            assetsPending = false;

            MenuAssets.init(game.assets);
            ButtonAssets.init(game.assets);

            h_2 fontTexture = game.assets.l(AssetPaths.buttonFont, X.c_2.class).l().f();
            m_2.b_2 fontFilter = m_2.b_2.Linear;
            // Linear filtering on the font textures keeps scaled text smooth.
            fontTexture.A(fontFilter, fontFilter);
            game.assets.l(AssetPaths.titleFont, X.c_2.class).l().f().A(fontFilter, fontFilter);

            X.c_2 symbolFontData = game.assets.l(AssetPaths.labelFont, X.c_2.class);
            symbolFontData.l().f().A(fontFilter, fontFilter);

            AppState.savedSetting = SaveData.getSavedSetting();

            WordBoard.primaryLabelStyle = new g_2.a_2(symbolFontData, Theme.primaryLabelColor);
            WordBoard.secondaryLabelStyle = new g_2.a_2(symbolFontData, Theme.secondaryLabelColor);
            StatusBar.valueLabelStyle = new g_2.a_2();
            StatusBar.valueLabelStyle.a = symbolFontData;
            StatusBar.titleLabelStyle = new g_2.a_2();
            StatusBar.titleLabelStyle.a = symbolFontData;

            // Consent is only shown until it has been accepted once. After that, language handling
            // follows directly.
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

        String loadingFile = Theme.getDefaultBackground(game);
        AssetPaths.loadingBackground = loadingFile;
        if (loadingFile != null) {
            // The loading background is loaded synchronously with k(), so it can be shown at once
            // before the rest of the queue.
            game.assets.z(loadingFile, m_2.class);
            game.assets.k();
            setBackground(Theme.backgroundColor, AssetPaths.loadingBackground);
        }

        backgroundTexture = new m_2(Gdx.files.internal("textures/loading_bg.png"));
        // The texture is split into a 3x3 nine-patch with equal borders, each a third of its
        // width. For example, a 96 px texture gets 32 px edges.
        int backgroundTile = backgroundTexture.c0() / 3;
        X.f_2 backgroundRegion = new X.f_2(backgroundTexture, backgroundTile, backgroundTile, backgroundTile, backgroundTile);

        progressBackground = new d_2(backgroundRegion);
        progressBackground.k1((UiUtils.isTablet() ? 0.3f * stage.n0() : 0.5f * stage.n0()));
        progressBackground.S0(35 * Gdx.graphics.getDensity() * AssetPaths.scale);
        loadingGroup.q1(progressBackground);
        loadingGroup.g1(progressBackground.t0(), progressBackground.j0());
        loadingGroup.V0(1);
        loadingGroup.l1((stage.n0() - loadingGroup.t0()) * 0.5f);
        loadingGroup.m1(stage.k0() * 0.2f);
        stage.V(loadingGroup);

        loadingTexture = new m_2(Gdx.files.internal("textures/loading.png"));
        int fillTile = loadingTexture.c0() / 3;
        X.f_2 fillRegion = new X.f_2(loadingTexture, fillTile, fillTile, fillTile, fillTile);

        progressFill = new d_2(fillRegion);
        progressFill.S(Theme.progressColor);
        progressFill.k1(0);
        progressFill.S0(progressBackground.j0() * 0.8f);
        loadingGroup.q1(progressFill);
        // Centers the fill, which is 80% of the track's height, vertically inside the track. The
        // same offset is used as its x inset, and progressWidth takes away both sides.
        float barOffset = (progressBackground.j0() - progressFill.j0()) * 0.52f;
        progressFill.Z0(barOffset, barOffset);
        progressWidth = loadingGroup.t0() - barOffset * 2;

        loadAssets();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        if (assetsPending) {
            finishLoading();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        progressFill.L0();
        progressBackground.L0();
        backgroundTexture.c();
        loadingTexture.c();
    }
}
