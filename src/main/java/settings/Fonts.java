package settings;

/**
 * Font key of the privacy dialog.
 */
public class Fonts {
    /**
     * This is copied once, when the class loads. If AssetPaths.titleFont is reassigned later, this
     * field does not follow it.
     */
    public static String MAIN_FONT = data.AssetPaths.titleFont;
}
