/*
 * Builds the settings menu's sound switch as a text button whose checked state means sounds are
 * off. Its style tints one background region green when unchecked and grey when checked. On every
 * frame, act rewrites the label to match the checked state.
 */
package controls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import core.AssetPaths;
import graphics.Backgrounds;
import save.SaveData;

/** The settings menu's sound switch: checked means sounds off. Its name lets the menu's rows leave its taps to it. */
public class SoundToggle extends TextButton {
    public SoundToggle() {
        super("ON", style());
        setName("toggle");
        setSize(getPrefWidth() * 2.4f, getPrefHeight() * 1.6f);
    }

    private static TextButtonStyle style() {
        TextButtonStyle style = new TextButtonStyle();
        // The font comes from SaveData's asset manager, so the button font must be loaded before a
        // toggle is constructed.
        style.font = SaveData.assetManager.get(AssetPaths.buttonFont, BitmapFont.class);
        TextureRegionDrawable art = new TextureRegionDrawable(Backgrounds.buttonBackground);
        style.up = art.tint(new Color(0.2f, 0.6f, 0.3f, 1f));
        style.checked = art.tint(new Color(0.45f, 0.45f, 0.45f, 1f));
        return style;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Because the text follows isChecked every frame, a checked state set elsewhere, with no
        // listener involved, still shows the right text.
        setText(isChecked() ? "OFF" : "ON");
    }
}
