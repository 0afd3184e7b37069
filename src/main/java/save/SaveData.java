package save;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;

import audio.SoundSettings;
import data.LanguageData;

/**
 * The main save store on the game's one preferences file. Its statics hold the level, tutorial and
 * version; an instance is a booster pack to grant (hint lamps, fingers, lightnings and rockets).
 */
public class SaveData {
    public static AssetManager assetManager;

    /**
     * Counts to add, not totals; BaseScreen.saveProgress adds each one to its stored key.
     */
    public int lamps;
    public int gloves;
    public int moons;
    public int rockets;

    public static Preferences prefs() {
        // Every accessor reaches the file through this, so all of them share the
        // LanguageData.PREFS file.
        return Gdx.app.getPreferences(LanguageData.PREFS);
    }

    public static int getInt(String key, int def) {
        return prefs().getInteger(key, def);
    }

    public static void putInt(String key, int value) {
        // Flushes on every write, so each put is saved at once, and each put in a sequence writes
        // the file.
        prefs().putInteger(key, value).flush();
    }

    /** Never null: a date not stored yet reads as "". */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().putString(key, value).flush();
    }

    /** Removed keys read as their defaults again. */
    public static void remove(String... keys) {
        Preferences prefs = prefs();
        // A single flush after all removals rather than one per key.
        for (String key : keys) prefs.remove(key);
        prefs.flush();
    }

    public static int getCurrentLevel() {
        // Levels count from 0 when none is stored.
        return getInt("currentLevel", 0);
    }

    public static void setCurrentLevel(int level) {
        putInt("currentLevel", level);
    }

    /** The stored sound setting, loaded into the sound flags: true when sounds are on. */
    public static boolean getSavedSetting() {
        return SoundSettings.load();
    }

    public static int getTutorialProgress() {
        return getInt("tutorialProgress", 0);
    }

    public static void setTutorialProgress(int progress) {
        putInt("tutorialProgress", progress);
    }

    public static int getSavedVersion() {
        // 0 when nothing is stored, so a first install reads as version 0.
        return getInt("savedVersion", 0);
    }

    public static void setSavedVersion(int version) {
        putInt("savedVersion", version);
    }

    // The version reset clears the keys the daily tasks (storage.Prefs) and the chest (data.Save)
    // read; lists, streaks and counts have no reader and keep their own keys.
    public static void resetTaskList() {
        remove("taskList");
    }

    public static void resetTaskProgress() {
        remove(storage.Prefs.COUNTS);
    }

    public static void resetTaskRewards() {
        remove(storage.Prefs.STATES);
    }

    public static void resetTaskTimes() {
        remove(storage.Prefs.DATE, storage.Prefs.DATE_STATE);
    }

    public static void setTaskStreak(int streak) {
        putInt("taskStreak", streak);
    }

    public static void setTaskCount(int count) {
        putInt("taskCount", count);
    }

    public static void resetChestList() {
        remove(data.Save.LINES);
    }

    public static void resetChestProgress() {
        remove(data.Save.PROGRESS);
    }

    public static void resetChestRewards() {
        remove(data.Save.REWARDS);
    }

    public static void resetChestTimes() {
        remove(data.Save.TIMES);
    }

    public static void setChestStreak(int streak) {
        putInt("chestStreak", streak);
    }

    public static void setChestCount(int count) {
        putInt("chestCount", count);
    }
}
