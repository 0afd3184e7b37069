package platform;

/**
 * Takes a back press; true when it was consumed. Implementers override either name, each
 * defaulting to the other.
 */
public interface BackHandler {
    /**
     * Override at least one method; overriding neither makes the two recurse without end.
     */
    default boolean handleBack() {
        return onBackPressed();
    }

    default boolean onBackPressed() {
        return handleBack();
    }
}
