package res;

/**
 * Asset key of the chest. Every use loads it as a BitmapFont, so it names the label font.
 */
public class Paths {
    /**
     * Copied once at class load; later changes to labelFont are not seen here.
     */
    public static String UI_ATLAS = data.AssetPaths.labelFont;
}
