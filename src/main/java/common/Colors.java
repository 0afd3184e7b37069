package common;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the combo banner's level and combo labels.
 */
public class Colors {
    public static Color level = new Color(1f, 1f, 1f, 1f);
    /**
     * The same gold as V1.c_2.f0 and config.Styles.coinColor.
     */
    public static Color combo = new Color(1f, 0.84f, 0.2f, 1f);
}
