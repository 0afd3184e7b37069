package config;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the card game: the text panel's tint, dark text on it, and the light title.
 */
public class Palette {
    public static Color PANEL = new Color(0.96f, 0.8f, 0.45f, 1f);
    /**
     * The same dark as config.Colors.titleColor, readable on the light panel.
     */
    public static Color TEXT = new Color(0.15f, 0.1f, 0.05f, 1f);
    public static Color TITLE = new Color(1f, 1f, 1f, 1f);
}
