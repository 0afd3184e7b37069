package core;

/**
 * Asset keys of the language and settings menus, naming data.AssetPaths' files.
 */
public class AssetPaths {
    /** The atlas with one flag region per language code. */
    public static String atlas = data.AssetPaths.menuAtlas;
    public static String buttonFont = data.AssetPaths.buttonFont;
    /**
     * The version line uses the text font, which is the same file as the other fonts.
     */
    public static String versionFont = data.AssetPaths.textFont;
}
