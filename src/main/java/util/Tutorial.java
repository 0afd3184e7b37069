package util;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Draws attention to an actor with the shared pulse. */
public class Tutorial {
    public static void highlight(Actor actor) {
        // This loops forever. Clearing the actor's actions stops it.
        UiUtils.pulse(actor);
    }
}
