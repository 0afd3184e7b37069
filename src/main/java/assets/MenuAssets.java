package assets;

import X.m_2;

import data.AssetPaths;

/**
 * Icons of the main menu's side buttons, up and pressed, from the menu atlas.
 */
public class MenuAssets {
    public static m_2.a_2 cardGameIcon, cardGameIconPressed;
    public static m_2.a_2 dailyTasksIcon, dailyTasksIconPressed;
    public static m_2.a_2 chestIcon, chestIconPressed;
    public static m_2.a_2 shopIcon, shopIconPressed;

    public static void init(core.Assets assets) {
        m_2 atlas = assets.get(AssetPaths.menuAtlas, m_2.class);
        cardGameIcon = atlas.k("card_game");
        cardGameIconPressed = atlas.k("card_game_down");
        dailyTasksIcon = atlas.k("daily_tasks");
        dailyTasksIconPressed = atlas.k("daily_tasks_down");
        chestIcon = atlas.k("chest");
        chestIconPressed = atlas.k("chest_down");
        shopIcon = atlas.k("shop");
        shopIconPressed = atlas.k("shop_down");
    }
}
