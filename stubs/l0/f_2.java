// Stand-in for libGDX's MathUtils (f_2): l random(), n random(min, max), d cos, s sin.
package l0;

import com.badlogic.gdx.math.MathUtils;

public final class f_2 {
    private f_2() {}

    public static float l() { return MathUtils.random(); }

    public static float n(float min, float max) { return MathUtils.random(min, max); }

    public static float d(float radians) { return MathUtils.cos(radians); }

    public static float s(float radians) { return MathUtils.sin(radians); }
}
