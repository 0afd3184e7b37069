package scores;

/**
 * A per-language figure of app.ui2.GameConfig.localePrizes.
 */
public class LocaleScore {
    /**
     * Fixed at construction; the class holds nothing else.
     */
    public final int value;

    public LocaleScore(int value) {
        this.value = value;
    }
}
