/*
 * Names the preference keys for the five daily tasks and reads and writes each one through
 * SaveData's int and string accessors. COUNTS and STATES pair up by index, so task i keeps its
 * progress under COUNTS[i] and its state under STATES[i]. The fox-food and step-level getters use
 * the named constants, which are the same strings as their array slots, so either path reaches the
 * same stored value.
 */
package storage;

import static save.SaveData.getInt;
import static save.SaveData.getString;
import static save.SaveData.putInt;
import static save.SaveData.putString;

/**
 * Daily tasks and the card game's watch clicks. Task states: 0 open, 2 claimed. The date state 1
 * (the default) stores today on the next check. The daily date is one key, whoever writes it.
 */
public class Prefs {
    public static final String FOX_FOOD = "foxFood";
    public static final String STEP_LEVEL = "stepLevelCount";
    public static final String DATE = "savedDate";
    public static final String DATE_STATE = "dateState";
    /**
     * The order matters: 0 fox food, 1 extra words, 2 step levels, 3 busters, 4 words. STATES
     * follows the same order.
     */
    public static final String[] COUNTS = {FOX_FOOD, "extraWordCount", STEP_LEVEL, "busterCount", "wordCount"};
    public static final String[] STATES = {"foxFoodState", "extraWordState", "stepLevelState", "busterState", "wordState"};

    /**
     * Every task count and state reads 0 when its key was never written.
     */
    public static int getFoxFood() { return getInt(FOX_FOOD, 0); }
    public static void setFoxFood(int v) { putInt(FOX_FOOD, v); }
    public static int getFoxFoodState() { return getInt(STATES[0], 0); }
    public static void setFoxFoodState(int v) { putInt(STATES[0], v); }
    public static int getExtraWordCount() { return getInt(COUNTS[1], 0); }
    public static void setExtraWordCount(int v) { putInt(COUNTS[1], v); }
    public static int getExtraWordState() { return getInt(STATES[1], 0); }
    public static void setExtraWordState(int v) { putInt(STATES[1], v); }
    public static int getStepLevelCount() { return getInt(STEP_LEVEL, 0); }
    public static void setStepLevelCount(int v) { putInt(STEP_LEVEL, v); }
    public static int getStepLevelState() { return getInt(STATES[2], 0); }
    public static void setStepLevelState(int v) { putInt(STATES[2], v); }
    public static int getBusterCount() { return getInt(COUNTS[3], 0); }
    public static void setBusterCount(int v) { putInt(COUNTS[3], v); }
    public static int getBusterState() { return getInt(STATES[3], 0); }
    public static void setBusterState(int v) { putInt(STATES[3], v); }
    public static int getWordCount() { return getInt(COUNTS[4], 0); }
    public static void setWordCount(int v) { putInt(COUNTS[4], v); }
    public static int getWordState() { return getInt(STATES[4], 0); }
    public static void setWordState(int v) { putInt(STATES[4], v); }
    /**
     * Defaults to 1, unlike the task states, so a fresh save reads as needing today's date stored.
     */
    public static int getDateState() { return getInt(DATE_STATE, 1); }
    public static void setDateState(int v) { putInt(DATE_STATE, v); }

    public static void saveDate(String date) { putString(DATE, date); }
    /**
     * Writes the same DATE key as saveDate.
     */
    public static void setSavedDate(String date) { saveDate(date); }
    public static String getSavedDate() { return getString(DATE); }

    /** The card game's daily watch clicks, 5 a day. */
    public static int getCardClicks() { return getInt("cardClicks", 5); }
    public static void setCardClicks(int v) { putInt("cardClicks", v); }
    /**
     * Boxes the stored int and reads 1 when the key is unset.
     */
    public static Integer getDailyFlag() { return getInt("dailyFlag", 1); }
    public static void setDailyFlag(int v) { putInt("dailyFlag", v); }
}
