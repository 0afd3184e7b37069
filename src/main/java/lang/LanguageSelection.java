package lang;

/** A language offered in the language menu, by its code. */
public class LanguageSelection {
    /**
     * Fixed at construction; Language also copies it into its field a.
     */
    public final String code;

    public LanguageSelection(String code) {
        this.code = code;
    }
}
