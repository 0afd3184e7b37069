package gameplay;

import q0.g_2;

/** The word board's label styles, set by LoadingScreen once the fonts have loaded. */
public class WordBoard {
    /**
     * Null until LoadingScreen assigns them; reading them earlier gives null.
     */
    public static g_2.a_2 primaryLabelStyle, secondaryLabelStyle;
}
