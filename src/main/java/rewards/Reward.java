package rewards;

/** The card game's reward: coins and three boosters. */
public class Reward {
    public int coins;
    /**
     * The boosters follow BaseScreen.giveReward's order: lamp, finger, lightning.
     */
    public int firstBooster;
    public int secondBooster;
    public int thirdBooster;
}
