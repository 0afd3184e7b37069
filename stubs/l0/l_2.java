// Stand-in for libGDX's Vector2 (l_2): e and f are x and y, kept in step by the renamed members that change them.
package l0;

import com.badlogic.gdx.math.Vector2;

public class l_2 extends Vector2 {
    public float e;
    public float f;

    public l_2(float x, float y) {
        super(x, y);
        e = x;
        f = y;
    }
}
