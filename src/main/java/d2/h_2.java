package d2;

/** core.Services under its renamed name. */
public class h_2 {
    public static final s0.Pool<g2.f_2> h = core.Services.particles;
}
