// Stand-in for the phone's back action when no screen takes the press: the desktop exits.
package desktop;

import com.badlogic.gdx.Gdx;

import platform.BackHandler;

public class DesktopBack implements BackHandler {
    @Override
    public boolean handleBack() {
        Gdx.app.exit();
        return true;
    }
}
