// Stand-in for Play services' Preconditions check that a Context is not null.
package checks;

import android.content.Context;

import java.util.Objects;

public final class ContextChecks {
    public static Context requireContext(Context context) {
        return Objects.requireNonNull(context, "null reference");
    }
}
