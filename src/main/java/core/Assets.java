/*
 * Extends the asset manager so that loading also fills the static region holders. Each update call
 * loads as usual. The first call that reports loading done while all four atlases are loaded
 * passes the ui, menu, game and effects atlases to each holder's init, and it does this once. The
 * font key fields name files from data.AssetPaths.
 */
package core;

import data.AssetPaths;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.assets.AssetManager;

/**
 * The game's asset manager, with the font keys of the shop and the card game. Once the four
 * atlases have loaded, the region holders take their regions from them.
 */
public class Assets extends AssetManager {
    public static String mainFontPath = AssetPaths.titleFont;
    public static String MAIN_FONT = AssetPaths.titleFont;
    public static String labelFontPath = AssetPaths.labelFont;
    public static String BUTTON_FONT = AssetPaths.buttonFont;

    /**
     * This flag is set before filling, so later update calls that still return true skip the fill.
     */
    private boolean regionsFilled;

    @Override
    public synchronized boolean update() {
        boolean done = super.update();
        // update returns true whenever the queue is empty, which doesn't prove the atlases were
        // queued, so each one is also checked with isLoaded.
        if (done && !regionsFilled && isLoaded(AssetPaths.uiAtlas) && isLoaded(AssetPaths.menuAtlas)
                && isLoaded(AssetPaths.gameAtlas) && isLoaded(AssetPaths.effectsAtlas)) {
            regionsFilled = true;
            TextureAtlas ui = get(AssetPaths.uiAtlas, TextureAtlas.class);
            TextureAtlas menu = get(AssetPaths.menuAtlas, TextureAtlas.class);
            TextureAtlas game = get(AssetPaths.gameAtlas, TextureAtlas.class);
            TextureAtlas effects = get(AssetPaths.effectsAtlas, TextureAtlas.class);
            art.Art.init(ui);
            art.Icons.init(ui);
            textures.Drawables.init(ui);
            textures.Sprites.init(ui);
            textures.UiTextures.init(ui);
            res.Patches.init(ui);
            res.Textures.init(ui);
            gfx.ButtonImages.init(ui);
            X1.b_2.init(ui);
            // Each holder takes only the atlases it needs; gfx.Regions takes three of them.
            graphics.Regions.init(menu);
            graphics.Backgrounds.init(menu);
            res.Art.init(game, effects);
            X1.a_2.init(game);
            gfx.Regions.init(ui, game, effects);
        }
        return done;
    }
}
