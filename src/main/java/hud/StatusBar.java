package hud;

import q0.g_2;

/** The status bar's label styles, set by LoadingScreen once the fonts have loaded. */
public class StatusBar {
    /**
     * Null until LoadingScreen assigns them after the fonts load.
     */
    public static g_2.a_2 valueLabelStyle, titleLabelStyle;
}
