// Stand-in for libGDX's Actor (b_2); draw hands on to the renamed d0, which subclasses override.
package o0;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class b_2 extends Actor implements ActorMethods {
    @Override
    public void draw(Batch batch, float parentAlpha) { d0((X.b_2) batch, parentAlpha); }

    public void d0(X.b_2 batch, float parentAlpha) { super.draw(batch, parentAlpha); }
}
