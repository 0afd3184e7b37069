package textures;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The privacy dialog's accept button, up, over and pressed, from the ui atlas.
 */
public class UiTextures {
    public static TextureAtlas.AtlasRegion buttonUp, buttonOver, buttonPressed;

    public static void init(TextureAtlas ui) {
        // This shares button_up and button_down with Drawables. Only button_over is its own.
        buttonUp = ui.findRegion("button_up");
        buttonOver = ui.findRegion("button_over");
        buttonPressed = ui.findRegion("button_down");
    }
}
