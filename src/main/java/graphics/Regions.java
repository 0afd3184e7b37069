/*
 * Looks up the menu atlas's selection frame, spacing region and six settings icons by name into
 * statics; init must run with the loaded atlas before any field is read, and an absent name leaves
 * its field null.
 */
package graphics;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The language choice's selection frame and the settings menu's icons, from the menu atlas.
 */
public class Regions {
    public static TextureAtlas.AtlasRegion background, spacingUnit;
    public static TextureAtlas.AtlasRegion rateIcon, gdprIcon, privacyIcon, languageIcon, soundsIcon, contactIcon;

    public static void init(TextureAtlas menu) {
        background = menu.findRegion("selection");
        spacingUnit = menu.findRegion("spacing");
        rateIcon = menu.findRegion("rate");
        gdprIcon = menu.findRegion("gdpr");
        privacyIcon = menu.findRegion("privacy");
        languageIcon = menu.findRegion("language");
        soundsIcon = menu.findRegion("sounds");
        contactIcon = menu.findRegion("contact");
    }
}
