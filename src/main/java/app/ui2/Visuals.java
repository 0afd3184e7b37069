/*
 * Supplies colors, per-level layout numbers and background image paths for the UI. Many color
 * fields are blank finals assigned in the static block at the end, mostly as aliases of one
 * another, so whole groups point at the same ColorValue instance. HolidayRules.colorAt indexes
 * bgPalette, and introBackgroundPath combines the calendar, the current language and HolidayRules
 * to pick an intro image.
 */
package app.ui2;

import game.GameState;
import app.graphics.ColorValue;
import settings.LanguageSettings;
import time.Cell;

public class Visuals {
    /**
     * Each int here uses the red-highest, alpha-lowest layout of the ColorValue int constructor.
     */
    public static final ColorValue titleColor = new ColorValue(1705716223);
    public static final ColorValue captionColor = new ColorValue(255);
    public static final ColorValue subtitleColor = new ColorValue(255);
    public static final ColorValue panelColor = new ColorValue(-1667794945);
    public static final ColorValue frameColor = new ColorValue(-1001277185);
    /**
     * textColor is the WHITE constant itself, and the static block chains most of the other
     * aliases back to it.
     */
    public static final ColorValue textColor = ColorValue.WHITE;
    public static final ColorValue highlightColor;
    public static final ColorValue hintColor;
    public static final ColorValue iconColor;
    public static final ColorValue accentColor;
    public static final ColorValue overlayColor = new ColorValue(0, 0, 0, 0.7f);
    public static final ColorValue tintColor;
    public static final ColorValue cardColor = new ColorValue(-1421643009);
    public static final ColorValue cardBorderColor = new ColorValue(-539770369);
    public static final ColorValue progressColor;
    public static final ColorValue progressBgColor = new ColorValue(-1466070017);
    public static final ColorValue barColor;
    /**
     * shadowColor, separatorColor and bannerColor likewise reuse the BROWN, GREEN and CLEAR
     * instances.
     */
    public static final ColorValue shadowColor = ColorValue.BROWN;
    public static final ColorValue buttonFillColor = new ColorValue(-1466070017);
    public static final ColorValue glowColor = new ColorValue(9678591);
    public static final ColorValue stripeColor;
    public static final ColorValue trackColor = new ColorValue(-1466070017);
    public static final ColorValue pressedColor = new ColorValue(-1061970433);
    public static final ColorValue linkColor;
    public static final ColorValue highlightTextColor;
    public static final ColorValue separatorColor = ColorValue.GREEN;
    public static final ColorValue selectedColor;
    public static final ColorValue dimColor;
    public static final ColorValue labelColor;
    public static final ColorValue errorColor;
    public static final ColorValue warningColor;
    public static final ColorValue badgeColor = new ColorValue(-827485441);
    public static final ColorValue promoColor = new ColorValue(-1451777);
    public static final ColorValue bonusColor = new ColorValue(749835263);
    public static final ColorValue infoColor = new ColorValue(947441663);
    public static final ColorValue dangerColor = new ColorValue(-818379777);
    public static final ColorValue bannerColor = ColorValue.CLEAR;
    public static final ColorValue coinColor;
    public static final ColorValue coinShadowColor;
    public static final ColorValue rewardColor = new ColorValue(-1389313);
    public static final ColorValue rewardBorderColor = new ColorValue(-541352193);
    public static final ColorValue hudColor;
    public static final ColorValue hudTextColor;
    public static final ColorValue hudAccentColor;
    public static final ColorValue hudBgColor;
    public static final ColorValue strokeColor = new ColorValue(ColorValue.packRgba(153.0f, 0.0f, 0.0f, 2.0f));
    public static final ColorValue gridColor = new ColorValue(-353703169);
    public static final ColorValue gridLineColor = new ColorValue(-1213292033);
    public static final ColorValue outlineColor;
    public static final ColorValue outerColor;
    public static final ColorValue innerColor;
    public static final ColorValue hoverColor = new ColorValue(-1466070017);
    public static final ColorValue hoverBorderColor = new ColorValue(-539770369);
    public static final ColorValue clockColor;
    public static final ColorValue clockTextColor;
    public static final ColorValue clockHandColor;
    public static final ColorValue tickColor = new ColorValue(86);
    public static final ColorValue tickTextColor;
    public static final ColorValue menuColor;
    public static final ColorValue menuTextColor = new ColorValue(-560385);
    public static final ColorValue lightColor = new ColorValue(2144749055);
    public static final ColorValue lightTextColor;
    public static final ColorValue doorColor;
    public static final ColorValue doorLineColor;
    public static final ColorValue wallColor = new ColorValue(-489602049);
    public static final ColorValue floorColor = new ColorValue(-222091265);
    public static final ColorValue roofColor;
    public static final ColorValue chimneyColor;
    public static final ColorValue windowColor;
    public static final ColorValue windowFrameColor;
    public static final ColorValue snowColor;
    public static final ColorValue treeColor = new ColorValue(816363263);
    public static final ColorValue treeLeafColor = new ColorValue(-1205788161);
    public static final ColorValue giftColor;
    public static final ColorValue giftRibbonColor = new ColorValue(-405530369);
    public static final ColorValue[] bgPalette;
    public static final ColorValue cursorColor = new ColorValue(-343297);
    public static final ColorValue starColor;
    public static final ColorValue flameColor;
    public static final ColorValue skyColor = new ColorValue(201);
    public static final ColorValue groundColor = new ColorValue(149);
    public static final ColorValue shadowOverlayColor = new ColorValue(-20031489);
    public static final ColorValue spotColor;
    public static final ColorValue sparkColor;

    public static final float spacingFor(int level) {
        // Levels 5 and below, negatives included, get 10; level 6 and above get 8.
        return level <= 5 ? 10.0f : 8.0f;
    }

    public static ColorValue borderFor(int level) {
        // Builds a new instance on each call from the same packed value and ignores level, so
        // callers may change it without touching others.
        return new ColorValue(-77);
    }

    public static float zoomForLevel(int level) {
        // Levels outside 3 to 8 fall to the default of 1.
        switch (level) {
            case 3:
                return 0.6f;
            case 5:
            case 6:
                return 0.75f;
            case 4:
                return 0.7f;
            case 7:
                return 0.8f;
            case 8:
                return 0.85f;
            default:
                return 1.0f;
        }
    }

    public static float scaleForLevel(int level) {
        // Values fall by 0.05 per level, from 0.8 at level 4 to 0.6 at level 8; other levels,
        // including 3, get 1.
        switch (level) {
            case 4:
                return 0.8f;
            case 5:
                return 0.75f;
            case 6:
                return 0.7f;
            case 7:
                return 0.65f;
            case 8:
                return 0.6f;
            default:
                return 1.0f;
        }
    }

    public static ColorValue accentFor(int level) {
        // Returns the shared WHITE constant, not a copy, for any level; BLACK in iconFor works the
        // same way.
        return ColorValue.WHITE;
    }

    public static ColorValue iconFor(int level) {
        return ColorValue.BLACK;
    }

    public static String backgroundPath(int level) {
        // Uses the tens digit of the level, so level 237 gives 23 % 10 = 3 and game_3.jpg, and
        // levels 0 to 9 give game_0.jpg.
        return "background/game/game_" + level / 10 % 10 + ".jpg";
    }

    // Halloween and Thanksgiving backgrounds are shown only for English or an unset language;
    // the New Year background is shown for every language.
    public static String introBackgroundPath(GameState state) {
        Cell today = state.calendar.today();
        String language = LanguageSettings.currentLanguage();
        if (language == null || language.equals("en")) {
            // Checks run Halloween, then Thanksgiving, then New Year, so the first match wins and
            // the plain intro image is the fallback.
            if (HolidayRules.isHalloween(today)) {
                return "background/intro/halloween.jpg";
            }
            if (HolidayRules.isThanksgiving(state, today)) {
                return "background/intro/thanksgiving.jpg";
            }
        }
        if (HolidayRules.isNewYear(state, today)) {
            return "background/intro/newyear.jpg";
        }
        return "background/intro/intro.jpg";
    }

    public static ColorValue fallbackColor(int level) {
        // A fresh instance is built on each call, and level is unused, as in borderFor.
        return new ColorValue(-77);
    }

    static {
        // Static initializers run in text order, so every field read here, such as separatorColor
        // and shadowColor, is already set above; each blank final must be assigned exactly once in
        // this block.
        highlightColor = Visuals.textColor;
        hintColor = Visuals.highlightColor;
        // The chained assignment gives iconColor and accentColor the same instance as hintColor,
        // which by now is WHITE.
        accentColor = iconColor = Visuals.hintColor;
        tintColor = Visuals.accentColor;
        progressColor = tintColor;
        barColor = Visuals.progressColor;
        stripeColor = Visuals.barColor;
        highlightTextColor = stripeColor;
        selectedColor = highlightTextColor;
        // linkColor starts a second chain on BLACK, which labelColor, starColor and spotColor
        // follow.
        linkColor = ColorValue.BLACK;
        dimColor = selectedColor;
        labelColor = Visuals.linkColor;
        errorColor = Visuals.dimColor;
        warningColor = Visuals.errorColor;
        coinShadowColor = coinColor = warningColor;
        hudColor = Visuals.coinShadowColor;
        hudTextColor = Visuals.hudColor;
        hudAccentColor = Visuals.hudTextColor;
        hudBgColor = Visuals.hudAccentColor;
        outlineColor = Visuals.hudBgColor;
        outerColor = Visuals.outlineColor;
        innerColor = Visuals.outerColor;
        clockColor = Visuals.innerColor;
        clockTextColor = Visuals.clockColor;
        clockHandColor = Visuals.clockTextColor;
        tickTextColor = Visuals.clockHandColor;
        menuColor = Visuals.tickTextColor;
        lightTextColor = Visuals.menuColor;
        // doorColor, and through it windowFrameColor, giftColor, flameColor and sparkColor, still
        // resolves to WHITE, like every field chained from highlightColor; calling set on any of
        // them recolors WHITE and all its aliases.
        doorColor = Visuals.lightTextColor;
        doorLineColor = ColorValue.GRAY;
        // roofColor and chimneyColor share the GREEN instance through separatorColor.
        roofColor = Visuals.separatorColor;
        chimneyColor = Visuals.roofColor;
        windowColor = ColorValue.YELLOW;
        windowFrameColor = Visuals.doorColor;
        snowColor = ColorValue.ORANGE;
        giftColor = Visuals.windowFrameColor;
        // There are eleven entries; snowColor, doorLineColor and shadowColor are ORANGE, GRAY and
        // BROWN here, and colorAt cycles through the array with period 11.
        bgPalette = new ColorValue[]{ColorValue.ROYAL, ColorValue.FOREST, Visuals.snowColor, ColorValue.FIREBRICK, ColorValue.SCARLET, ColorValue.VIOLET, Visuals.doorLineColor, ColorValue.TEAL, ColorValue.OLIVE, Visuals.shadowColor, ColorValue.PINK};
        // starColor and spotColor follow labelColor to BLACK.
        starColor = Visuals.labelColor;
        flameColor = Visuals.giftColor;
        spotColor = Visuals.starColor;
        sparkColor = Visuals.flameColor;
    }
}
