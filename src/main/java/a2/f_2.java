package a2;

/**
 * Asset keys of the level-complete screen: the label font, the button font and the atlas with the
 * level_clear_ banners.
 */
public class f_2 {
    /**
     * Both font keys name one file, as data.AssetPaths sets its fonts.
     */
    public static String l = data.AssetPaths.labelFont;
    public static String m = data.AssetPaths.buttonFont;
    public static String i = data.AssetPaths.gameAtlas;
}
