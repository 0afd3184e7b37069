// Stand-in for libGDX's Actor (b_2), with the renamed Actor members.
package o0;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class b_2 extends Actor implements ActorMethods {
}
