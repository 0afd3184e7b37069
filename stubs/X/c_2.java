// Stand-in for libGDX's BitmapFont (c_2): the loaded font's data and pages, with l = getRegion.
package X;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class c_2 extends BitmapFont {
    public c_2(BitmapFont loaded) { super(loaded.getData(), loaded.getRegions(), loaded.usesIntegerPositions()); }

    public n_2 l() { return new n_2(getRegion()); }
}
