package app;

/**
 * The game's asset manager as the header panels know it, with their font key.
 */
public class Assets extends core.Assets {
    /**
     * The same file as core.Assets.MAIN_FONT; both read data.AssetPaths.titleFont.
     */
    public static String MAIN = data.AssetPaths.titleFont;
}
