package platform;

import com.badlogic.gdx.Gdx;

/** The form factor, from the screen's proportions. */
public class Device {
    /** Long side over short side: tablets are squarer than 16:10, tall phones reach 18:9 and more. */
    static float aspect() {
        int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
        // The result is the same in either orientation: 1080x1920 and 1920x1080 both give 1.78, a
        // phone. A 16:10 screen gives 1.6, which is a phone and also compact.
        return (float) Math.max(w, h) / Math.min(w, h);
    }

    public static boolean isTablet() {
        return aspect() < 1.6f;
    }

    public static boolean isPhone() {
        return !isTablet();
    }

    /** Screens shorter than 16:9, where headers are made lower. */
    public static boolean isCompact() {
        return aspect() < 1.75f;
    }
}
