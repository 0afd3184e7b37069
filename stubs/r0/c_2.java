// Stand-in for libGDX's ChangeListener (c_2): changed calls the renamed b; a_2 stands in for ChangeEvent.
package r0;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class c_2 extends ChangeListener {
    public abstract void b(a_2 event, o0.b_2 actor);

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        b(event instanceof a_2 ? (a_2) event : null, actor instanceof o0.b_2 ? (o0.b_2) actor : null);
    }

    public static class a_2 extends ChangeEvent {}
}
