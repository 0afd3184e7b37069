package art;

import X.m_2;

/**
 * The shop's rows, price buttons and close button, from the ui atlas.
 */
public class Art {
    public static m_2.a_2 rowBackground, labelBackground;
    public static m_2.a_2 tier570, tier500, tier450, tier250, tier230;
    public static m_2.a_2 priceButtonUp, priceButtonDown, closeButtonUp, closeButtonDown;

    public static void init(m_2 ui) {
        rowBackground = ui.k("row");
        labelBackground = ui.k("label_bg");
        tier570 = ui.k("tier570");
        tier500 = ui.k("tier500");
        tier450 = ui.k("tier450");
        tier250 = ui.k("tier250");
        tier230 = ui.k("tier230");
        priceButtonUp = ui.k("button_up");
        priceButtonDown = ui.k("button_down");
        closeButtonUp = ui.k("close_up");
        closeButtonDown = ui.k("close_down");
    }
}
