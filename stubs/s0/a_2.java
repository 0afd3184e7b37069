// Stand-in for libGDX's Array (a_2): f is size, kept in step by the members the files call that change it.
package s0;

import com.badlogic.gdx.utils.Array;

public class a_2<T> extends Array<T> {
    public int f;

    public void j(T value) {
        add(value);
        f = size;
    }

    @Override
    public void clear() {
        super.clear();
        f = size;
    }
}
