/*
 * Puts libGDX Value objects and constants behind a single get(actor) call that returns a float
 * size.
 */
package widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Value;

/**
 * A size worked out for an actor, as libGDX's Value. The defaults read the actor's own layout sizes.
 */
public abstract class SizeValue
{
  /**
   * Each default forwards to libGDX's matching Value, which reads that size from the actor's
   * layout, for example its preferred width.
   */
  public static final SizeValue DEFAULT_WIDTH = of(Value.prefWidth);
  public static final SizeValue DEFAULT_HEIGHT = of(Value.prefHeight);
  public static final SizeValue DEFAULT_MIN_WIDTH = of(Value.minWidth);
  public static final SizeValue DEFAULT_MIN_HEIGHT = of(Value.minHeight);
  public static final SizeValue DEFAULT_MAX_WIDTH = of(Value.maxWidth);
  public static final SizeValue DEFAULT_MAX_HEIGHT = of(Value.maxHeight);
  /**
   * Reads 0 for every actor, null included, because Constant never touches the actor.
   */
  public static final SizeValue ZERO = Constant.of(0);

  public abstract float get(Actor actor);

  /**
   * The actor goes straight to value.get, so this wrapper behaves exactly as the wrapped Value
   * does.
   */
  private static SizeValue of(Value value) {
    return new SizeValue() {
      @Override
      public float get(Actor actor) {
        return value.get(actor);
      }
    };
  }

  /**
   * The same size for every actor.
   */
  static public class Constant extends SizeValue
  {
    private final float value;

    /**
     * Private, so instances come only from of, and of makes a new one on each call.
     */
    private Constant(float value) {
      this.value = value;
    }

    public static Constant of(float value) {
      return new Constant(value);
    }

    @Override
    public float get(Actor actor) {
      return this.value;
    }
  }
}
