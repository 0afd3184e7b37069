package data;

import java.util.Locale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;

import core.Localization;
import model.Language;
import com.badlogic.gdx.utils.I18NBundle;
import save.SaveData;

/**
 * The current language, stored in the game's preferences, and its strings, loaded through the
 * game's asset manager. Every other string and language name hands on to this one.
 */
public class LanguageData {
    public static final String PREFS = "wordconnect";
    static final String KEY_LANGUAGE = "language";

    public static I18NBundle bundle;
    /** The current language with its level count; null while none is chosen. */
    public static Language levels;

    public static String getCurrentLanguage() {
        // Reads the PREFS file directly; null when no language has been stored.
        return Gdx.app.getPreferences(PREFS).getString(KEY_LANGUAGE, null);
    }

    /** Stores the language, makes it current everywhere and loads its strings. */
    @SuppressWarnings("unchecked")
    public static void setLanguage(String code) {
        // Flushed first, so the choice is already stored before the strings load.
        SaveData.prefs().putString(KEY_LANGUAGE, code).flush();
        // Null for a code not in config.GameConfig.languages; the bundle still loads for that
        // locale.
        levels = config.GameConfig.languages.get(code);
        Localization.selectedLanguage = a2.e_2.a = levels;
        AssetManager assets = SaveData.assetManager;
        // The old bundle is unloaded first, since loading a path already loaded keeps the old
        // bundle.
        if (assets.contains(AssetPaths.bundlePath)) assets.unload(AssetPaths.bundlePath);
        assets.load(AssetPaths.bundlePath, I18NBundle.class, (AssetLoaderParameters) new I18NBundleLoader.I18NBundleParameter(new Locale(code)));
        // Blocks until the bundle has loaded, so get and format work as soon as this returns.
        assets.finishLoadingAsset(AssetPaths.bundlePath);
        bundle = assets.get(AssetPaths.bundlePath, I18NBundle.class);
    }

    /** Makes the stored language current again, with its strings. */
    public static void reload() {
        // Needs a language to have been stored already.
        setLanguage(getCurrentLanguage());
    }

    /**
     * Throws until setLanguage has run, because bundle is null until then.
     */
    public static String get(String key) {
        return bundle.get(key);
    }

    public static String format(String key, Object... args) {
        return bundle.format(key, args);
    }
}
