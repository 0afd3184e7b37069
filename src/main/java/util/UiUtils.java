package util;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import platform.Device;

/**
 * The shared pop and pulse animations. Each scales around the actor's origin, so callers set the
 * origin (and transform on groups) first.
 */
public class UiUtils {
    private static final float POP_TIME = 0.3f;

    public static boolean isTablet() {
        return Device.isTablet();
    }

    /** Grows and shrinks the actor by a tenth, forever, until its actions are cleared. */
    public static void pulse(Actor actor) {
        // Each cycle lasts one second and ends back at scale 1.
        actor.addAction(Actions.forever(Actions.sequence(
                Actions.scaleTo(1.1f, 1.1f, 0.5f, Interpolation.sine),
                Actions.scaleTo(1, 1, 0.5f, Interpolation.sine))));
    }

    /** After the delay, scales the actor from 0 to 1 while it fades in, then runs done. */
    public static void popIn(Actor actor, float delay, Runnable done) {
        // The actor starts at zero scale and zero alpha, so it shows nothing during the delay.
        actor.setScale(0);
        actor.getColor().a = 0;
        // swingOut overshoots past 1 before settling.
        actor.addAction(then(Actions.sequence(Actions.delay(delay), Actions.parallel(
                Actions.scaleTo(1, 1, POP_TIME, Interpolation.swingOut), Actions.fadeIn(POP_TIME))), done));
    }

    /** The reverse of popIn: after the delay, shrinks the actor to 0 while it fades out. */
    public static void popOut(Actor actor, float delay, Runnable done) {
        // No start scale or alpha is set, so the actor shrinks from whatever state it is in.
        actor.addAction(then(Actions.sequence(Actions.delay(delay), Actions.parallel(
                Actions.scaleTo(0, 0, POP_TIME, Interpolation.swingIn), Actions.fadeOut(POP_TIME))), done));
    }

    /** Grows the actor by amount and back over duration, then runs done. */
    public static void bounce(Actor actor, float duration, float amount, Runnable done) {
        // The duration is split evenly between growing and shrinking. For example, duration 0.4
        // and amount 0.2 grow to 1.2 in 0.2s and return in 0.2s.
        actor.addAction(then(Actions.sequence(
                Actions.scaleTo(1 + amount, 1 + amount, duration * 0.5f, Interpolation.sineOut),
                Actions.scaleTo(1, 1, duration * 0.5f, Interpolation.sineIn)), done));
    }

    private static Action then(SequenceAction sequence, Runnable done) {
        // done is appended last, so it runs only after the animation ends. A null done adds no
        // step.
        if (done != null) sequence.addAction(Actions.run(done));
        return sequence;
    }
}
