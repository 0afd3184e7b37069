// Stand-in for the uitools click handler: libGDX's ClickListener with hover, touch-over and focus queries.
package uitools;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClickHandler extends ClickListener {
  private Actor actor;

  @Override
  public boolean handle(Event event) {
    actor = event.getListenerActor();
    return super.handle(event);
  }

  /** The pointer is over the actor. */
  public boolean isHovered() {
    return isOver();
  }

  /** A touch is down and over the actor. */
  public boolean isTouchOver() {
    return isPressed();
  }

  /** The actor this handler listens on has the stage's keyboard focus. */
  public boolean isFocused() {
    return actor != null && actor.hasKeyboardFocus();
  }
}
