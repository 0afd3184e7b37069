package platform;

/** Ad consent (GDPR): whether it must be asked, the consent form, and the player's region. */
public interface ConsentService {
    boolean isRequired();

    void showConsent();

    boolean isInEu();

    void applyConsent();

    /**
     * Another name for isRequired, for callers that use it.
     */
    default boolean isConsentRequired() {
        return isRequired();
    }
}
