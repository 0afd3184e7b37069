package gfx;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The chest's feed and video buttons, from the ui atlas.
 */
public class ButtonImages {
    public static NinePatch buttonUp, buttonDown, buttonDisabled;

    public static void init(TextureAtlas ui) {
        buttonUp = new NinePatch(ui.createPatch("button_up"));
        buttonDown = new NinePatch(ui.createPatch("button_down"));
        buttonDisabled = new NinePatch(ui.createPatch("button_disabled"));
    }
}
