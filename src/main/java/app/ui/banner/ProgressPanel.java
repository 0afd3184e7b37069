/*
 * Lays out a fixed-width header with a ProgressBar at its right end. Only on a ComboScreen does it
 * also add a combo icon at the left and a ComboBanner in the space beside the bar.
 */
package app.ui.banner;

import app.Assets;

import platform.Device;

import res.Art;

import screens.BaseScreen;

import screens.ComboScreen;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ProgressPanel extends o0.e_2 {

    private float width;
    public  ProgressBar bar;

    public BaseScreen  screen;
    public ComboBanner comboBanner;
    public q0.e_2 icon;

    public ProgressPanel(BaseScreen screen, float w) {
        this.screen = screen;
        this.width = w;

        final boolean combo = screen instanceof ComboScreen;

        Assets g = screen.game.assets;
        k1(w);

        // The height scales the panel art: a packedHeight of 40 gives 72 on compact devices and 80
        // elsewhere.
        S0( Art.panel.packedHeight * (Device.isCompact() ? 1.8f : 2.0f));

        if(combo) {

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

        bar = new ProgressBar(screen);
        bar.l1(w - bar.t0());
        bar.m1((j0() - bar.j0()) * 0.5f);
        q1(bar);


        if(comboBanner != null) {
            float left = bar.t0();
            float right = bar.u0() - left;
            comboBanner.k1(right);
            comboBanner.l1(left);
            // Runs last, so its text layout reads the banner's size after k1 and l1 are set; a
            // zero combo with no callback just shows the zero text.
            comboBanner.showCombo(0, null);
        }
    }
}
