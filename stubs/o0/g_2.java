// Stand-in for libGDX's InputListener (g_2): touchDown and touchUp call the renamed i and k.
package o0;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class g_2 extends InputListener {
    public boolean i(f_2 event, float x, float y, int pointer, int button) { return false; }

    public void k(f_2 event, float x, float y, int pointer, int button) {}

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return i(standIn(event), x, y, pointer, button); }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) { k(standIn(event), x, y, pointer, button); }

    private static f_2 standIn(InputEvent event) { return event instanceof f_2 ? (f_2) event : null; }
}
