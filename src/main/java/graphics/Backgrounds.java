package graphics;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The settings menu's button background, from the menu atlas.
 */
public class Backgrounds {
    public static TextureAtlas.AtlasRegion buttonBackground;

    /**
     * Null until init runs, and also after it when the name is missing.
     */
    public static void init(TextureAtlas menu) {
        buttonBackground = menu.findRegion("menu_button");
    }
}
