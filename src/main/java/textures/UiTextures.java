package textures;

import X.m_2;

/**
 * The privacy dialog's accept button, up, over and pressed, from the ui atlas.
 */
public class UiTextures {
    public static m_2.a_2 buttonUp, buttonOver, buttonPressed;

    public static void init(m_2 ui) {
        buttonUp = ui.k("button_up");
        buttonOver = ui.k("button_over");
        buttonPressed = ui.k("button_down");
    }
}
