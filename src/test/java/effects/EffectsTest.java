/*
 * Drives two scene2d effects against the mocked GL. One is a progress sprite that draws its back
 * texture only inside a scissor box sized to the progress. The other is a highlight overlay that
 * leaves only its target hit-testable and calls back once its dismiss animation ends.
 */
package effects;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import level.ProgressSprite;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.InOrder;
import screens.BaseScreen;
import tutorial.HighlightOverlay;

public class EffectsTest {
    private static GL20 gl;

    /** The headless backend with the GL20 mock of the assets test. */
    @BeforeClass
    public static void startGdx() {
        support.TestGame.startGdx();
        gl = Gdx.gl;
    }

    private static AtlasRegion region(int handle) {
        // glGenTexture is stubbed before the texture is built, so each region carries a known
        // handle. The second region given to the sprite, handle 8, is the back texture.
        when(gl.glGenTexture()).thenReturn(handle);
        return new AtlasRegion(new Texture(new Pixmap(200, 20, Pixmap.Format.RGBA8888)), 0, 0, 200, 20);
    }

    @Test
    public void progressSpriteDrawsTheBackTextureOnlyInsideTheProgress() {
        o0.Stage stage = new o0.Stage(new StretchViewport(400, 100));
        stage.getViewport().update(400, 100, true);
        ProgressSprite bar = new ProgressSprite(region(7), region(8));
        stage.addActor(bar);
        bar.setX(10);
        bar.setY(30);
        // Drops the GL calls made during setup so the checks below see only those from drawing.
        clearInvocations(gl);

        stage.draw();
        // At zero progress the back texture is never bound.
        verify(gl, never()).glBindTexture(GL20.GL_TEXTURE_2D, 8);

        bar.setProgress(0.25f);
        stage.draw();
        InOrder order = inOrder(gl);
        // A 400×100 viewport updated at 400×100 keeps stage units equal to pixels. So the box
        // starts at the bar's 10,30, is 50 wide (a quarter of the 200-pixel region) and 20 high.
        order.verify(gl).glScissor(10, 30, 50, 20);
        order.verify(gl).glBindTexture(GL20.GL_TEXTURE_2D, 8);
        // The order matters: the back texture is bound only after the scissor box is set and
        // before the scissor test is switched off.
        order.verify(gl).glDisable(GL20.GL_SCISSOR_TEST);
    }

    @Test
    public void hintLeavesOnlyItsTargetTappableUntilDismissed() {
        BaseScreen screen = new BaseScreen(null) {};
        screen.show();
        Actor target = new Actor();
        target.setBounds(100, 100, 80, 40);
        screen.stage.addActor(target);
        HighlightOverlay overlay = new HighlightOverlay(screen);
        screen.stage.addActor(overlay);
        overlay.focus(target, HighlightOverlay.Shape.RECT);

        // A point inside the target's bounds (100..180 by 100..140) still reaches the target
        // through the overlay.
        assertSame(target, screen.stage.hit(140, 120, true));
        // Points above, below, left and right of the target hit pieces of the overlay, so taps
        // outside the target are caught there.
        for (float[] p : new float[][] {{140, 50}, {140, 170}, {50, 120}, {250, 120}}) {
            assertSame(overlay, screen.stage.hit(p[0], p[1], true).getParent());
        }

        boolean[] done = {false};
        overlay.dismiss(() -> done[0] = true, true);
        // Two 0.2 s steps are not enough for the dismiss animation. The third step, at 0.6 s,
        // finishes it, runs the callback and removes the overlay from the stage.
        for (int i = 0; i < 2; i++) screen.stage.act(0.2f);
        assertFalse(done[0]);
        screen.stage.act(0.2f);
        assertTrue(done[0]);
        assertNull(overlay.getStage());
    }
}
