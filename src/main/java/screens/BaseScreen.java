package screens;

import java.util.Stack;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import app.Assets;
import app.ui.banner.ResultPanel;
import bundle.RewardBundle;
import core.Keys;
import data.AssetPaths;
import data.LanguageData;
import game.MainGame;
import messages.Message;
import platform.BackHandler;
import rewards.Reward;
import save.SaveData;
import tutorial.HighlightOverlay;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.Texture;

/**
 * A screen of the game: a stage with the header, the overlays on its back stack, and the rewards
 * and language the screens and panels hand to it.
 */
public abstract class BaseScreen implements Screen {
    public final MainGame game, app, context, a;
    public o0.Stage stage;
    /** The header, also reached as the panels' {@code e} and {@code ui} (whose {@code root} is its bar). */
    public ResultPanel header, e, ui;
    /** The open overlays, the top one first to get a back press; an overlay leaves when it is removed. */
    public final Stack<BackHandler> screenStack = new Stack<>(), windows = screenStack;
    /** Runs once a language is picked, its strings loaded by setLanguage: the main menu opens in it. */
    public final Runnable languageSelectedTask;
    public HighlightOverlay tutorialOverlay;

    public BaseScreen(MainGame game) {
        // Four names for one game; assigning them together keeps them from diverging.
        this.game = app = context = a = game;
        // Built once per screen; every run starts a fresh LevelScreen.
        languageSelectedTask = () -> game.setScreen(new LevelScreen(game));
    }

    @Override
    public void show() {
        // A new stage on each show. hide() disposes it, so show and hide must pair.
        stage = new o0.Stage(new ExtendViewport(480, 800)) {
            @Override
            public boolean keyDown(int keyCode) {
                // Only back and escape are taken here; every other key goes to the stage as usual.
                if (keyCode != Input.Keys.BACK && keyCode != Input.Keys.ESCAPE) return super.keyDown(keyCode);
                onBackPressed();
                // The key is always reported as handled.
                return true;
            }
        };
        // Without catching it, Android would handle back itself and leave the app.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void resize(int width, int height) {
        // true centres the camera on the 480x800 world, keeping its origin at the bottom left.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
        // Disposed here and recreated in show(); the stage is unusable in between.
        stage.dispose();
    }

    /** The top overlay takes the press; with none open it goes to the game's back handler. */
    protected boolean onBackPressed() {
        // The top overlay's answer is returned. With none open, the press always counts as
        // consumed, even if the game's handler declines it.
        if (hasOpenPopup()) return screenStack.peek().handleBack();
        game.backHandler.handleBack();
        return true;
    }

    public boolean hasOpenPopup() {
        // Overlays removed from the stage drop off the stack here, before each check.
        screenStack.removeIf(h -> h instanceof Actor && ((Actor) h).getStage() == null);
        return !screenStack.isEmpty();
    }

    /** A full-screen image of a loaded texture, tinted, behind everything else. */
    public void setBackground(Color color, String texturePath) {
        Image background = new Image(game.assets.get(texturePath, Texture.class));
        background.setSize(stage.getWidth(), stage.getHeight());
        background.setColor(color);
        // Index 0 puts it behind actors added earlier, such as the header.
        stage.getRoot().addActorAt(0, background);
    }

    public void initHeader() {
        // Three names for one panel; assigning all of them at once keeps them from diverging.
        header = e = ui = new ResultPanel(this, stage.getWidth());
        header.setY(stage.getHeight() - header.getHeight());
        stage.addActor(header);
    }

    /** Stores the language and loads its strings. */
    public void setLanguage(String code) {
        LanguageData.setLanguage(code);
        // Blocks until the new language's bundle has loaded, so the get below finds it.
        game.assets.finishLoadingAsset(AssetPaths.bundlePath);
        LanguageData.bundle = game.assets.get(AssetPaths.bundlePath, I18NBundle.class);
    }

    /** Adds the coins to the balance the header shows, and the boosters to the stored ones. */
    public void grant(RewardBundle reward) {
        // Passes the balance plus the coins: a balance of 100 with 30 coins gives 130.
        Keys.spend(Keys.get() + reward.coins);
        addBoosters("lamps", reward.singleReveals);
        addBoosters("gloves", reward.fingerReveals);
        addBoosters("moons", reward.multiReveals);
        addBoosters("rockets", reward.rocketReveals);
        // The header is null on screens that never called initHeader.
        if (header != null) header.bar.spend(Keys.get());
    }

    private static void addBoosters(String key, int count) {
        // A zero count skips the write and its flush.
        if (count != 0) SaveData.putInt(key, SaveData.getInt(key, 0) + count);
    }

    private static RewardBundle bundle(int coins, int lamps, int gloves, int moons, int rockets) {
        RewardBundle b = new RewardBundle();
        b.coins = coins;
        b.singleReveals = lamps;
        b.fingerReveals = gloves;
        b.multiReveals = moons;
        b.rocketReveals = rockets;
        return b;
    }

    /** The card game's boosters are, in order, the hint lamp, the finger and the lightning. */
    public void giveReward(Reward reward) {
        // The card game has no rocket booster, so rockets stay 0.
        grant(bundle(reward.coins, reward.firstBooster, reward.secondBooster, reward.thirdBooster, 0));
    }

    public void saveProgress(SaveData pack) {
        grant(bundle(0, pack.lamps, pack.gloves, pack.moons, pack.rockets));
    }

    public void send(Message message) {
        grant(bundle(message.value, 0, 0, 0, 0));
    }

    /** A line of text near the bottom that fades away after two seconds. */
    public void showMessage(String text) {
        Label toast = new Label(text, new Label.LabelStyle(game.assets.get(Assets.MAIN, BitmapFont.class), Color.WHITE));
        // A new Label is sized to its text, so this centres it, 15% up from the bottom.
        toast.setPosition((stage.getWidth() - toast.getWidth()) * 0.5f, stage.getHeight() * 0.15f);
        // Removes itself after fading, 2.3 s in all, so toasts do not pile up on the stage.
        toast.addAction(Actions.sequence(Actions.delay(2), Actions.fadeOut(0.3f), Actions.removeActor()));
        stage.addActor(toast);
    }
}
