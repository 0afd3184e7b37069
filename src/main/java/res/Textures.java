/*
 * Fills statics from the ui atlas with the card back, video icon, watch panel, two coin rewards,
 * three boosters at x1 and x2 each, and the close button's up and down images; init must run with
 * the loaded atlas before any field is read.
 */
package res;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The card game's cards, rewards, watch panel and close button, from the ui atlas.
 */
public class Textures {
    public static TextureAtlas.AtlasRegion cardBack, videoIcon, watchPanel, coins50, coins70;
    public static TextureAtlas.AtlasRegion firstBoosterX1, firstBoosterX2, secondBoosterX1, secondBoosterX2, thirdBoosterX1, thirdBoosterX2;
    public static TextureAtlas.AtlasRegion closeButton, closeButtonDown;

    /**
     * findRegion leaves a field null when its name is absent from the atlas.
     */
    public static void init(TextureAtlas ui) {
        cardBack = ui.findRegion("card_back");
        videoIcon = ui.findRegion("video");
        watchPanel = ui.findRegion("watch_panel");
        coins50 = ui.findRegion("coins50");
        coins70 = ui.findRegion("coins70");
        firstBoosterX1 = ui.findRegion("booster1_x1");
        firstBoosterX2 = ui.findRegion("booster1_x2");
        secondBoosterX1 = ui.findRegion("booster2_x1");
        secondBoosterX2 = ui.findRegion("booster2_x2");
        thirdBoosterX1 = ui.findRegion("booster3_x1");
        thirdBoosterX2 = ui.findRegion("booster3_x2");
        closeButton = ui.findRegion("close_up");
        closeButtonDown = ui.findRegion("close_down");
    }
}
