/*
 * Holds the main menu's side-button icons, each as an up region and a pressed region, in static
 * fields that stay null until init runs.
 */
package assets;

import data.AssetPaths;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Icons of the main menu's side buttons, up and pressed, from the menu atlas.
 */
public class MenuAssets {
    public static TextureAtlas.AtlasRegion cardGameIcon, cardGameIconPressed;
    public static TextureAtlas.AtlasRegion dailyTasksIcon, dailyTasksIconPressed;
    public static TextureAtlas.AtlasRegion chestIcon, chestIconPressed;
    public static TextureAtlas.AtlasRegion shopIcon, shopIconPressed;

    public static void init(core.Assets assets) {
        // The menu atlas must already be loaded in the manager, because get throws for an asset
        // that isn't loaded; each pressed region's name is the up name plus _down.
        TextureAtlas atlas = assets.get(AssetPaths.menuAtlas, TextureAtlas.class);
        cardGameIcon = atlas.findRegion("card_game");
        cardGameIconPressed = atlas.findRegion("card_game_down");
        dailyTasksIcon = atlas.findRegion("daily_tasks");
        dailyTasksIconPressed = atlas.findRegion("daily_tasks_down");
        chestIcon = atlas.findRegion("chest");
        chestIconPressed = atlas.findRegion("chest_down");
        shopIcon = atlas.findRegion("shop");
        shopIconPressed = atlas.findRegion("shop_down");
    }
}
