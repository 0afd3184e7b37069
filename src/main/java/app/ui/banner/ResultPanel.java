/*
 * Builds the same header layout as ProgressPanel around a ResultBar, then adds an optional badge
 * button and, on screens without the combo icon, a localized menu button. Buttons go left to
 * right, each placed 1.2 times the previous button's t0() past that button's u0(), or at 0 when
 * nothing comes before it. The bar is reachable through three public fields that all hold one
 * instance.
 */
package app.ui.banner;

import app.Assets;

import app.Badges;

import app.ui.MenuScreen;

import assets.ButtonAssets;

import common.Catalog;

import common.Flags;

import core.Localization;

import platform.Device;

import res.Art;

import screens.BaseScreen;

import screens.ComboScreen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ResultPanel extends o0.e_2 {

    private float width;
    public  ResultBar bar;
    // The same bar: the shop calls it the lamp, the daily tasks the ui root.
    public  ResultBar lamp, root;

    public BaseScreen   screen;
    public ComboBanner  comboBanner;
    public q0.e_2       icon;
    public q0.e_2       badge;
    public q0.q_2       settings;

    public ResultPanel(BaseScreen screen, float w) {
        this.screen = screen;
        this.width = w;

        Assets g = screen.game.assets;

        k1(w);

        S0( Art.panel.packedHeight * (Device.isCompact() ? 1.8f : 2.0f));

        // Only a ComboScreen supplies the icon listener, so the icon and the banner exist only
        // there.
        if(screen instanceof ComboScreen) {

            comboBanner = new ComboBanner(g);
            comboBanner.m1((j0() - comboBanner.j0()) * 0.5f);
            q1(comboBanner);
            icon = new q0.e_2(
                new TextureRegionDrawable(Art.comboIconUp),
                new TextureRegionDrawable(Art.comboIconDown)
            );
            q1(icon);
            icon.l1(0);
            icon.m1((j0() - icon.j0()) * 0.5f);
            icon.X(((ComboScreen) screen).iconListener);
        }

        bar = lamp = root = new ResultBar(screen);
        bar.l1(w - bar.t0());
        bar.m1((j0() - bar.j0()) * 0.5f);
        q1(bar);


        var managers = screen.game;
        Badges badges = managers.badges;

        // Flags.enabled receives whether Badges exists and is active, and whether the catalog
        // holds more than one item; its result alone decides whether the badge is built.
        boolean showBadge = Flags.enabled(badges != null && badges.isActive(),
            Catalog.items.size() > 1);
        if (showBadge) {
            badge = new q0.e_2(
                new TextureRegionDrawable(Art.badgeUp),
                new TextureRegionDrawable(Art.badgeDown)
            );
            q1(badge);

            if(icon != null) {
                // If icon.u0() is 0 and icon.t0() is 50, the badge gets 60.
                badge.l1(icon.u0() + icon.t0() * 1.2f);
            } else {
                badge.l1(0);
            }
            badge.m1((j0() - badge.j0()) * 0.5f);
        }


        if(comboBanner != null) {
            float left = bar.t0();
            float right = bar.u0() - left;
            comboBanner.k1(right);
            comboBanner.l1(left);
            comboBanner.showCombo(0, null);
        }

        if (icon == null) {
            // The main menu's header opens the settings menu from its left, after the badge.
            q0.q_2.a_2 style = new q0.q_2.a_2();
            style.a = new NinePatchDrawable(ButtonAssets.playButton);
            style.b = new NinePatchDrawable(ButtonAssets.playButtonPressed);
            style.p = g.get(Assets.MAIN, BitmapFont.class);
            // The label comes from the localized "menu" string, drawn in the main font on
            // play-button nine-patches.
            settings = new q0.q_2(Localization.getString("menu"), style);
            settings.l1(badge != null ? badge.u0() + badge.t0() * 1.2f : 0);
            settings.m1((j0() - settings.j0()) * 0.5f);
            q1(settings);
            settings.X(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    // Each press builds a new MenuScreen from the stage's n0() and k0() values,
                    // this panel's screen and its language task, then adds it to the stage and
                    // shows it.
                    MenuScreen menu = new MenuScreen(screen.stage.n0(), screen.stage.k0(), screen, screen.languageSelectedTask);
                    screen.stage.V(menu);
                    menu.show();
                }
            });
        }
    }

    /**
     * Does nothing when the badge was not created, so callers need not repeat the badge check.
     */
    public void addBadgeListener(ChangeListener c) {
        if(badge != null) {
            badge.X(c);
        }
    }
}
