package V1;

import app.ui2.Visuals;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the overlays' backdrop and the level-complete screen, and the level's background.
 */
public class c_2 {
    public static Color k = new Color(0.04f, 0.06f, 0.12f, 1f);
    /**
     * k's colour at 0.85 alpha, so whatever lies beneath shows faintly through the backdrop.
     */
    public static Color e0 = new Color(0.04f, 0.06f, 0.12f, 0.85f);
    public static Color f0 = new Color(1f, 0.84f, 0.2f, 1f);
    public static Color g0 = new Color(1f, 1f, 1f, 1f);
    public static Color h0 = new Color(1f, 0.75f, 0.2f, 1f);

    public static String f(int level) {
        return Visuals.backgroundPath(level);
    }
}
