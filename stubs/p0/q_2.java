// Stand-in for libGDX's SequenceAction (q_2): as in libGDX it is a ParallelAction (j_2), here running its actions one after another.
package p0;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class q_2 extends j_2 {
    private int index;

    public q_2() {}

    public q_2(Action action1, Action action2) {
        h(action1);
        h(action2);
    }

    public q_2(Action action1, Action action2, Action action3) {
        this(action1, action2);
        h(action3);
    }

    public void k() { reset(); }

    @Override
    public boolean act(float delta) {
        Array<Action> actions = getActions();
        if (index >= actions.size) return true;
        // Held back while the current action runs, so this sequence is not returned to its pool mid-step.
        Pool<?> pool = getPool();
        setPool(null);
        try {
            if (!actions.get(index).act(delta)) return false;
            // Finished also when the current action removed this sequence from its actor.
            return actor == null || ++index >= actions.size;
        } finally {
            setPool(pool);
        }
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
