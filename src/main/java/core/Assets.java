package core;

import X.m_2;

import data.AssetPaths;

/**
 * The game's asset manager, with the font keys of the shop and the card game. Once the four
 * atlases have loaded, the region holders take their regions from them.
 */
public class Assets extends Q.AssetManager {
    public static String mainFontPath = AssetPaths.titleFont;
    public static String MAIN_FONT = AssetPaths.titleFont;
    public static String labelFontPath = AssetPaths.labelFont;
    public static String BUTTON_FONT = AssetPaths.buttonFont;

    private boolean regionsFilled;

    @Override
    public synchronized boolean update() {
        boolean done = super.update();
        if (done && !regionsFilled && isLoaded(AssetPaths.uiAtlas) && isLoaded(AssetPaths.menuAtlas)
                && isLoaded(AssetPaths.gameAtlas) && isLoaded(AssetPaths.effectsAtlas)) {
            regionsFilled = true;
            m_2 ui = get(AssetPaths.uiAtlas, m_2.class);
            m_2 menu = get(AssetPaths.menuAtlas, m_2.class);
            m_2 game = get(AssetPaths.gameAtlas, m_2.class);
            m_2 effects = get(AssetPaths.effectsAtlas, m_2.class);
            art.Art.init(ui);
            art.Icons.init(ui);
            textures.Drawables.init(ui);
            textures.Sprites.init(ui);
            textures.UiTextures.init(ui);
            res.Patches.init(ui);
            res.Textures.init(ui);
            gfx.ButtonImages.init(ui);
            X1.b_2.init(ui);
            graphics.Regions.init(menu);
            graphics.Backgrounds.init(menu);
            res.Art.init(game, effects);
            X1.a_2.init(game);
            gfx.Regions.init(ui, game, effects);
        }
        return done;
    }
}
