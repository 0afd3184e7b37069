// Stand-in for libGDX's NinePatch (f_2) under its renamed members.
package X;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public class f_2 extends NinePatch {
    public f_2(Texture texture, int left, int right, int top, int bottom) { super(texture, left, right, top, bottom); }

    public f_2(NinePatch patch) { super(patch); }

    public float e() { return getLeftWidth(); }

    public float j() { return getRightWidth(); }
}
