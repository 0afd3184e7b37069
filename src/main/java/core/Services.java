package core;

import gfx.Regions;
import com.badlogic.gdx.utils.Pool;

/** The one particle pool; d2.h_2.h is the same object. Sparks are drawn with the spark region. */
public class Services {
    /**
     * The pool makes a particle only when none is free, and each new one takes the spark region.
     */
    public static final Pool<g2.f_2> particles = new Pool<g2.f_2>() {
        @Override
        protected g2.f_2 newObject() {
            return new g2.f_2(Regions.sparkRegion);
        }
    };
}
