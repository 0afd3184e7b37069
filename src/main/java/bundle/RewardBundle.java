package bundle;

/** A reward to grant: coins and the four boosters. */
public class RewardBundle {
    /**
     * Every field starts at 0 until set.
     */
    public int coins;
    public int singleReveals;
    public int fingerReveals;
    public int multiReveals;
    public int rocketReveals;
}
