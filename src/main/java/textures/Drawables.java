/*
 * Loads named regions of the ui atlas into static fields that the daily tasks draw from. init must
 * run once the atlas is loaded and before any field is read, because every field stays null until
 * then.
 */
package textures;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The daily tasks' rows, buttons, close button and progress bar, from the ui atlas.
 */
public class Drawables {
    public static TextureAtlas.AtlasRegion BACKGROUND, BUTTON_UP, BUTTON_DOWN, BUTTON_DONE, BAR_BACKGROUND, BAR_KNOB;
    public static TextureAtlas.AtlasRegion EXTRA_WORD_ICON, WORD_ICON, BUSTER_ICON, FOX_ICON, STEP_ICON;
    public static TextureAtlas.AtlasRegion PROGRESS_FRONT, PROGRESS_BACK;

    /**
     * Each field takes the region with the quoted name. findRegion returns null for a name the
     * atlas lacks, so a missing region shows up later as a null drawable rather than failing here.
     */
    public static void init(TextureAtlas ui) {
        BACKGROUND = ui.findRegion("label_bg");
        BUTTON_UP = ui.findRegion("button_up");
        BUTTON_DOWN = ui.findRegion("button_down");
        BUTTON_DONE = ui.findRegion("button_disabled");
        BAR_BACKGROUND = ui.findRegion("close_up");
        BAR_KNOB = ui.findRegion("close_down");
        EXTRA_WORD_ICON = ui.findRegion("task_extra_word");
        WORD_ICON = ui.findRegion("task_word");
        BUSTER_ICON = ui.findRegion("task_buster");
        FOX_ICON = ui.findRegion("task_fox");
        STEP_ICON = ui.findRegion("task_step");
        PROGRESS_FRONT = ui.findRegion("progress_track");
        PROGRESS_BACK = ui.findRegion("progress_fill");
    }
}
