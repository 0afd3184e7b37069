package textures;

import X.f_2;
import X.m_2;

/**
 * The daily tasks' title frame and top bar, from the ui atlas.
 */
public class Sprites {
    public static f_2 FONT_ICON, BANNER;

    public static void init(m_2 ui) {
        FONT_ICON = new f_2(ui.createPatch("title_frame"));
        BANNER = new f_2(ui.createPatch("top_bar"));
    }
}
