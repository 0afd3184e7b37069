// Stand-in for the ad-consent SDK: consent is required, the player is outside the EU, and the consent form is only recorded as asked.
package desktop;

import platform.ConsentService;

public class DesktopConsent implements ConsentService {
    public boolean asked;
    public boolean applied;

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public void showConsent() {
        asked = true;
    }

    @Override
    public boolean isInEu() {
        return false;
    }

    @Override
    public void applyConsent() {
        applied = true;
    }
}
