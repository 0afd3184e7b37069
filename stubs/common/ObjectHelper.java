// Stand-in for Play services' Objects helper (null-safe equality and hashing).
package common;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectHelper {
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }
}
