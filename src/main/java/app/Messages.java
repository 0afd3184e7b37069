/*
 * Formats a localized string from the current language's bundle through data.LanguageData.
 */
package app;

import data.LanguageData;

public class Messages {
    public static String format(String key, Object... args) {
        return LanguageData.format(key, args);
    }
}
