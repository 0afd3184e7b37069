package graphics;

import X.m_2;

/**
 * The language choice's selection frame and the settings menu's icons, from the menu atlas.
 */
public class Regions {
    public static m_2.a_2 background, spacingUnit;
    public static m_2.a_2 rateIcon, gdprIcon, privacyIcon, languageIcon, soundsIcon, contactIcon;

    public static void init(m_2 menu) {
        background = menu.k("selection");
        spacingUnit = menu.k("spacing");
        rateIcon = menu.k("rate");
        gdprIcon = menu.k("gdpr");
        privacyIcon = menu.k("privacy");
        languageIcon = menu.k("language");
        soundsIcon = menu.k("sounds");
        contactIcon = menu.k("contact");
    }
}
