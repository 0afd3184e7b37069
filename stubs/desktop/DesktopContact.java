// Stand-in for the phone's contact form, which the desktop does not have: the request is logged.
package desktop;

import com.badlogic.gdx.Gdx;

import platform.Contact;

public class DesktopContact implements Contact {
    @Override
    public void openContact() {
        Gdx.app.log("contact", "no contact form on the desktop");
    }
}
