package settings;

import save.SaveData;

/** Writes flags to the game's preferences file at once. */
public class GamePreferences {
    public static void putBoolean(String key, boolean value) {
        // Each put is flushed straight away, so every call writes the file.
        SaveData.prefs().putBoolean(key, value).flush();
    }
}
