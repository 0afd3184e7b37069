package storage;

import data.Save;

/** The feed keys the shop adds; the chest's own count. */
public class KeyStorage {
    /**
     * This reads the same value as Save.getFeedKeys(). The chest test seeds it through save().
     */
    public static int load() {
        return Save.getFeedKeys();
    }

    public static void save(int keys) {
        Save.setFeedKeys(keys);
    }
}
