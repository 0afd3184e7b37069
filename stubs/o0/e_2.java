// Stand-in for libGDX's Group (e_2); draw, setX and setY hand on to the renamed d0, l1 and m1, which subclasses override.
package o0;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class e_2 extends Group implements ActorMethods {
    @Override
    public void draw(Batch batch, float parentAlpha) { d0((X.b_2) batch, parentAlpha); }

    public void d0(X.b_2 batch, float parentAlpha) { super.draw(batch, parentAlpha); }

    @Override
    public void setX(float x) { l1(x); }

    @Override
    public void l1(float x) { super.setX(x); }

    @Override
    public void setY(float y) { m1(y); }

    @Override
    public void m1(float y) { super.setY(y); }

    public void q1(Actor actor) { addActor(actor); }
}
