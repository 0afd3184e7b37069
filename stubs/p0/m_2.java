// Stand-in for libGDX's RotateByAction (m_2): k reset, o setAmount, j setDuration.
package p0;

import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;

public class m_2 extends RotateByAction {
    public void k() { reset(); }

    public void o(float amount) { setAmount(amount); }

    public void j(float duration) { setDuration(duration); }
}
