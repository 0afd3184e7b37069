// Stand-in for libGDX's ImageButton (e_2) and ImageButtonStyle (a_2: a, b are up, down).
package q0;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class e_2 extends ImageButton implements o0.ActorMethods {
    public e_2(a_2 style) { super(style.real()); }

    public e_2(Drawable imageUp, Drawable imageDown) { super(imageUp, imageDown); }

    public void J1(boolean transform) { setTransform(transform); }

    public static class a_2 extends ImageButtonStyle {
        public Drawable a;
        public Drawable b;

        /** Copies the letter fields into the real ones, for the button built with this style. */
        a_2 real() {
            up = a;
            down = b;
            return this;
        }
    }
}
