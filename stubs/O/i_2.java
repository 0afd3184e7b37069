// Stand-in for libGDX's Gdx (i_2): app, graphics and files (a, b, e), handing on to Gdx's at call time.
package O;

public final class i_2 {
    public static final Application a = new Application();
    public static final Graphics b = new Graphics();
    public static final Files e = new Files();

    private i_2() {}
}
