// Stand-in for libGDX's Stage under its renamed members, with a Group stand-in as root and a Batch stand-in.
package o0;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage extends com.badlogic.gdx.scenes.scene2d.Stage {
    public Stage(Viewport viewport) {
        super(viewport, new X.b_2());
        setRoot(new e_2());
    }

    @Override
    public void dispose() {
        super.dispose();
        getBatch().dispose();
    }

    public void V(Actor actor) { addActor(actor); }

    public void X(l0.k_2 localRect, l0.k_2 scissorRect) {
        localRect.set(localRect.e, localRect.f, localRect.g, localRect.h);
        calculateScissors(localRect, scissorRect);
        scissorRect.letters();
    }

    public float k0() { return getHeight(); }

    public e_2 m0() { return (e_2) getRoot(); }

    public float n0() { return getWidth(); }
}
