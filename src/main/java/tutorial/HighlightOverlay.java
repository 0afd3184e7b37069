package tutorial;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import gfx.Regions;
import screens.BaseScreen;

/**
 * Dims the whole screen except a hole over the focused actor, which stays tappable, and shows a
 * pointer above the hole. With pulseMode 1 the pointer pulses between startScale and endScale.
 */
public class HighlightOverlay extends o0.e_2 {
    public enum Shape { RECT }

    public float startScale = 1;
    public float endScale = 1;
    public int pulseMode;
    private final Image[] dims = new Image[4];
    private final Image pointer = new Image(Regions.pointerRegion);

    public HighlightOverlay(BaseScreen screen) {
        setSize(screen.stage.getWidth(), screen.stage.getHeight());
        // Only the children take touches. The dim strips block input, and touches in the uncovered
        // hole fall through to the focused actor.
        setTouchable(Touchable.childrenOnly);
        for (int i = 0; i < dims.length; i++) {
            dims[i] = new Image(Regions.dimRegion);
            dims[i].setColor(0, 0, 0, 0.7f);
            addActor(dims[i]);
        }
        pointer.setOrigin(Align.center);
        // The pointer never takes touches, so it cannot block the hole under it.
        pointer.setTouchable(Touchable.disabled);
        addActor(pointer);
    }

    /** Leaves the actor's bounds undimmed and puts the pointer above them. */
    public void focus(Actor target, Shape shape) {
        // Both corners are converted into this overlay's coordinates, so the strips line up even
        // when the target is nested inside other groups.
        Vector2 low = target.localToActorCoordinates(this, new Vector2(0, 0));
        Vector2 high = target.localToActorCoordinates(this, new Vector2(target.getWidth(), target.getHeight()));
        float w = getWidth(), h = getHeight();
        // There are four strips: below, above, left and right. The left and right strips span only
        // the target's height, so no area is dimmed twice.
        dims[0].setBounds(0, 0, w, low.y);
        dims[1].setBounds(0, high.y, w, h - high.y);
        dims[2].setBounds(0, low.y, low.x, high.y - low.y);
        dims[3].setBounds(high.x, low.y, w - high.x, high.y - low.y);
        // This centres the pointer over the target. For example, low.x 100, high.x 300 and a
        // 50-wide pointer give x = (100 + 300 - 50) / 2 = 175.
        pointer.setPosition((low.x + high.x - pointer.getWidth()) * 0.5f, high.y);
        // The scale is reset so a refocus starts from startScale and not from partway through a
        // pulse.
        pointer.setScale(startScale);
        // This drops the previous pulse, so repeated focus calls never stack pulses.
        pointer.clearActions();
        if (pulseMode == 1) {
            pointer.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(endScale, endScale, 0.5f),
                    Actions.scaleTo(startScale, startScale, 0.5f))));
        }
    }

    public void setPointerRotation(float degrees) {
        pointer.setRotation(degrees);
    }

    /** Fades out (at once when not animated), leaves the stage, then runs done. */
    public void dismiss(Runnable done, boolean animate) {
        addAction(Actions.sequence(Actions.fadeOut(animate ? 0.3f : 0), Actions.run(() -> {
            // The overlay is removed before done runs, so done sees it already off the stage.
            remove();
            if (done != null) done.run();
        })));
    }
}
