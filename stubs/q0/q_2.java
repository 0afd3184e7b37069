// Stand-in for libGDX's TextButton (q_2), its label a Label stand-in, and TextButtonStyle (a_2: a, b, p, q are up, down, font, fontColor).
package q0;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class q_2 extends TextButton implements o0.ActorMethods {
    /**
     * Letter fields replace up, down, font and fontColor; libGDX uses the style unchanged.
     */
    public q_2(String text, a_2 style) { super(text, style.real()); }

    @Override
    protected Label newLabel(String text, LabelStyle style) { return new g_2(text, new g_2.a_2(style.font, style.fontColor)); }

    public g_2 q2() { return (g_2) getLabel(); }

    public void t2(String text) { setText(text); }

    public void n2(boolean disabled) { setDisabled(disabled); }

    public void J1(boolean transform) { setTransform(transform); }

    public static class a_2 extends TextButtonStyle {
        public Drawable a;
        public Drawable b;
        public BitmapFont p;
        public Color q;

        /** Copies the letter fields into the real ones, for the button built with this style. */
        a_2 real() {
            up = a;
            down = b;
            font = p;
            fontColor = q;
            return this;
        }
    }
}
