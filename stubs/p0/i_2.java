// Stand-in for libGDX's MoveToAction (i_2).
package p0;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

public class i_2 extends MoveToAction {}
