package screens;

/** A screen that is told when an overlay (card game, daily tasks, shop) opens over it. */
public interface GameplayScreen {
    /**
     * Loadable.load and Preloadable.prepare both end up here.
     */
    void onOverlayOpened();
}
