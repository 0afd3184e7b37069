package config;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the chest. coinColor tints the reward label's dark plate and colours its text.
 */
public class Styles {
    public static Color titleColor = new Color(1f, 1f, 1f, 1f);
    public static Color wordsColor = new Color(0.7f, 0.9f, 1f, 1f);
    /**
     * The same gold as common.Colors.combo and V1.c_2.f0.
     */
    public static Color coinColor = new Color(1f, 0.84f, 0.2f, 1f);
    public static Color tapColor = new Color(1f, 1f, 0.6f, 1f);
    public static Color sparkColor = new Color(1f, 0.9f, 0.4f, 1f);
}
