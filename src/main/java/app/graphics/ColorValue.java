/*
 * Represents a mutable RGBA color with float components and converts it to and from packed ints,
 * libGDX packed float colors and hex strings. Two byte layouts are in use. The int constructor,
 * setFromRgba8888, setFromArgb, packRgba and toString put red in the highest byte and alpha in the
 * lowest, while toIntBits, toFloatBits, packFloatBits and setFromFloatBits put alpha highest and
 * red lowest. The public static constants are shared mutable instances, so changing one changes it
 * for every holder.
 */
package app.graphics;

import com.badlogic.gdx.utils.NumberUtils;

public class ColorValue {
    public static final ColorValue WHITE = new ColorValue(1, 1, 1, 1);
    public static final ColorValue LIGHT_GRAY = new ColorValue(-1077952513);
    public static final ColorValue GRAY = new ColorValue(2139062271);
    public static final ColorValue DARK_GRAY = new ColorValue(1061109759);
    public static final ColorValue BLACK = new ColorValue(0, 0, 0, 1);
    /**
     * Must stay below WHITE: static fields initialize top to bottom, so WHITE is already built
     * when toFloatBits runs, and moving this line above it would throw a NullPointerException.
     */
    public static final float floatBits = WHITE.toFloatBits();
    public static final ColorValue CLEAR = new ColorValue(0, 0, 0, 0);
    public static final ColorValue BLUE = new ColorValue(0, 0, 1, 1);
    public static final ColorValue NAVY = new ColorValue(0, 0, 0.5f, 1);
    public static final ColorValue ROYAL = new ColorValue(1097458175);
    public static final ColorValue SLATE = new ColorValue(1887473919);
    public static final ColorValue SKY = new ColorValue(-2016482305);
    public static final ColorValue CYAN = new ColorValue(0, 1, 1, 1);
    public static final ColorValue TEAL = new ColorValue(0, 0.5f, 0.5f, 1);
    public static final ColorValue GREEN = new ColorValue(16711935);
    public static final ColorValue CHARTREUSE = new ColorValue(2147418367);
    public static final ColorValue LIME = new ColorValue(852308735);
    public static final ColorValue FOREST = new ColorValue(579543807);
    public static final ColorValue OLIVE = new ColorValue(1804477439);
    public static final ColorValue YELLOW = new ColorValue(-65281);
    public static final ColorValue GOLD = new ColorValue(-2686721);
    public static final ColorValue GOLDENROD = new ColorValue(-626712321);
    public static final ColorValue ORANGE = new ColorValue(-5963521);
    public static final ColorValue BROWN = new ColorValue(-1958407169);
    public static final ColorValue TAN = new ColorValue(-759919361);
    public static final ColorValue FIREBRICK = new ColorValue(-1306385665);
    public static final ColorValue RED = new ColorValue(-16776961);
    public static final ColorValue SCARLET = new ColorValue(-13361921);
    public static final ColorValue CORAL = new ColorValue(-8433409);
    public static final ColorValue SALMON = new ColorValue(-92245249);
    public static final ColorValue PINK = new ColorValue(-9849601);
    public static final ColorValue MAGENTA = new ColorValue(1, 0, 1, 1);
    public static final ColorValue PURPLE = new ColorValue(-1608453889);
    public static final ColorValue VIOLET = new ColorValue(-293409025);
    public static final ColorValue MAROON = new ColorValue(-1339006721);
    public static final ColorValue ACCENT = new ColorValue(0.45f, 0.75f, 1, 1);
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public static void setFromFloatBits(ColorValue color, float colorBits) {
        // floatToIntColor recovers the int with alpha in the highest byte and red in the lowest,
        // the layout toFloatBits writes; each byte b becomes b / 255, so 128 gives about 0.502.
        int rgba = NumberUtils.floatToIntColor(colorBits);
        color.alpha = ((rgba & -16777216) >>> 24) / 255.0f;
        color.blue = ((rgba & 16711680) >>> 16) / 255.0f;
        color.green = ((rgba & 65280) >>> 8) / 255.0f;
        color.red = (rgba & 255) / 255.0f;
    }

    public static void setFromRgba8888(ColorValue color, int rgba8888) {
        color.red = ((rgba8888 & -16777216) >>> 24) / 255.0f;
        color.green = ((rgba8888 & 16711680) >>> 16) / 255.0f;
        color.blue = ((rgba8888 & 65280) >>> 8) / 255.0f;
        color.alpha = (rgba8888 & 255) / 255.0f;
    }

    public static int packRgba(float red, float green, float blue, float alpha) {
        // Each component is truncated, not rounded, so 0.5 packs as 127; nothing is clamped, so
        // only values in 0..1 stay inside their own byte.
        int packed = (int)(255 * red) << 24 | (int)(255 * green) << 16 | (int)(255 * blue) << 8 | (int)(255 * alpha);
        return packed;
    }

    public static void setFromArgb(ColorValue color, int argb) {
        // Reads red from the highest byte and alpha from the lowest, the same layout
        // setFromRgba8888 reads.
        color.red = ((argb & -16777216) >>> 24) / 255.0f;
        color.green = ((argb & 16711680) >>> 16) / 255.0f;
        color.blue = ((argb & 65280) >>> 8) / 255.0f;
        color.alpha = (argb & 255) / 255.0f;
    }

    public static float packFloatBits(float red, float green, float blue, float alpha) {
        int a = (int)(255 * red);
        a |= (int)(255 * green) << 8;
        a |= (int)(255 * blue) << 16;
        a |= (int)(255 * alpha) << 24;
        // libGDX's intToFloatColor clears the lowest alpha bit so the float is never NaN, so alpha
        // may read back one 1/255 step lower.
        return NumberUtils.intToFloatColor(a);
    }

    public static ColorValue fromHex(String hex) {
        return parseHexInto(hex, new ColorValue());
    }

    public static ColorValue parseHexInto(String hex, ColorValue out) {
        // A leading # is optional; an empty string throws from charAt, and fewer than six digits
        // or a non-hex pair throws from substring or parseInt.
        if (hex.charAt(0) == '#') {
            hex = hex.substring(1);
        }
        out.red = Integer.parseInt(hex.substring(0, 2), 16) / 255.0f;
        out.green = Integer.parseInt(hex.substring(2, 4), 16) / 255.0f;
        out.blue = Integer.parseInt(hex.substring(4, 6), 16) / 255.0f;
        // Alpha is parsed only when exactly eight digits remain, otherwise it is 1, so #FF8000
        // gives red 1, green about 0.502, blue 0 and alpha 1.
        out.alpha = hex.length() != 8 ? 1.0f : Integer.parseInt(hex.substring(6, 8), 16) / 255.0f;
        return out;
    }

    /**
     * Out-of-range components are clamped into 0..1, unlike in the copy constructor and copyFrom,
     * which copy values as they are.
     */
    public ColorValue(float x, float y, float z, float w) {
        red = x;
        green = y;
        blue = z;
        alpha = w;
        clamp();
    }

    public ColorValue(ColorValue color) {
        copyFrom(color);
    }

    public ColorValue(int rgba8888) {
        // Uses the red-highest, alpha-lowest layout; every byte divided by 255 already lies in
        // 0..1.
        setFromArgb(this, rgba8888);
    }

    public ColorValue() {
    }

    /**
     * Limits each component to 0..1; NaN fails both comparisons and is kept unchanged.
     */
    public ColorValue clamp() {
        if (red < 0.0f) {
            red = 0.0f;
        } else if (red > 1.0f) {
            red = 1.0f;
        }
        if (green < 0.0f) {
            green = 0.0f;
        } else if (green > 1.0f) {
            green = 1.0f;
        }
        if (blue < 0.0f) {
            blue = 0.0f;
        } else if (blue > 1.0f) {
            blue = 1.0f;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        } else if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        return this;
    }

    /**
     * Multiplies component by component into this instance, so multiplying a shared constant
     * alters it for every user.
     */
    public ColorValue multiply(ColorValue color) {
        red *= color.red;
        green *= color.green;
        blue *= color.blue;
        alpha *= color.alpha;
        return clamp();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColorValue color = (ColorValue)other;
        // Compares truncated 8-bit channels, so components of 0.5 and 0.501 both give 127 and
        // count as equal.
        return toIntBits() == color.toIntBits();
    }

    public ColorValue set(float x, float y, float z, float w) {
        red = x;
        green = y;
        blue = z;
        alpha = w;
        return clamp();
    }

    /**
     * Copies without clamping, so out-of-range values in the source stay out of range here.
     */
    public ColorValue copyFrom(ColorValue color) {
        red = color.red;
        green = color.green;
        blue = color.blue;
        alpha = color.alpha;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same truncated bytes that equals compares, so equal colors hash alike.
        int result = (int)(255 * red);
        result = 31 * result + (int)(255 * green);
        result = 31 * result + (int)(255 * blue);
        result = 31 * result + (int)(255 * alpha);
        return result;
    }

    public float toFloatBits() {
        int a = (int)(255 * alpha);
        a = a << 24 | (int)(255 * blue) << 16;
        a = a | (int)(255 * green) << 8;
        a = a | (int)(255 * red);
        return NumberUtils.intToFloatColor(a);
    }

    public int toIntBits() {
        // With alpha 1 the top byte is 255, so the result is negative for every opaque color.
        int a = (int)(255 * alpha);
        a = a << 24 | (int)(255 * blue) << 16;
        a = a | (int)(255 * green) << 8;
        a = a | (int)(255 * red);
        return a;
    }

    @Override
    public String toString() {
        // Orders bytes red to alpha, unlike toIntBits; toHexString gives lowercase unsigned digits
        // without leading zeros, so opaque black becomes 000000ff only after padding.
        String hex = Integer.toHexString((int)(255 * red) << 24 | (int)(255 * green) << 16 | (int)(255 * blue) << 8 | (int)(255 * alpha));
        while (hex.length() < 8) {
            hex = "0" + hex;
        }
        return hex;
    }
}
