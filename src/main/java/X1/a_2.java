package X1;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The level-complete screen's plate (also its ring), centre and three decorations, from the game
 * atlas.
 */
public class a_2 {
    public static TextureAtlas.AtlasRegion N, O, g2, h2, i2;

    /**
     * Call only once the game atlas has loaded; findRegion gives null for any name the atlas
     * lacks.
     */
    public static void init(TextureAtlas game) {
        N = game.findRegion("plate");
        O = game.findRegion("center");
        g2 = game.findRegion("decor_left");
        h2 = game.findRegion("decor_right");
        i2 = game.findRegion("decor_middle");
    }
}
