// Stand-in for libGDX's ScrollPane (j_2) and ScrollPaneStyle (d_2).
package q0;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class j_2 extends ScrollPane implements o0.ActorMethods {
    public j_2(Actor widget, d_2 style) { super(widget, style); }

    public void i2(boolean fadeScrollBars) { setFadeScrollBars(fadeScrollBars); }

    public static class d_2 extends ScrollPaneStyle {}
}
