package res;

import X.f_2;
import X.m_2;

/**
 * The card game's text panel, watch button and top bar, from the ui atlas.
 */
public class Patches {
    public static f_2 textPanel, buttonUp, buttonDown, buttonDisabled, topBar;

    public static void init(m_2 ui) {
        textPanel = new f_2(ui.createPatch("title_frame"));
        buttonUp = new f_2(ui.createPatch("button_up"));
        buttonDown = new f_2(ui.createPatch("button_down"));
        buttonDisabled = new f_2(ui.createPatch("button_disabled"));
        topBar = new f_2(ui.createPatch("top_bar"));
    }
}
