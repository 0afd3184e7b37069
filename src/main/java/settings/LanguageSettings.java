package settings;

import data.LanguageData;

public class LanguageSettings {
    public static String currentLanguage() {
        return LanguageData.getCurrentLanguage();
    }
}
