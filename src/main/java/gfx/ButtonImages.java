package gfx;

import X.f_2;
import X.m_2;

/**
 * The chest's feed and video buttons, from the ui atlas.
 */
public class ButtonImages {
    public static f_2 buttonUp, buttonDown, buttonDisabled;

    public static void init(m_2 ui) {
        buttonUp = new f_2(ui.createPatch("button_up"));
        buttonDown = new f_2(ui.createPatch("button_down"));
        buttonDisabled = new f_2(ui.createPatch("button_disabled"));
    }
}
