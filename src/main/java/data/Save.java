/*
 * Maps each piece of chest state to a SaveData key with a default, through static getters and
 * setters. Most keys are string constants in this class, but the key count is stored by
 * storage.Prefs instead. TIMES and REWARDS list the date keys and the reward keys so each group
 * can be walked as a whole. The reward setters write by index into REWARDS, so that array's order
 * must match the setters' names.
 */
package data;

import static save.SaveData.getInt;
import static save.SaveData.getString;
import static save.SaveData.putInt;
import static save.SaveData.putString;

import com.badlogic.gdx.utils.Array;

/**
 * The chest's state. Its period and day dates and flags are its own keys, apart from the daily
 * tasks' date. The keys fed today are the daily tasks' fox food.
 */
public class Save {
    public static final String LINES = "chestLines";
    public static final String PROGRESS = "chestProgress";
    /**
     * These four date and flag keys are package-private, but they are exposed as a group through
     * TIMES.
     */
    static final String DATE = "chestDate", START_FLAG = "chestStartFlag", DAY = "chestDay", DAY_FLAG = "chestDayFlag";
    public static final String[] TIMES = {DATE, START_FLAG, DAY, DAY_FLAG};
    public static final String[] REWARDS = {"tierOneOpened", "tierTwoOpened", "tierThreeOpened", "feedTaken",
            "videoTaken", "tapsDone", "rewardTaken", "spinDone", "spinsDone"};

    /** The stored lines, one per line of the text. */
    public static Array<String> getLines() {
        String text = getString(LINES);
        // An empty stored text gives an empty array rather than one empty line. split drops
        // trailing empty parts, so "a\nb\n" gives [a, b].
        return text.isEmpty() ? new Array<>() : new Array<>(text.split("\n"));
    }

    /** The watch-video clicks left today, 5 a day. */
    public static int getClicks() { return getInt("chestClicks", 5); }
    public static void setClicks(int v) { putInt("chestClicks", v); }
    public static int getChestProgress() { return getInt(PROGRESS, 0); }
    public static void setChestProgress(int v) { putInt(PROGRESS, v); }
    public static int getFeedKeys() { return getInt("feedKeys", 0); }
    public static void setFeedKeys(int v) { putInt("feedKeys", v); }
    /**
     * These read and write storage.Prefs rather than SaveData, so neither key list here covers
     * them.
     */
    public static int getKeyCount() { return storage.Prefs.getFoxFood(); }
    public static void setKeyCount(int v) { storage.Prefs.setFoxFood(v); }

    /**
     * Both start flags default to 1 while unset, whereas progress and feed keys default to 0.
     */
    public static int getSavedStartFlag() { return getInt(START_FLAG, 1); }
    public static void setSavedStartFlag(int v) { putInt(START_FLAG, v); }
    /**
     * setSavedDate and getStoredDate share the DATE key, and setSavedStartDate and getStoredDay
     * share the DAY key.
     */
    public static void setSavedDate(String date) { putString(DATE, date); }
    public static String getStoredDate() { return getString(DATE); }
    public static int getSavedStartFlagDay() { return getInt(DAY_FLAG, 1); }
    public static void setSavedStartFlagDay(int v) { putInt(DAY_FLAG, v); }
    public static void setSavedStartDate(String date) { putString(DAY, date); }
    public static String getStoredDay() { return getString(DAY); }

    /**
     * Each reward setter writes to its position in REWARDS, so reordering that array would send
     * each value to a different key.
     */
    public static void setTierOneOpened(int v) { putInt(REWARDS[0], v); }
    public static void setTierTwoOpened(int v) { putInt(REWARDS[1], v); }
    public static void setTierThreeOpened(int v) { putInt(REWARDS[2], v); }
    public static void setFeedTaken(int v) { putInt(REWARDS[3], v); }
    public static void setVideoTaken(int v) { putInt(REWARDS[4], v); }
    public static void setTapsDone(int v) { putInt(REWARDS[5], v); }
    public static void setRewardTaken(int v) { putInt(REWARDS[6], v); }
    public static void setSpinDone(int v) { putInt(REWARDS[7], v); }
    public static void setSpinsDone(int v) { putInt(REWARDS[8], v); }
}
