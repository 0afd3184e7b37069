// Stand-in for libGDX's Label (g_2) and LabelStyle (a_2, whose a, b, c are font, fontColor, background).
package q0;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class g_2 extends Label implements o0.ActorMethods {
    public g_2(CharSequence text, a_2 style) { super(text, style.real()); }

    public float m() { return getPrefWidth(); }

    public float u() { return getPrefHeight(); }

    public float s1() { return getFontScaleX(); }

    public a_2 u1() { return (a_2) getStyle(); }

    public CharSequence v1() { return getText(); }

    public void x1(int alignment) { setAlignment(alignment); }

    public void z1(float scale) { setFontScale(scale); }

    public void C1(CharSequence text) { setText(text); }

    public static class a_2 extends LabelStyle {
        public BitmapFont a;
        public Color b;
        public Drawable c;

        public a_2() {}

        public a_2(BitmapFont font, Color fontColor) {
            super(font, fontColor);
            a = font;
            b = fontColor;
        }

        public a_2(a_2 style) {
            super(style);
            a = style.a;
            b = style.b;
            c = style.c;
        }

        /** Copies the letter fields into the real ones, for the label built with this style. */
        a_2 real() {
            font = a;
            fontColor = b;
            background = c;
            return this;
        }
    }
}
