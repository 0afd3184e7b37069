package a2;

import data.Save;

/** The feed keys; a completed level adds one. */
public class d_2 {
    public static int f() {
        return Save.getFeedKeys();
    }

    /**
     * Overwrites the stored count with the value given; it adds nothing itself.
     */
    public static void l(int keys) {
        Save.setFeedKeys(keys);
    }
}
