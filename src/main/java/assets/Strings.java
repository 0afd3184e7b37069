/*
 * Looks up or formats strings in the current language's bundle through data.LanguageData.
 */
package assets;

import data.LanguageData;

public class Strings {
    public static String get(String key) {
        return LanguageData.get(key);
    }

    public static String format(String key, Object... args) {
        return LanguageData.format(key, args);
    }
}
