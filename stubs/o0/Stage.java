// Stand-in for libGDX's Stage under its renamed members, with a Group stand-in as root.
package o0;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage extends com.badlogic.gdx.scenes.scene2d.Stage {
    public Stage(Viewport viewport) {
        super(viewport);
        setRoot(new e_2());
    }

    public void V(Actor actor) { addActor(actor); }

    public float k0() { return getHeight(); }

    public e_2 m0() { return (e_2) getRoot(); }

    public float n0() { return getWidth(); }
}
