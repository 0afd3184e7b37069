package platform;

/** Contacting the developer. */
public interface Contact {
    /**
     * Implemented per platform; the desktop launcher passes DesktopContact.
     */
    void openContact();
}
