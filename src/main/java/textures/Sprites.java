package textures;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The daily tasks' title frame and top bar, from the ui atlas.
 */
public class Sprites {
    public static NinePatch FONT_ICON, BANNER;

    public static void init(TextureAtlas ui) {
        // createPatch throws if the region is missing or has no nine-patch splits.
        FONT_ICON = ui.createPatch("title_frame");
        BANNER = ui.createPatch("top_bar");
    }
}
