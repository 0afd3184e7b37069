package y2;

import com.badlogic.gdx.scenes.scene2d.Actor;

import util.UiUtils;

/** The pop animations and form factor of util.UiUtils under their renamed names. */
public class k_2 {
    public static void a(Actor actor, float delay, Runnable done) {
        UiUtils.popIn(actor, delay, done);
    }

    public static void c(Actor actor, float delay, Runnable done) {
        UiUtils.popOut(actor, delay, done);
    }

    /**
     * This gives the same answer as UiUtils.isTablet().
     */
    public static boolean d() {
        return UiUtils.isTablet();
    }
}
