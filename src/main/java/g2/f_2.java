package g2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** effects.Spark under its renamed name: the type of core.Services.particles. */
public class f_2 extends effects.Spark {
    /**
     * Adds nothing to Spark; it only passes the region up.
     */
    public f_2(TextureRegion region) {
        super(region);
    }
}
