// Stand-in for libGDX's TimeUtils (S_2): a = millis.
package s0;

import com.badlogic.gdx.utils.TimeUtils;

public final class S_2 {
    private S_2() {}

    public static long a() { return TimeUtils.millis(); }
}
