package config;

/** Set at the end of loading: whether sounds are on. */
public class AppState {
    /**
     * False until set. It records sounds on, not sounds off.
     */
    public static boolean savedSetting;
}
