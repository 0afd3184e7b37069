package X1;

import X.m_2;

/**
 * The level-complete screen's plate (also its ring), centre and three decorations, from the game
 * atlas.
 */
public class a_2 {
    public static m_2.a_2 N, O, g2, h2, i2;

    public static void init(m_2 game) {
        N = game.k("plate");
        O = game.k("center");
        g2 = game.k("decor_left");
        h2 = game.k("decor_right");
        i2 = game.k("decor_middle");
    }
}
