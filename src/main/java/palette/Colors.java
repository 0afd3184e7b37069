package palette;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the daily tasks: dark titles on their tinted frames, light labels on dark art.
 */
public class Colors {
    /**
     * These are mutable shared instances, so changing one changes it for every user.
     */
    public static Color TITLE = new Color(0.15f, 0.1f, 0.05f, 1f);
    public static Color LABEL = new Color(1f, 1f, 1f, 1f);
    public static Color COUNT = new Color(1f, 0.95f, 0.8f, 1f);
    public static Color HEADER = new Color(1f, 1f, 1f, 1f);
    public static Color TITLE_TWO = new Color(0.56f, 0.8f, 0.96f, 1f);
}
