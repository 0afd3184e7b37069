package art;

import X.f_2;
import X.m_2;

/**
 * The shop's title frame and top bar, from the ui atlas.
 */
public class Icons {
    public static f_2 titleFrame, topBar;

    public static void init(m_2 ui) {
        titleFrame = new f_2(ui.createPatch("title_frame"));
        topBar = new f_2(ui.createPatch("top_bar"));
    }
}
