// Stand-in for libGDX's RunnableAction (o_2): i setRunnable, k reset.
package p0;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

public class o_2 extends RunnableAction {
    public void i(Runnable runnable) { setRunnable(runnable); }

    public void k() { reset(); }
}
