/*
 * Each method passes a key to data.LanguageData: the first three look it up in the current bundle,
 * and priceIcon formats it with one value.
 */
package core;

import data.LanguageData;

/** The shop's and card game's strings. */
public class Texts {
    public static String get(String key) {
        return LanguageData.get(key);
    }

    public static String text(String key) {
        return LanguageData.get(key);
    }

    public static String button(String key) {
        return LanguageData.get(key);
    }

    public static String priceIcon(String key, Integer value) {
        return LanguageData.format(key, value);
    }
}
