package assets;

/**
 * The game's asset manager that MainGame creates, with the font keys of the daily tasks.
 */
public class Assets extends app.Assets {
    /**
     * Both keys name one file, as data.AssetPaths sets its fonts.
     */
    public static String FONT_TITLE = data.AssetPaths.titleFont;
    public static String FONT_VALUE = data.AssetPaths.labelFont;
}
