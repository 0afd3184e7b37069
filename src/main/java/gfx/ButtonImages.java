package gfx;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The chest's feed and video buttons, from the ui atlas.
 */
public class ButtonImages {
    public static NinePatch buttonUp, buttonDown, buttonDisabled;

    /**
     * Must run before any MessageDialog builds its buttons, which read buttonUp and buttonDown.
     */
    public static void init(TextureAtlas ui) {
        buttonUp = ui.createPatch("button_up");
        buttonDown = ui.createPatch("button_down");
        buttonDisabled = ui.createPatch("button_disabled");
    }
}
