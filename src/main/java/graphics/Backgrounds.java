package graphics;

import X.m_2;

/**
 * The settings menu's button background, from the menu atlas.
 */
public class Backgrounds {
    public static m_2.a_2 buttonBackground;

    public static void init(m_2 menu) {
        buttonBackground = menu.k("menu_button");
    }
}
