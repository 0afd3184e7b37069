package config;

import app.ui2.HolidayRules;

/**
 * Runtime settings. The three sound flags are the one stored setting (audio.SoundSettings); the
 * click counts mirror the stored daily allowances.
 */
public class Settings {
    public static boolean soundOff;
    public static boolean muted;
    public static boolean soundsMuted;
    /**
     * These are plain fields; writing them does not store the allowances.
     */
    public static int cardClicks;
    public static int savedClicks;

    /** The settings menu's rows: 4 always, one for GDPR, one for the language. */
    public static int rowCount(boolean consentRequired, boolean multiLanguage) {
        return HolidayRules.paddedIndex(consentRequired, multiLanguage);
    }
}
