/*
 * Reads and stores the auto-click balance under one SaveData key, which is zero when unset.
 */
package core;

import save.SaveData;

/** The auto-click balance. */
public class AutoClicks {
    public static int get() {
        return SaveData.getInt("autoClicks", 0);
    }

    public static void set(int clicks) {
        SaveData.putInt("autoClicks", clicks);
    }
}
