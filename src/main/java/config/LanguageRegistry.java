package config;

import java.util.Collections;
import java.util.Map;

import lang.LanguageSelection;

/** The language menu's view of config.GameConfig.languages. */
public class LanguageRegistry {
    /**
     * A read-only view, not a copy, so entries later put into GameConfig.languages show here too.
     */
    public static final Map<String, LanguageSelection> languages = Collections.unmodifiableMap(GameConfig.languages);
}
