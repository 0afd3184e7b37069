package res;

import X.m_2;
import X.n_2;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

/**
 * The header panels' art from the game atlas, and the combo animation's frames from the effects
 * atlas.
 */
public class Art {
    public static m_2.a_2 panel, comboIconUp, comboIconDown, badgeUp, badgeDown;
    public static Array<n_2> comboFrames;

    public static void init(m_2 game, m_2 effects) {
        panel = game.k("panel");
        comboIconUp = game.k("combo_up");
        comboIconDown = game.k("combo_down");
        badgeUp = game.k("badge_up");
        badgeDown = game.k("badge_down");
        comboFrames = new Array<>(n_2.class);
        for (AtlasRegion frame : effects.findRegions("combo_frame")) {
            comboFrames.add(new n_2(frame));
        }
    }
}
