// Stand-in for libGDX's Pool under its renamed members (f = obtain, c = free).
package s0;

public abstract class Pool<T> extends com.badlogic.gdx.utils.Pool<T> {
    public T f() { return obtain(); }

    public void c(T object) { free(object); }
}
