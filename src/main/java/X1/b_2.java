package X1;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The plain fill of dimmed backgrounds and the next button's nine-patches, up and down, from the
 * ui atlas.
 */
public class b_2 {
    public static TextureAtlas.AtlasRegion d;
    public static NinePatch e, f;

    /**
     * Unlike findRegion, createPatch throws when a region is missing or has no nine-patch splits.
     */
    public static void init(TextureAtlas ui) {
        d = ui.findRegion("dim");
        e = ui.createPatch("button_up");
        f = ui.createPatch("button_down");
    }
}
