// Stand-in for libGDX's ParallelAction (j_2): h = addAction.
package p0;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

public class j_2 extends ParallelAction {
    public void h(Action action) { addAction(action); }
}
