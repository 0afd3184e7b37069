// Stand-in for libGDX's Pools (C_2): e = obtain, a = free.
package s0;

import com.badlogic.gdx.utils.Pools;

public final class C_2 {
    private C_2() {}

    public static <T> T e(Class<T> type) { return Pools.obtain(type); }

    public static void a(Object object) { Pools.free(object); }
}
