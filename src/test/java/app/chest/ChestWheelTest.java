/*
 * Checks that the chest wheel draws prizes in proportion to their weights. It swaps the static
 * prize table for a small one, resets the wheel 4000 times, counts the rare prize, and puts the
 * real table back afterwards.
 */
package app.chest;

import static org.junit.Assert.assertEquals;

import app.ui2.GameConfig;
import org.junit.Test;
import prizes.Prize;
import prizes.PrizeType;
import support.TestGame;

public class ChestWheelTest {
    @Test
    public void drawsEachPrizeAsOftenAsItsWeightAndNeverAZeroWeightOne() {
        ChestWheel wheel = new ChestWheel(TestGame.newGame().assets);
        Prize none = new Prize("0", PrizeType.COINS, 700, 0), rare = new Prize("1", PrizeType.ROCKET_REVEAL, 1, 1),
                common = new Prize("25", PrizeType.COINS, 25, 3);
        Prize[] prizes = GameConfig.prizes;
        // The weights are 0, 1, 0, 3 and 0, so the total is 4. The rare prize should come up about
        // 4000 × 1/4 = 1000 times and the common one every other time, while zero-weight entries
        // must never be drawn.
        GameConfig.prizes = new Prize[] {none, rare, none, common, none};
        try {
            int rares = 0;
            for (int i = 0; i < 4000; i++) {
                wheel.reset();
                if (wheel.reward == rare) rares++;
                else assertEquals(common, wheel.reward);
            }
            assertEquals(1000, rares, 150);
        } finally {
            // GameConfig.prizes is static, so it is restored even on failure to keep later tests
            // on the real table.
            GameConfig.prizes = prizes;
        }
    }
}
