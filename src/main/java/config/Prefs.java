package config;

/** The sound-off flag as the shop reads it; set with config.Settings' flags. */
public class Prefs {
    /**
     * audio.SoundSettings.apply sets it with the three config.Settings flags.
     */
    public static boolean soundOff;
}
