package j2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * A sprite that moves on its own, under the renamed field names: x, y position; B, C velocity;
 * J, K where it started; I distance from there; z angle; A spin; D speed; E scale; F scale factor.
 */
public class d_2 extends Sprite {
    /**
     * All twelve start at zero; nothing in this class updates them.
     */
    public float x, y, z, A, B, C, D, E, F, I, J, K;

    public d_2(TextureRegion region) {
        super(region);
    }
}
