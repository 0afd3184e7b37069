package messages;

/** A claimed daily task's reward of {@code value} coins. */
public class Message {
    /**
     * BaseScreen.send adds this to the coin balance; zero grants nothing.
     */
    public int value;
}
