package prizes;

/**
 * One prize of the chest wheel; the wheel draws prizes in proportion to their weights.
 */
public class Prize {
    public final String caption;
    public final PrizeType type;
    public final int amount;
    /**
     * A weight of 0 is never drawn; weights of 1 and 3 give 25% and 75%.
     */
    public final int weight;

    public Prize(String caption, PrizeType type, int amount, int weight) {
        this.caption = caption;
        this.type = type;
        this.amount = amount;
        this.weight = weight;
    }
}
