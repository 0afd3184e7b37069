// Stand-in for libGDX's Preferences (q_2): wraps the real preferences under their renamed members.
package O;

import com.badlogic.gdx.Preferences;

public class q_2 {
    private final Preferences prefs;

    public q_2(Preferences prefs) { this.prefs = prefs; }

    public boolean c(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    public int e(String key, int defValue) { return prefs.getInteger(key, defValue); }

    public long b(String key, long defValue) { return prefs.getLong(key, defValue); }

    public void d(String key, int value) { prefs.putInteger(key, value); }

    public void f(String key, long value) { prefs.putLong(key, value); }

    public void i(String key, boolean value) { prefs.putBoolean(key, value); }

    public void flush() { prefs.flush(); }
}
