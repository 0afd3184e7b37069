package anim;

import com.badlogic.gdx.math.Interpolation;

/**
 * Easings of the header's slide: in slows down as it arrives, out speeds up as it leaves.
 */
public class Easing {
    public static Interpolation slideIn = Interpolation.pow2Out;
    /**
     * Out retraces in's path backwards, so the slide looks symmetric.
     */
    public static Interpolation slideOut = Interpolation.pow2In;
}
