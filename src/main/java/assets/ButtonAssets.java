package assets;

import data.AssetPaths;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * The play button's nine-patches, up and pressed, from the ui atlas.
 */
public class ButtonAssets {
    public static NinePatch playButton, playButtonPressed;

    /**
     * The ui atlas must be loaded first, since AssetManager.get throws for an asset not yet
     * loaded.
     */
    public static void init(core.Assets assets) {
        TextureAtlas atlas = assets.get(AssetPaths.uiAtlas, TextureAtlas.class);
        playButton = atlas.createPatch("button_up");
        playButtonPressed = atlas.createPatch("button_down");
    }
}
