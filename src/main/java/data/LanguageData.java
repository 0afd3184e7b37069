package data;

import com.badlogic.gdx.Gdx;

/**
 * The current language, stored in the game's preferences.
 */
public class LanguageData {
    public static final String PREFS = "wordconnect";
    static final String KEY_LANGUAGE = "language";

    public static String getCurrentLanguage() {
        return Gdx.app.getPreferences(PREFS).getString(KEY_LANGUAGE, null);
    }
}
