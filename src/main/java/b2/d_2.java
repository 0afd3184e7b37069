/*
 * Gives the level end short accessors over two stores: the current level in save.SaveData, and the
 * daily tasks' date, state and counters in storage.Prefs. Each method hands straight on without
 * any checks.
 */
package b2;

import save.SaveData;
import storage.Prefs;

/** The current level (save.SaveData) and the daily tasks (storage.Prefs) as the level end uses them. */
public class d_2 {
    /**
     * x and l return the same stored level.
     */
    public static int x() { return SaveData.getCurrentLevel(); }
    public static int l() { return SaveData.getCurrentLevel(); }
    public static void Z0(int level) { SaveData.setCurrentLevel(level); }
    /**
     * p and R0 read and write the saved daily-task date, and q and S0 read and write its state.
     */
    public static String p() { return Prefs.getSavedDate(); }
    public static void R0(String date) { Prefs.saveDate(date); }
    public static int q() { return Prefs.getDateState(); }
    public static void S0(int state) { Prefs.setDateState(state); }
    public static int J() { return Prefs.getStepLevelCount(); }
    public static void k1(int v) { Prefs.setStepLevelCount(v); }
    /**
     * The rest are setters only, each writing one daily-task counter or state flag.
     */
    public static void f1(int v) { Prefs.setFoxFoodState(v); }
    public static void X0(int v) { Prefs.setFoxFood(v); }
    public static void d1(int v) { Prefs.setExtraWordState(v); }
    public static void a1(int v) { Prefs.setExtraWordCount(v); }
    public static void e1(int v) { Prefs.setStepLevelState(v); }
    public static void c1(int v) { Prefs.setBusterState(v); }
    public static void M0(int v) { Prefs.setBusterCount(v); }
    public static void g1(int v) { Prefs.setWordState(v); }
    public static void r1(int v) { Prefs.setWordCount(v); }
}
