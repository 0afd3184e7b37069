package level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import gfx.Regions;

/**
 * A glint that twinkles over its area while active: the glow region fades in and out at a random
 * spot, then at another. Sprites over the same area start at random times, so they twinkle apart.
 */
public class GlowSprite extends Actor {
    private static final float PERIOD = 1.2f;
    public boolean active;
    /**
     * A random start phase within one period, so sprites created together twinkle out of step.
     */
    private float time = MathUtils.random(PERIOD);
    private float spotX, spotY;

    public GlowSprite(float x, float y, float width, float height) {
        setBounds(x, y, width, height);
        moveSpot();
    }

    private void moveSpot() {
        spotX = MathUtils.random(getWidth());
        spotY = MathUtils.random(getHeight());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!active) return;
        time += delta;
        if (time >= PERIOD) {
            // Modulo keeps the overshoot, so the phase does not drift: a time of 1.25 becomes
            // 0.05.
            time %= PERIOD;
            moveSpot();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!active) return;
        // Half a sine over the period: 0 at the start and end, and 1 at the midpoint of 0.6 s.
        float glow = MathUtils.sin(time / PERIOD * MathUtils.PI);
        float size = Math.min(getWidth(), getHeight()) * 0.3f * glow;
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha * glow);
        batch.draw(Regions.glowRegion, getX() + spotX - size * 0.5f, getY() + spotY - size * 0.5f, size, size);
        // Resets the batch tint so later actors are not drawn faded.
        batch.setColor(Color.WHITE);
    }
}
