package textures;

import X.m_2;

/**
 * The daily tasks' rows, buttons, close button and progress bar, from the ui atlas.
 */
public class Drawables {
    public static m_2.a_2 BACKGROUND, BUTTON_UP, BUTTON_DOWN, BUTTON_DONE, BAR_BACKGROUND, BAR_KNOB;
    public static m_2.a_2 EXTRA_WORD_ICON, WORD_ICON, BUSTER_ICON, FOX_ICON, STEP_ICON;
    public static m_2.a_2 PROGRESS_FRONT, PROGRESS_BACK;

    public static void init(m_2 ui) {
        BACKGROUND = ui.k("label_bg");
        BUTTON_UP = ui.k("button_up");
        BUTTON_DOWN = ui.k("button_down");
        BUTTON_DONE = ui.k("button_disabled");
        BAR_BACKGROUND = ui.k("close_up");
        BAR_KNOB = ui.k("close_down");
        EXTRA_WORD_ICON = ui.k("task_extra_word");
        WORD_ICON = ui.k("task_word");
        BUSTER_ICON = ui.k("task_buster");
        FOX_ICON = ui.k("task_fox");
        STEP_ICON = ui.k("task_step");
        PROGRESS_FRONT = ui.k("progress_track");
        PROGRESS_BACK = ui.k("progress_fill");
    }
}
