// Stand-in for libGDX's ScaleToAction (p_2).
package p0;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

public class p_2 extends ScaleToAction {}
