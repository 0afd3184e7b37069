// Stand-in for libGDX's TextureRegion (n_2) under its renamed members.
package X;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class n_2 extends TextureRegion {
    public n_2(TextureRegion region) { super(region); }

    public int b() { return getRegionHeight(); }

    public int c() { return getRegionWidth(); }

    public W.h_2 f() { return new W.h_2(getTexture()); }
}
