package platform;

/** The game's store page, where it is rated. */
public interface Store {
    void openStore();

    /**
     * Another name for openStore.
     */
    default void openStorePage() {
        openStore();
    }
}
