// Stand-in for libGDX's GlyphLayout (e_2): g = setText, after which h and i hold width and height.
package X;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class e_2 extends GlyphLayout {
    public float h;
    public float i;

    public void g(BitmapFont font, CharSequence text) {
        setText(font, text);
        h = width;
        i = height;
    }
}
