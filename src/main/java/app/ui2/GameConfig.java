/*
 * Holds static game settings: enabled level flags, a random delay chosen once, regular and bonus
 * prize tables, per-locale scores, and rules for a level's size number and for special levels.
 */
package app.ui2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.math.MathUtils;
import prizes.Prize;
import prizes.PrizeType;
import scores.LocaleScore;

public class GameConfig {
    public static final Map<Integer, Boolean> enabledLevels = new HashMap<Integer, Boolean>() {{
        put(0, true);
        put(1, true);
        put(2, true);
        put(3, true);
    }};
    /**
     * MathUtils.random(int, int) includes both ends, so this is a whole number from 15 to 60,
     * drawn once when the class loads.
     */
    public static final float randomDelay = MathUtils.random(15, 60);
    /**
     * The fourth constructor arguments here sum to 100, as do those in bonusPrizes.
     */
    public static Prize[] prizes = new Prize[]{
        new Prize("25", PrizeType.COINS, 25, 17),
        new Prize("55", PrizeType.COINS, 55, 16),
        new Prize("1", PrizeType.FINGER_REVEAL, 1, 16),
        new Prize("450", PrizeType.COINS, 450, 1),
        new Prize("1", PrizeType.ROCKET_REVEAL, 1, 16),
        new Prize("1", PrizeType.SINGLE_RANDOM_REVEAL, 1, 17),
        new Prize("1", PrizeType.MULTI_RANDOM_REVEAL, 1, 16),
        new Prize("700", PrizeType.COINS, 700, 1),
    };
    public static Prize[] bonusPrizes = new Prize[]{
        new Prize("1", PrizeType.MULTI_RANDOM_REVEAL, 1, 33),
        new Prize("1", PrizeType.SINGLE_RANDOM_REVEAL, 1, 33),
        new Prize("1", PrizeType.FINGER_REVEAL, 1, 34),
    };
    /**
     * LinkedHashMap keeps the insertion order shown, starting with ru.
     */
    public static Map<String, LocaleScore> localePrizes = new LinkedHashMap<String, LocaleScore>() {{
        put("ru", new LocaleScore(10000));
        put("en", new LocaleScore(5000));
        put("fr", new LocaleScore(870));
        put("it", new LocaleScore(1430));
        put("de", new LocaleScore(1000));
        put("es", new LocaleScore(1200));
        put("ua", new LocaleScore(7000));
        put("tr", new LocaleScore(2200));
        put("be", new LocaleScore(3700));
        put("no", new LocaleScore(1000));
    }};

    /**
     * For example, level 99 gives 3, level 100 gives 4 and level 3000 gives 6.
     */
    public static int levelSize(int level) {
        if (level < 100) {
            return 3;
        } else if (level < 500) {
            return 4;
        } else if (level < 3000) {
            return 5;
        } else {
            return 6;
        }
    }

    public static boolean isSpecialLevel(int level) {
        // Levels below 11 never qualify; below 100 multiples of 3 do, above 100 even levels do,
        // and exactly 100 reaches the last test and fails, so 12 and 102 are special while 13 and
        // 100 are not.
        return level >= 11 && (level < 100 ? level % 3 == 0 : level > 100 ? level % 2 == 0 : level > 50000);
    }

}
