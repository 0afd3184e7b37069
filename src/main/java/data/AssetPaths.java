package data;

/**
 * Paths of the atlases, fonts, string bundle and backgrounds. LoadingScreen resolves and queues
 * them; the other key holders name the same files through these fields.
 */
public class AssetPaths {
    public static String uiAtlas = "atlas/ui.atlas";
    public static String menuAtlas = "atlas/menu.atlas";
    public static String gameAtlas = "atlas/game.atlas";
    public static String effectsAtlas = "atlas/effects.atlas";

    // The placeholder art has one font, so every role names the same file.
    public static String titleFont = "fonts/main.fnt";
    /**
     * The aliases copy titleFont's value at class init, so reassigning titleFont later leaves them
     * unchanged.
     */
    public static String buttonFont = titleFont;
    public static String textFont = titleFont;
    public static String labelFont = titleFont;

    public static String bundlePath = "i18n/strings";
    /**
     * Both backgrounds are null until something assigns them.
     */
    public static String levelBackground;
    public static String loadingBackground;

    /** Size of the art against the sizes the layout was made for. */
    public static float scale = 1f;

    /** The path an asset is loaded under. The art comes in one size, so every path stands as given. */
    public static String resolve(String path) {
        // Returns path unchanged, so an asset's key equals its path as written here.
        return path;
    }
}
