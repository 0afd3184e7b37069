package res;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The card game's text panel, watch button and top bar, from the ui atlas.
 */
public class Patches {
    public static NinePatch textPanel, buttonUp, buttonDown, buttonDisabled, topBar;

    /**
     * createPatch returns null for a missing name and throws for a region without nine-patch
     * splits.
     */
    public static void init(TextureAtlas ui) {
        textPanel = ui.createPatch("title_frame");
        buttonUp = ui.createPatch("button_up");
        buttonDown = ui.createPatch("button_down");
        buttonDisabled = ui.createPatch("button_disabled");
        topBar = ui.createPatch("top_bar");
    }
}
