package res;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The card game's text panel, watch button and top bar, from the ui atlas.
 */
public class Patches {
    public static NinePatch textPanel, buttonUp, buttonDown, buttonDisabled, topBar;

    public static void init(TextureAtlas ui) {
        textPanel = new NinePatch(ui.createPatch("title_frame"));
        buttonUp = new NinePatch(ui.createPatch("button_up"));
        buttonDown = new NinePatch(ui.createPatch("button_down"));
        buttonDisabled = new NinePatch(ui.createPatch("button_disabled"));
        topBar = new NinePatch(ui.createPatch("top_bar"));
    }
}
