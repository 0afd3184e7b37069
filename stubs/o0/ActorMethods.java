// Stand-in for libGDX's Actor members under their compiler-renamed names, for every actor stand-in.
package o0;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;

public interface ActorMethods {
    private Actor actor() { return (Actor) this; }

    default void V(Action action) { actor().addAction(action); }

    default boolean X(EventListener listener) { return actor().addListener(listener); }

    default void Z() { actor().clearActions(); }

    default float j0() { return actor().getHeight(); }

    default float l0() { return actor().getOriginX(); }

    default float m0() { return actor().getOriginY(); }

    default Group n0() { return actor().getParent(); }

    default float o0() { return actor().getRotation(); }

    default float p0() { return actor().getScaleX(); }

    default float q0() { return actor().getScaleY(); }

    /**
     * Casts to this package's Stage, so an actor on a plain libGDX Stage throws ClassCastException
     * here, whereas libGDX's getStage returns any Stage.
     */
    default Stage r0() { return (Stage) actor().getStage(); }

    default float t0() { return actor().getWidth(); }

    default float u0() { return actor().getX(); }

    default float w0() { return actor().getY(); }

    default boolean L0() { return actor().remove(); }

    default void S0(float height) { actor().setHeight(height); }

    default void V0(int alignment) { actor().setOrigin(alignment); }

    default void Z0(float x, float y) { actor().setPosition(x, y); }

    default void c1(float scale) { actor().setScale(scale); }

    default void g1(float width, float height) { actor().setSize(width, height); }

    default void j1(boolean visible) { actor().setVisible(visible); }

    default void k1(float width) { actor().setWidth(width); }

    default void l1(float x) { actor().setX(x); }

    default void m1(float y) { actor().setY(y); }

    default void S(Color color) { actor().setColor(color); }
}
