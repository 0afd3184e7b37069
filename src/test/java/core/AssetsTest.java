/*
 * Loads every queued asset the way the loading screen does, on a headless backend. It then checks
 * three things: each public static field of the listed holder classes got a value, the atlases
 * hold per-language flag and level_clear_ banner regions, and each listed path resolves to a
 * loaded BitmapFont.
 */
package core;

import static org.junit.Assert.*;

import assets.ButtonAssets;
import assets.MenuAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.lang.reflect.Field;
import org.junit.Test;

public class AssetsTest {
  private static assets.Assets loadLikeLoadingScreen() {
    // The backend must be started first because the asset manager needs Gdx and its files.
    support.TestGame.startGdx();
    assets.Assets manager = new assets.Assets();
    support.TestGame.loadAssets(manager);
    return manager;
  }

  @Test
  public void everythingQueuedLoadsAndFillsEveryRegionHolder() throws Exception {
    assets.Assets manager = loadLikeLoadingScreen();
    // Progress 1 means every queued asset has finished loading.
    assertEquals(1f, manager.getProgress(), 0f);

    Class<?>[] holders = {MenuAssets.class, ButtonAssets.class, res.Art.class, art.Art.class, art.Icons.class,
        textures.Drawables.class, textures.Sprites.class, textures.UiTextures.class, res.Patches.class, res.Textures.class,
        gfx.ButtonImages.class, gfx.Regions.class, graphics.Regions.class, graphics.Backgrounds.class, X1.a_2.class, X1.b_2.class};
    for (Class<?> holder : holders) {
      // getFields lists public fields only, and each is read as static, since get(null) throws on
      // an instance field. The assertion message names the class and field that stayed null.
      for (Field field : holder.getFields()) {
        assertNotNull(holder.getName() + "." + field.getName(), field.get(null));
      }
    }
    // More than one frame shows the combo animation was filled, not just its first region.
    assertTrue(res.Art.comboFrames.size > 1);

    // The other key holders name loaded files (flags and level_clear_ banners per language, the fonts).
    for (String code : new String[] {"en", "ru"}) {
      assertNotNull(manager.get(core.AssetPaths.atlas, TextureAtlas.class).findRegion(code));
      assertNotNull(manager.get(a2.f_2.i, TextureAtlas.class).findRegion("level_clear_" + code));
    }
    for (String font : new String[] {app.Assets.MAIN, Assets.mainFontPath, Assets.MAIN_FONT, Assets.labelFontPath, Assets.BUTTON_FONT,
        assets.Assets.FONT_TITLE, assets.Assets.FONT_VALUE, core.AssetPaths.buttonFont, core.AssetPaths.versionFont,
        settings.Fonts.MAIN_FONT, res.Paths.UI_ATLAS, a2.f_2.l, a2.f_2.m}) {
      assertNotNull(font, manager.get(font, BitmapFont.class));
    }
    // These two textures are not fetched through the manager, so building and disposing them
    // checks that the files exist and decode.
    new Texture(Gdx.files.internal("textures/loading_bg.png")).dispose();
    new Texture(Gdx.files.internal("textures/loading.png")).dispose();
  }
}
