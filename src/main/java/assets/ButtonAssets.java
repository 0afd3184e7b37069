package assets;

import X.f_2;
import X.m_2;

import data.AssetPaths;

/**
 * The play button's nine-patches, up and pressed, from the ui atlas.
 */
public class ButtonAssets {
    public static f_2 playButton, playButtonPressed;

    public static void init(core.Assets assets) {
        m_2 atlas = assets.get(AssetPaths.uiAtlas, m_2.class);
        playButton = new f_2(atlas.createPatch("button_up"));
        playButtonPressed = new f_2(atlas.createPatch("button_down"));
    }
}
