package X1;

import X.f_2;
import X.m_2;

/**
 * The plain fill of dimmed backgrounds and the next button's nine-patches, up and down, from the
 * ui atlas.
 */
public class b_2 {
    public static m_2.a_2 d;
    public static f_2 e, f;

    public static void init(m_2 ui) {
        d = ui.k("dim");
        e = new f_2(ui.createPatch("button_up"));
        f = new f_2(ui.createPatch("button_down"));
    }
}
