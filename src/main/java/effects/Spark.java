package effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import sprites.MovingSprite;

/** One spark particle, handed out by core.Services.particles. */
public class Spark extends MovingSprite {
    /**
     * Set per particle; this class itself neither reads nor changes it.
     */
    public float scale;

    public Spark(TextureRegion region) {
        super(region);
    }
}
