/*
 * Forwards language queries and key lookups to LanguageData; currentLanguage and
 * getCurrentLanguage make the same call.
 */
package settings;

import data.LanguageData;

public class LanguageSettings {
    public static String currentLanguage() {
        return LanguageData.getCurrentLanguage();
    }

    public static String getCurrentLanguage() {
        return LanguageData.getCurrentLanguage();
    }

    public static String translate(String key) {
        return LanguageData.get(key);
    }
}
