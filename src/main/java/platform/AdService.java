package platform;

import util.AdCallback;

/** Rewarded videos, under the card game's names and the chest's. */
public interface AdService {
    boolean isEnabled();

    boolean isVideoReady();

    void showRewardedVideo(AdRewardListener listener);

    default boolean isLoaded() {
        return isEnabled();
    }

    default boolean isAvailable() {
        return isVideoReady();
    }

    /**
     * The callback is passed as the listener, so AdCallback must be an AdRewardListener.
     */
    default void show(AdCallback callback) {
        showRewardedVideo(callback);
    }
}
