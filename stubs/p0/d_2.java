// Stand-in for libGDX's DelayAction (d_2).
package p0;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

public class d_2 extends DelayAction {}
