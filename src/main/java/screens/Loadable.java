package screens;

/** The daily tasks' name for {@link GameplayScreen#onOverlayOpened()}. */
public interface Loadable extends GameplayScreen {
    /**
     * This only forwards, so load() and onOverlayOpened() always act the same.
     */
    default void load() {
        onOverlayOpened();
    }
}
