package config;

import java.util.LinkedHashMap;
import java.util.Map;

import model.Language;

/** The languages the game offers, in the order of the flag grid, with their level counts. */
public class GameConfig {
    public static final Map<String, Language> languages = new LinkedHashMap<>();

    static {
        // This order is the grid's, and the LinkedHashMap keeps it.
        for (String code : new String[] {"en", "ru"}) {
            // Throws at class load if localePrizes has no entry for a code.
            languages.put(code, new Language(code, app.ui2.GameConfig.localePrizes.get(code).value));
        }
    }
}
