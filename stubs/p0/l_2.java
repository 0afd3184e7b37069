// Stand-in for libGDX's RepeatAction (l_2): k reset, j setCount, i setAction.
package p0;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

public class l_2 extends RepeatAction {
    public void k() { reset(); }

    public void j(int count) { setCount(count); }

    public void i(Action action) { setAction(action); }
}
