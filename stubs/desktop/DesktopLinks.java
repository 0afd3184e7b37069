// Stand-in for the phone's link opener: the desktop opens links in its browser.
package desktop;

import com.badlogic.gdx.Gdx;

import platform.UrlOpener;

public class DesktopLinks implements UrlOpener {
    @Override
    public void onLinkSelected(String url) {
        Gdx.net.openURI(url);
    }
}
