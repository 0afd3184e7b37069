package app;

/** The platform's badge/offer service: whether the header shows its badge. */
public interface Badges {
    /**
     * One of the two conditions that common.Flags.enabled combines for the badge.
     */
    boolean isActive();
}
