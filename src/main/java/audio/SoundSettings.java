package audio;

import config.Settings;
import save.SaveData;

/** The one sound setting: stored, and set in every sound flag at once. */
public class SoundSettings {
    static final String KEY = "soundOff";

    public static void setEnabled(boolean enabled) {
        // Stores the inverse: the key records off, so a missing key means sounds on.
        SaveData.prefs().putBoolean(KEY, !enabled).flush();
        apply(!enabled);
    }

    /** Loads the stored setting into the flags; true when sounds are on. */
    public static boolean load() {
        boolean off = SaveData.prefs().getBoolean(KEY, false);
        apply(off);
        return !off;
    }

    private static void apply(boolean off) {
        // All four flags take one value, so they agree after every call.
        Settings.soundOff = Settings.muted = Settings.soundsMuted = config.Prefs.soundOff = off;
    }
}
