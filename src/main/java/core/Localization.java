package core;

import data.LanguageData;
import lang.LanguageSelection;

/** The menus' strings and the current language (data.LanguageData sets it). */
public class Localization {
    /**
     * The same object as a2.e_2.a, and data.LanguageData.setLanguage sets both at once. Null
     * before that.
     */
    public static LanguageSelection selectedLanguage;

    public static LanguageSelection getSelected() {
        return selectedLanguage;
    }

    public static String getString(String key) {
        return LanguageData.get(key);
    }

    public static String getWithDefault(String key, String arg) {
        return LanguageData.format(key, arg);
    }
}
