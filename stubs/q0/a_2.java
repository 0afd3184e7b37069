// Stand-in for libGDX's Button (a_2) under its renamed member (n2 = setDisabled).
package q0;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class a_2 extends Button implements o0.ActorMethods {
    public void n2(boolean disabled) { setDisabled(disabled); }
}
