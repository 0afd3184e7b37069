package model;

import lang.LanguageSelection;

/** A configured language: its code (also in {@code a}, as the level end reads it) and its level count. */
public class Language extends LanguageSelection {
    public final String a;
    public final int b;

    public Language(String code, int levelCount) {
        super(code);
        a = code;
        // b is the level count; a repeats the code.
        b = levelCount;
    }
}
