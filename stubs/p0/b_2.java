// Stand-in for libGDX's AlphaAction (b_2): k reset, n setAlpha, j setDuration.
package p0;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

public class b_2 extends AlphaAction {
    public void k() { reset(); }

    public void n(float alpha) { setAlpha(alpha); }

    public void j(float duration) { setDuration(duration); }
}
