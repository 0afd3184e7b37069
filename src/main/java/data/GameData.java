package data;

import static save.SaveData.getInt;
import static save.SaveData.putInt;

/**
 * Privacy and consent bookkeeping. The GDPR status is the consent form's own result, apart from
 * the flags the privacy dialog sets; 0 while no form has answered.
 */
public class GameData {
    /**
     * Stored under privacyFlag and consentFlag; neither setter touches gdprStatus.
     */
    public static void setPrivacyFlag(int flag) {
        putInt("privacyFlag", flag);
    }

    public static void setConsentFlag(int flag) {
        putInt("consentFlag", flag);
    }

    public static int getGdprStatus() {
        return getInt("gdprStatus", 0);
    }
}
