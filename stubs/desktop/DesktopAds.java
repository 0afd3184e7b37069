// Stand-in for the ad network: enabled, but with no network it never has a video, and a request ends unrewarded.
package desktop;

import platform.AdRewardListener;
import platform.AdService;

public class DesktopAds implements AdService {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVideoReady() {
        return false;
    }

    @Override
    public void showRewardedVideo(AdRewardListener listener) {
        listener.onResult(false);
    }
}
