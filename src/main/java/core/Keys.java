package core;

import save.SaveData;

/** The coin balance that prices are paid from. */
public class Keys {
    public static int get() {
        // Stored under coins; 0 until first written.
        return SaveData.getInt("coins", 0);
    }

    /** Stores the balance left after a purchase. */
    public static void spend(int remaining) {
        SaveData.putInt("coins", remaining);
    }
}
