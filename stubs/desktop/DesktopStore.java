// Stand-in for the app store's rate page, which the desktop does not have: the request is logged.
package desktop;

import com.badlogic.gdx.Gdx;

import platform.Store;

public class DesktopStore implements Store {
    @Override
    public void openStore() {
        Gdx.app.log("store", "no app store on the desktop");
    }
}
