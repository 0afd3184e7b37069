// Stand-in for libGDX's InputEvent (f_2), the event type of the InputListener stand-in.
package o0;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f_2 extends InputEvent {}
