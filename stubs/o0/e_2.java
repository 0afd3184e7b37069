// Stand-in for libGDX's Group (e_2), with the renamed Actor members and q1 = addActor.
package o0;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class e_2 extends Group implements ActorMethods {
    public void q1(Actor actor) { addActor(actor); }
}
