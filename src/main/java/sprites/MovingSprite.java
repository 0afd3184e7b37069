/*
 * Gives a sprite built from a texture region public float fields for its position, origin, angle,
 * speed, spin, scale, distance and velocity.
 */
package sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** j2.d_2 under its plain field names. */
public class MovingSprite extends j2.d_2 {
    public float angle, posX, posY, originX, originY, speed, spin, scaleFactor, distance, velX, velY;

    public MovingSprite(TextureRegion region) {
        super(region);
    }
}
