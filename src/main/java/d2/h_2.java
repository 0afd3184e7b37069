package d2;

import com.badlogic.gdx.utils.Pool;

/** core.Services under its renamed name. */
public class h_2 {
    /**
     * One pool object under two names, so objects freed through either name return to the same
     * pool.
     */
    public static final Pool<g2.f_2> h = core.Services.particles;
}
