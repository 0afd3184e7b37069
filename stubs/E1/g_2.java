// Stand-in for Kotlin's Intrinsics (renamed g_2): e = checkNotNullParameter.
package E1;

public final class g_2 {
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
