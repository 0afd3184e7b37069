// Stand-in for libGDX's Screen: the renamed show/render/dispose (c, e, g), which the real ones call.
package O;

public interface Screen extends com.badlogic.gdx.Screen {
    void c();

    void e(float delta);

    void g();

    @Override
    default void show() { c(); }

    @Override
    default void render(float delta) { e(delta); }

    @Override
    default void dispose() { g(); }
}
