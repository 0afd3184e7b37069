package config;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the language choice, the settings menu and the shop. Tints of white art give the art
 * its colour; text on dark art is light, text on the light title frame is dark.
 */
public class Colors {
    public static Color SELECTION = new Color(1f, 0.84f, 0.2f, 1f);
    public static Color LABEL = new Color(1f, 1f, 1f, 1f);
    public static Color VERSION = new Color(0.75f, 0.75f, 0.8f, 1f);
    public static Color BUTTON = new Color(0.16f, 0.22f, 0.33f, 1f);
    public static Color frameColor = new Color(0.96f, 0.64f, 0.38f, 1f);
    public static Color titleColor = new Color(0.15f, 0.1f, 0.05f, 1f);
    public static Color baseColor = new Color(1f, 1f, 1f, 1f);
    public static Color headerColor = new Color(1f, 1f, 1f, 1f);
}
