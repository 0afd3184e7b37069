/*
 * Holds the shop's atlas regions as static fields, which init fills from the ui atlas; core.Assets
 * calls init after loading, and every field is null until then.
 */
package art;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The shop's rows, price buttons and close button, from the ui atlas.
 */
public class Art {
    public static TextureAtlas.AtlasRegion rowBackground, labelBackground;
    public static TextureAtlas.AtlasRegion tier570, tier500, tier450, tier250, tier230;
    public static TextureAtlas.AtlasRegion priceButtonUp, priceButtonDown, closeButtonUp, closeButtonDown;

    /**
     * Each field takes findRegion's result for its name, so a region missing from the atlas leaves
     * that field null.
     */
    public static void init(TextureAtlas ui) {
        rowBackground = ui.findRegion("row");
        labelBackground = ui.findRegion("label_bg");
        tier570 = ui.findRegion("tier570");
        tier500 = ui.findRegion("tier500");
        tier450 = ui.findRegion("tier450");
        tier250 = ui.findRegion("tier250");
        tier230 = ui.findRegion("tier230");
        priceButtonUp = ui.findRegion("button_up");
        priceButtonDown = ui.findRegion("button_down");
        closeButtonUp = ui.findRegion("close_up");
        closeButtonDown = ui.findRegion("close_down");
    }
}
