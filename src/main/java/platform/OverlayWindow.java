package platform;

/** An overlay that closes on back with its closing animation. */
public interface OverlayWindow extends BackHandler {
    boolean playOpenAnimation();

    @Override
    default boolean handleBack() {
        // A back press runs playOpenAnimation, and its result tells whether the press was
        // consumed.
        return playOpenAnimation();
    }
}
