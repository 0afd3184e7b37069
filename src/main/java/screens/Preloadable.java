package screens;

/** The shop's name for {@link GameplayScreen#onOverlayOpened()}. */
public interface Preloadable extends GameplayScreen {
    /**
     * This only forwards, so prepare() and onOverlayOpened() always act the same.
     */
    default void prepare() {
        onOverlayOpened();
    }
}
