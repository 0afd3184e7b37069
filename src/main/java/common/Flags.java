package common;

public class Flags {
    /** The header's badge shows with active badges and a catalog of several items. */
    public static boolean enabled(boolean badgesActive, boolean catalogHasMany) {
        // Both must hold; either one false hides the badge.
        return badgesActive && catalogHasMany;
    }
}
