// Stand-in for libGDX's Interpolation (e_2): the constants the files use (h slowFast, j fastSlow, y sineIn).
package l0;

import com.badlogic.gdx.math.Interpolation;

public final class e_2 {
    public static final Interpolation h = Interpolation.slowFast;
    public static final Interpolation j = Interpolation.fastSlow;
    public static final Interpolation y = Interpolation.sineIn;

    private e_2() {}
}
