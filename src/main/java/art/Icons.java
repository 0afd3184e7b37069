package art;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The shop's title frame and top bar, from the ui atlas.
 */
public class Icons {
    public static NinePatch titleFrame, topBar;

    /**
     * createPatch throws if either region is missing or has no nine-patch splits.
     */
    public static void init(TextureAtlas ui) {
        titleFrame = ui.createPatch("title_frame");
        topBar = ui.createPatch("top_bar");
    }
}
