// Stand-in for libGDX's Actions (a_2): the factories the files call, building the action stand-ins.
package p0;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;

public final class a_2 {
    private a_2() {}

    public static d_2 g(float duration) {
        d_2 action = Actions.action(d_2.class);
        action.setDuration(duration);
        return action;
    }

    public static b_2 h(float duration) { return alpha(1, duration); }

    public static b_2 i(float duration) { return alpha(0, duration); }

    private static b_2 alpha(float alpha, float duration) {
        b_2 action = Actions.action(b_2.class);
        action.setAlpha(alpha);
        action.setDuration(duration);
        return action;
    }

    public static MoveByAction k(float amountX, float amountY, float duration) { return Actions.moveBy(amountX, amountY, duration); }

    public static MoveByAction l(float amountX, float amountY, float duration, Interpolation interpolation) {
        return Actions.moveBy(amountX, amountY, duration, interpolation);
    }

    public static i_2 n(float x, float y, float duration) { return o(x, y, duration, null); }

    public static i_2 o(float x, float y, float duration, Interpolation interpolation) {
        i_2 action = Actions.action(i_2.class);
        action.setPosition(x, y);
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    public static o_2 w(Runnable runnable) {
        o_2 action = Actions.action(o_2.class);
        action.setRunnable(runnable);
        return action;
    }

    public static p_2 z(float x, float y, float duration, Interpolation interpolation) {
        p_2 action = Actions.action(p_2.class);
        action.setScale(x, y);
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    /**
     * Builds q_2, this package's ParallelAction subclass that steps through its actions in its own
     * act, where libGDX's sequence builds a SequenceAction; both add the three actions in order.
     */
    public static q_2 C(Action action1, Action action2, Action action3) {
        q_2 action = Actions.action(q_2.class);
        action.h(action1);
        action.h(action2);
        action.h(action3);
        return action;
    }
}
