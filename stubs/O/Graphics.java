// Stand-in for libGDX's Graphics under its renamed members, handing on to Gdx.graphics.
package O;

import com.badlogic.gdx.Gdx;

public class Graphics {
    public float a() { return Gdx.graphics.getDeltaTime(); }

    public float b() { return Gdx.graphics.getDensity(); }
}
