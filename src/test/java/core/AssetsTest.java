package core;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import assets.ButtonAssets;
import assets.MenuAssets;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import data.AssetPaths;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import org.junit.BeforeClass;
import org.junit.Test;

public class AssetsTest {
  @BeforeClass
  public static void startGdx() {
    new HeadlessApplication(new ApplicationAdapter() {});
    GL20 gl = mock(GL20.class);
    when(gl.glCreateShader(anyInt())).thenReturn(1);
    when(gl.glCreateProgram()).thenReturn(1);
    doAnswer(i -> { ((IntBuffer) i.getArgument(2)).put(0, 1); return null; }).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
    doAnswer(i -> { ((IntBuffer) i.getArgument(2)).put(0, (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0); return null; })
        .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
    Gdx.gl = Gdx.gl20 = gl;
  }

  /** Queues what LoadingScreen queues, under the same keys, on the game's asset manager. */
  private static assets.Assets loadLikeLoadingScreen() {
    assets.Assets manager = new assets.Assets();
    ShaderProgram.pedantic = false;
    for (String atlas : new String[] {AssetPaths.uiAtlas, AssetPaths.menuAtlas, AssetPaths.gameAtlas, AssetPaths.effectsAtlas}) {
      manager.z(AssetPaths.resolve(atlas), X.m_2.class);
    }
    for (String shader : new String[] {"shader/line.frag", "shader/dial.fsh", "shader/overlay.fsh"}) {
      manager.A(shader, j0.m_2.class, new Q.k_2.a_2() {{ b = "shader/vertex.vsh"; }});
    }
    for (String font : new String[] {AssetPaths.titleFont, AssetPaths.buttonFont, AssetPaths.textFont, AssetPaths.labelFont}) {
      manager.z(AssetPaths.resolve(font), X.c_2.class);
    }
    for (String sound : ("blast hint monster_jump level_end rocket SELECT_1 SELECT_2 SELECT_3 SELECT_4 SELECT_5 SELECT_6 SELECT_7"
        + " SELECT_8 spin_click success wheel_spin found_before bonus_word wrong shuffle notification hit_booster purchase_shop"
        + " card_flipping key_open").split(" ")) {
      manager.z("sfx/" + sound + ".mp3", S.b_2.class);
    }
    for (int level = 0; level < 100; level += 10) {
      manager.z(config.Theme.getLevelBackground(level), W.m_2.class);
    }
    for (String intro : new String[] {"intro", "halloween", "thanksgiving", "newyear"}) {
      manager.z("background/intro/" + intro + ".jpg", W.m_2.class);
    }
    manager.k();
    MenuAssets.init(manager);
    ButtonAssets.init(manager);
    return manager;
  }

  @Test
  public void everythingQueuedLoadsAndFillsEveryRegionHolder() throws Exception {
    assets.Assets manager = loadLikeLoadingScreen();
    assertEquals(1f, manager.m(), 0f);

    Class<?>[] holders = {MenuAssets.class, ButtonAssets.class, res.Art.class, art.Art.class, art.Icons.class,
        textures.Drawables.class, textures.Sprites.class, textures.UiTextures.class, res.Patches.class, res.Textures.class,
        gfx.ButtonImages.class, gfx.Regions.class, graphics.Regions.class, graphics.Backgrounds.class, X1.a_2.class, X1.b_2.class};
    for (Class<?> holder : holders) {
      for (Field field : holder.getFields()) {
        assertNotNull(holder.getName() + "." + field.getName(), field.get(null));
      }
    }
    assertTrue(res.Art.comboFrames.size > 1);

    // The other key holders name loaded files: flags and level_clear_ banners per language, and the fonts.
    for (String code : new String[] {"en", "ru"}) {
      assertNotNull(manager.l(core.AssetPaths.atlas, X.m_2.class).k(code));
      assertNotNull(manager.l(a2.f_2.i, X.m_2.class).k("level_clear_" + code));
    }
    for (String font : new String[] {app.Assets.MAIN, Assets.mainFontPath, Assets.MAIN_FONT, Assets.labelFontPath, Assets.BUTTON_FONT,
        assets.Assets.FONT_TITLE, assets.Assets.FONT_VALUE, core.AssetPaths.buttonFont, core.AssetPaths.versionFont,
        settings.Fonts.MAIN_FONT, res.Paths.UI_ATLAS, a2.f_2.l, a2.f_2.m}) {
      assertNotNull(font, manager.l(font, X.c_2.class));
    }
    new Texture(Gdx.files.internal("textures/loading_bg.png")).dispose();
    new Texture(Gdx.files.internal("textures/loading.png")).dispose();
  }
}
