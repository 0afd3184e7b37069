package res;

import X.m_2;

/**
 * The card game's cards, rewards, watch panel and close button, from the ui atlas.
 */
public class Textures {
    public static m_2.a_2 cardBack, videoIcon, watchPanel, coins50, coins70;
    public static m_2.a_2 firstBoosterX1, firstBoosterX2, secondBoosterX1, secondBoosterX2, thirdBoosterX1, thirdBoosterX2;
    public static m_2.a_2 closeButton, closeButtonDown;

    public static void init(m_2 ui) {
        cardBack = ui.k("card_back");
        videoIcon = ui.k("video");
        watchPanel = ui.k("watch_panel");
        coins50 = ui.k("coins50");
        coins70 = ui.k("coins70");
        firstBoosterX1 = ui.k("booster1_x1");
        firstBoosterX2 = ui.k("booster1_x2");
        secondBoosterX1 = ui.k("booster2_x1");
        secondBoosterX2 = ui.k("booster2_x2");
        thirdBoosterX1 = ui.k("booster3_x1");
        thirdBoosterX2 = ui.k("booster3_x2");
        closeButton = ui.k("close_up");
        closeButtonDown = ui.k("close_down");
    }
}
