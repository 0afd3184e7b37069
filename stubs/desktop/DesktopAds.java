// Stand-in for the ad network: the desktop has none, so ads report as not enabled and the code's own no-ad branches grant rewards at once.
package desktop;

import platform.AdRewardListener;
import platform.AdService;

public class DesktopAds implements AdService {
    @Override
    public boolean isEnabled() {
        return false;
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
