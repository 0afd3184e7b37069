/*
 * Holds the colours of the loading screen and the main menu, and gets their background paths from
 * app.ui2.Visuals.
 */
package config;

import app.ui2.Visuals;

import game.MainGame;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the loading screen and the main menu, and their backgrounds.
 */
public class Theme {
    public static Color backgroundColor = new Color(1f, 1f, 1f, 1f);
    public static Color buttonTextColor = new Color(1f, 1f, 1f, 1f);
    public static Color primaryLabelColor = new Color(1f, 1f, 1f, 1f);
    public static Color secondaryLabelColor = new Color(1f, 0.9f, 0.6f, 1f);
    public static Color progressColor = new Color(0.96f, 0.64f, 0.38f, 1f);

    /**
     * The intro background is chosen by the game's state, not by a level number;
     * getLevelBackground takes the level instead.
     */
    public static String getDefaultBackground(MainGame game) {
        return Visuals.introBackgroundPath(game.state);
    }

    public static String getLevelBackground(int level) {
        return Visuals.backgroundPath(level);
    }
}
