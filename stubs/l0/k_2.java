// Stand-in for libGDX's Rectangle (k_2): e, f, g, h are x, y, width, height, kept in step by the renamed members that use them.
package l0;

import com.badlogic.gdx.math.Rectangle;

public class k_2 extends Rectangle {
    public float e;
    public float f;
    public float g;
    public float h;

    public k_2() {}

    public k_2(float x, float y, float width, float height) {
        super(x, y, width, height);
        letters();
    }

    /** Copies x, y, width and height into the letter fields. */
    public void letters() {
        e = x;
        f = y;
        g = width;
        h = height;
    }
}
