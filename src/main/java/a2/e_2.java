package a2;

import data.LanguageData;
import model.Language;

/** The level end's strings and current language (data.LanguageData sets it). */
public class e_2 {
    /**
     * Null until data.LanguageData.setLanguage runs; core.Localization.selectedLanguage holds the
     * same object.
     */
    public static Language a;

    public static String a(String key, Object... args) {
        return LanguageData.format(key, args);
    }

    public static String b(String key) {
        return LanguageData.get(key);
    }
}
