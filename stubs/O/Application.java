// Stand-in for libGDX's Application under its renamed members, handing on to Gdx.app.
package O;

import com.badlogic.gdx.Gdx;

public class Application {
    public q_2 k(String name) { return new q_2(Gdx.app.getPreferences(name)); }

    public void f(String tag, String message) { Gdx.app.log(tag, message); }
}
