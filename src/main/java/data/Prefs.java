package data;

import save.SaveData;

/** Reads flags of the game's preferences file, such as the privacy consent. */
public class Prefs {
    public static boolean getBoolean(String key, boolean def) {
        return SaveData.prefs().getBoolean(key, def);
    }
}
