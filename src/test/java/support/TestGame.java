package support;

import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import assets.ButtonAssets;
import assets.MenuAssets;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import data.AssetPaths;
import desktop.DesktopAds;
import desktop.DesktopBack;
import desktop.DesktopConsent;
import desktop.DesktopContact;
import desktop.DesktopLinks;
import desktop.DesktopStore;
import game.MainGame;
import java.nio.IntBuffer;
import save.SaveData;
import screens.BaseScreen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;

/** The game as the desktop start joins it, on a headless libGDX with a 480×800 screen at 60 frames a second and a mock GL. */
public final class TestGame {
    private static HeadlessApplication app;
    private static com.badlogic.gdx.Graphics graphics;
    private static GL20 gl;

    /** Starts libGDX once per test run (putting it back where another test replaced parts) and clears the game's preferences. */
    public static void startGdx() {
        // Built only on the first call. Later calls put the same host, graphics and GL back into
        // Gdx's static fields, which other tests may have replaced.
        if (app == null) {
            app = newHost();
            graphics = new MockGraphics() {
                @Override
                public int getWidth() {
                    return 480;
                }

                @Override
                public int getHeight() {
                    return 800;
                }

                @Override
                public float getDeltaTime() {
                    return 1 / 60f;
                }

                @Override
                public int getBackBufferWidth() {
                    return 480;
                }

                @Override
                public int getBackBufferHeight() {
                    return 800;
                }
            };
            gl = mock(GL20.class);
            // Nonzero handles let shader and program creation go on as if the driver had made
            // them.
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // Writes 1 for every shader query, so compile status always reads as success.
            doAnswer(i -> { ((IntBuffer) i.getArgument(2)).put(0, 1); return null; }).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
            // Only GL_LINK_STATUS reads 1. Every other program query, such as the active attribute
            // and uniform counts, reads 0, so a linked program reports no attributes or uniforms.
            doAnswer(i -> { ((IntBuffer) i.getArgument(2)).put(0, (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0); return null; })
                    .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        }
        Gdx.app = app;
        Gdx.graphics = graphics;
        Gdx.gl = Gdx.gl20 = gl;
        // Cleared and flushed on every start, so progress saved by one test is never seen by the
        // next.
        SaveData.prefs().clear();
        SaveData.prefs().flush();
    }

    /** A headless host whose preferences live apart from the desktop game's. */
    public static HeadlessApplication newHost() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = ".prefs-test/";
        return new HeadlessApplication(new ApplicationAdapter() {}, config);
    }

    /** A game with the desktop's services and the assets LoadingScreen queues, loaded. */
    public static MainGame newGame() {
        startGdx();
        MainGame game = new MainGame(new assets.Assets(), new DesktopAds(), new DesktopConsent(), new DesktopLinks(),
                "https://privacy.example", new DesktopStore(), new DesktopContact(), new DesktopBack(), null, "1.0.0", 1);
        loadAssets(game.assets);
        return game;
    }

    /** Queues what LoadingScreen queues, under the same keys, and fills the holders it fills. */
    public static void loadAssets(assets.Assets manager) {
        SaveData.assetManager = manager;
        // ShaderProgram.pedantic is static, so it stays off for every later test in the run.
        ShaderProgram.pedantic = false;
        for (String atlas : new String[] {AssetPaths.uiAtlas, AssetPaths.menuAtlas, AssetPaths.gameAtlas, AssetPaths.effectsAtlas}) {
            manager.load(AssetPaths.resolve(atlas), TextureAtlas.class);
        }
        for (String shader : new String[] {"shader/line.frag", "shader/dial.fsh", "shader/overlay.fsh"}) {
            // The key is the fragment path. All three shaders take the same vertex file through
            // the parameter.
            manager.load(shader, ShaderProgram.class, new ShaderProgramLoader.ShaderProgramParameter() {{ vertexFile = "shader/vertex.vsh"; }});
        }
        for (String font : new String[] {AssetPaths.titleFont, AssetPaths.buttonFont, AssetPaths.textFont, AssetPaths.labelFont}) {
            manager.load(AssetPaths.resolve(font), BitmapFont.class);
        }
        // Split on single spaces. Each continuation string starts with a space; without it,
        // "SELECT_7" and "SELECT_8" would fuse into one key, "SELECT_7SELECT_8".
        for (String sound : ("blast hint monster_jump level_end rocket SELECT_1 SELECT_2 SELECT_3 SELECT_4 SELECT_5 SELECT_6 SELECT_7"
                + " SELECT_8 spin_click success wheel_spin found_before bonus_word wrong shuffle notification hit_booster purchase_shop"
                + " card_flipping key_open").split(" ")) {
            manager.load("sfx/" + sound + ".mp3", Sound.class);
        }
        // Ten lookups, for levels 0, 10, …, 90.
        for (int level = 0; level < 100; level += 10) {
            manager.load(config.Theme.getLevelBackground(level), Texture.class);
        }
        for (String intro : new String[] {"intro", "halloween", "thanksgiving", "newyear"}) {
            manager.load("background/intro/" + intro + ".jpg", Texture.class);
        }
        // Blocks until everything is loaded, so the holders below are filled from finished assets.
        manager.finishLoading();
        MenuAssets.init(manager);
        ButtonAssets.init(manager);
    }

    /** Shows the screen as the game does and lays it out on the 480×800 screen. */
    public static <T extends BaseScreen> T show(MainGame game, T screen) {
        game.setScreen(screen);
        // The same 480×800 that the mock graphics report.
        screen.resize(480, 800);
        return screen;
    }

    /** Runs the stage's actions for the given time, a frame at a time. */
    public static void act(Stage stage, float seconds) {
        // The time is summed in a float, so one second may run 60 or 61 frames. Zero seconds runs
        // none.
        for (float t = 0; t < seconds; t += 1 / 60f) {
            stage.act(1 / 60f);
        }
    }

    /** Every actor under the group, depth first. */
    public static Array<Actor> descendants(Group group) {
        Array<Actor> out = new Array<>();
        for (Actor a : group.getChildren()) {
            out.add(a);
            // A group comes before its own children.
            if (a instanceof Group) out.addAll(descendants((Group) a));
        }
        return out;
    }

    /** Taps the middle of the actor through the stage, as a finger would. */
    public static void tap(Actor actor) {
        Stage stage = actor.getStage();
        // From the actor's centre to stage coordinates, then to screen coordinates, whose y grows
        // downward. An actor with no stage throws NullPointerException here.
        Vector2 at = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        stage.touchDown((int) at.x, (int) at.y, 0, 0);
        stage.touchUp((int) at.x, (int) at.y, 0, 0);
    }
}
