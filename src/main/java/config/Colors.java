package config;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the language choice, the settings menu and the shop. Tints of white art give the art
 * its colour; text on dark art is light, text on the light title frame is dark.
 */
public class Colors {
    public static Color SELECTION = new Color(1f, 0.84f, 0.2f, 1f);
    public static Color LABEL = new Color(1f, 1f, 1f, 1f);
    /**
     * A muted grey-blue, so the version line sits back from the labels.
     */
    public static Color VERSION = new Color(0.75f, 0.75f, 0.8f, 1f);
    public static Color BUTTON = new Color(0.2f, 0.34f, 0.58f, 1f);
    /**
     * The same orange as config.Theme.progressColor.
     */
    public static Color frameColor = new Color(0.96f, 0.64f, 0.38f, 1f);
    /** The dialogs' frame, dark under their light text. */
    public static Color panelColor = new Color(0.24f, 0.14f, 0.32f, 1f);
    public static Color titleColor = new Color(0.15f, 0.1f, 0.05f, 1f);
    public static Color baseColor = new Color(1f, 1f, 1f, 1f);
    public static Color headerColor = new Color(1f, 1f, 1f, 1f);
}
