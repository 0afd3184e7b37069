// Stand-in for libGDX's I18NBundle (k_2): answers from a loaded bundle; n = setSimpleFormatter.
package s0;

import com.badlogic.gdx.utils.I18NBundle;
import java.util.Locale;

public class k_2 extends I18NBundle {
    private final I18NBundle bundle;

    public k_2(I18NBundle bundle) { this.bundle = bundle; }

    public static void n(boolean enabled) { setSimpleFormatter(enabled); }

    @Override
    public String get(String key) { return bundle.get(key); }

    @Override
    public String format(String key, Object... args) { return bundle.format(key, args); }

    @Override
    public Locale getLocale() { return bundle.getLocale(); }
}
