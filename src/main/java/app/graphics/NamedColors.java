/*
 * Keeps a static name-to-color table, filled with 34 of the ColorValue constants when the class
 * loads, and looks colors up by exact upper-case name. The map holds the shared constant instances
 * themselves, so a color returned by findByName is the same object as the constant.
 */
package app.graphics;

import com.badlogic.gdx.utils.ObjectMap;

public final class NamedColors {
    private static final ObjectMap<String, ColorValue> byName = new ObjectMap<>();

    static {
        registerDefaults();
    }

    public static ColorValue findByName(String name) {
        // ObjectMap.get returns null for an unknown or differently cased name, including ACCENT,
        // which is not registered.
        return byName.get(name);
    }

    public static void registerDefaults() {
        ObjectMap<String, ColorValue> colors = byName;
        // Clearing first makes repeat calls rebuild the same entries instead of adding to them;
        // put replaces any value already stored under a name.
        colors.clear();
        colors.put("CLEAR", ColorValue.CLEAR);
        colors.put("BLACK", ColorValue.BLACK);
        colors.put("WHITE", ColorValue.WHITE);
        colors.put("LIGHT_GRAY", ColorValue.LIGHT_GRAY);
        colors.put("GRAY", ColorValue.GRAY);
        colors.put("DARK_GRAY", ColorValue.DARK_GRAY);
        colors.put("BLUE", ColorValue.BLUE);
        colors.put("NAVY", ColorValue.NAVY);
        colors.put("ROYAL", ColorValue.ROYAL);
        colors.put("SLATE", ColorValue.SLATE);
        colors.put("SKY", ColorValue.SKY);
        colors.put("CYAN", ColorValue.CYAN);
        colors.put("TEAL", ColorValue.TEAL);
        colors.put("GREEN", ColorValue.GREEN);
        colors.put("CHARTREUSE", ColorValue.CHARTREUSE);
        colors.put("LIME", ColorValue.LIME);
        colors.put("FOREST", ColorValue.FOREST);
        colors.put("OLIVE", ColorValue.OLIVE);
        colors.put("YELLOW", ColorValue.YELLOW);
        colors.put("GOLD", ColorValue.GOLD);
        colors.put("GOLDENROD", ColorValue.GOLDENROD);
        colors.put("ORANGE", ColorValue.ORANGE);
        colors.put("BROWN", ColorValue.BROWN);
        colors.put("TAN", ColorValue.TAN);
        colors.put("FIREBRICK", ColorValue.FIREBRICK);
        colors.put("RED", ColorValue.RED);
        colors.put("SCARLET", ColorValue.SCARLET);
        colors.put("CORAL", ColorValue.CORAL);
        colors.put("SALMON", ColorValue.SALMON);
        colors.put("PINK", ColorValue.PINK);
        colors.put("MAGENTA", ColorValue.MAGENTA);
        colors.put("PURPLE", ColorValue.PURPLE);
        colors.put("VIOLET", ColorValue.VIOLET);
        colors.put("MAROON", ColorValue.MAROON);
    }
}
