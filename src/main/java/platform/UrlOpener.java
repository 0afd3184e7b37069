package platform;

import privacy.LinkListener;

/** Opens links, such as the privacy policy. */
public interface UrlOpener extends LinkListener {
    default void openUrl(String url) {
        // Opening a URL goes through LinkListener's onLinkSelected.
        onLinkSelected(url);
    }
}
