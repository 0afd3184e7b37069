/*
 * Fills statics with the header panel, combo and badge icons from the game atlas and the combo
 * animation frames from the effects atlas; init must run before any of them is read.
 */
package res;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The header panels' art from the game atlas, and the combo animation's frames from the effects
 * atlas.
 */
public class Art {
    public static TextureAtlas.AtlasRegion panel, comboIconUp, comboIconDown, badgeUp, badgeDown;
    public static Array<TextureRegion> comboFrames;

    public static void init(TextureAtlas game, TextureAtlas effects) {
        panel = game.findRegion("panel");
        comboIconUp = game.findRegion("combo_up");
        comboIconDown = game.findRegion("combo_down");
        badgeUp = game.findRegion("badge_up");
        badgeDown = game.findRegion("badge_down");
        // Built with TextureRegion.class so its backing array is typed, not Object[].
        comboFrames = new Array<>(TextureRegion.class);
        for (AtlasRegion frame : effects.findRegions("combo_frame")) {
            comboFrames.add(frame);
        }
    }
}
