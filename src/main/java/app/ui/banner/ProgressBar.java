/*
 * Builds a counter widget: a plate button, an icon inset on it, and a number label to the icon's
 * right, all grouped under one parent. The constructor lays out the plate first, because the icon
 * and the label are sized and placed from its height. setCount replaces the label text and centres
 * it vertically again. The public constructor shows the stored auto-click count, while subclasses
 * pass their own icon and starting value.
 */
package app.ui.banner;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.Assets;
import core.AutoClicks;
import gfx.Regions;
import screens.BaseScreen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A counter on a plate: an icon and a number. This one shows the auto-clicks (core.AutoClicks).
 */
public class ProgressBar extends o0.e_2 {
    /** The plate, a button that an overlay borrowing the bar may disable. */
    public final q0.a_2 L = new q0.a_2();
    protected final Image icon;
    private final Label count;

    public ProgressBar(BaseScreen screen) {
        this(screen, Regions.clicksDoneRegion, AutoClicks.get());
    }

    ProgressBar(BaseScreen screen, TextureRegion iconRegion, int value) {
        TextureRegion plate = Regions.chestRegion;
        L.setStyle(new Button.ButtonStyle(new TextureRegionDrawable(plate), null, null));
        // The plate is twice the region's width and 1.5 times its height; for example, a 40px-tall
        // region gives a 60px-tall plate.
        L.setSize(plate.getRegionWidth() * 2, plate.getRegionHeight() * 1.5f);
        addActor(L);
        // The icon's side is 80% of the plate height, inset by 10% on both axes; a 60px plate
        // gives a 48px icon at (6, 6).
        float side = L.getHeight() * 0.8f;
        icon = new Image(iconRegion);
        icon.setBounds(L.getHeight() * 0.1f, L.getHeight() * 0.1f, side, side);
        // The icon and the label ignore touches, so taps fall through to the plate beneath them.
        icon.setTouchable(Touchable.disabled);
        addActor(icon);
        count = new Label("", new Label.LabelStyle(screen.game.assets.get(Assets.MAIN, BitmapFont.class), Color.WHITE));
        count.setTouchable(Touchable.disabled);
        addActor(count);
        // setCount has to run after the plate and the icon exist, since it positions the label
        // from both.
        setCount(value);
        pack();
    }

    public void setCount(int value) {
        count.setText(String.valueOf(value));
        count.setSize(count.getPrefWidth(), count.getPrefHeight());
        // The label starts after the icon's right edge plus the icon's own left inset; with the
        // icon at x=6 and 48 wide, it starts at x=60.
        count.setPosition(icon.getRight() + icon.getX(), (L.getHeight() - count.getHeight()) * 0.5f);
    }

    /** Sizes the bar to its plate. */
    public void pack() {
        // Only the plate counts toward the bar's size, so a wide number can extend past it.
        setSize(L.getWidth(), L.getHeight());
    }
}
