package app.ui.banner;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import core.Keys;
import gfx.Regions;
import screens.BaseScreen;

/**
 * The header's coin balance (core.Keys), and the reward fly-in: coins fly from a point into the
 * bar, which then shows the balance.
 */
public class ResultBar extends ProgressBar {
    private int flying;

    public ResultBar(BaseScreen screen) {
        super(screen, Regions.keyIcon, Keys.get());
    }

    /** Shows the balance left after a purchase or a reward. */
    public void spend(int remaining) {
        setCount(remaining);
    }

    /**
     * Coins fly from (x, y), in the bar's coordinates, to its icon; when the last lands the bar
     * shows the balance and done (if any) runs.
     */
    public void hitAt(int amount, float x, float y, Runnable done) {
        // One to ten coins fly whatever the amount: 0 gives 1, 25 gives 10.
        int coins = Math.max(1, Math.min(amount, 10));
        // Counts calls, not coins; only the last coin of each call decrements it.
        flying++;
        for (int i = 0; i < coins; i++) {
            Image coin = new Image(Regions.keyIcon);
            coin.setBounds(x, y, icon.getWidth(), icon.getHeight());
            coin.setTouchable(Touchable.disabled);
            addActor(coin);
            // Only the last coin ends the fly-in. It shows Keys.get(), the stored balance, not
            // amount.
            Runnable landed = i < coins - 1 ? () -> { } : () -> {
                flying--;
                spend(Keys.get());
                if (done != null) done.run();
            };
            // Coins leave 0.05 s apart and each moves for 0.5 s, so ten coins take 0.95 s in all.
            coin.addAction(Actions.sequence(Actions.delay(i * 0.05f),
                    Actions.moveTo(icon.getX(), icon.getY(), 0.5f, Interpolation.pow2In),
                    Actions.run(landed), Actions.removeActor()));
        }
    }

    public void O1(int amount, float x, float y, Runnable done) {
        hitAt(amount, x, y, done);
    }

    /** True while coins are flying in. */
    public boolean S1() {
        return flying > 0;
    }

    /** Enables or disables the plate. */
    public void M1(boolean enabled) {
        L.n2(!enabled);
    }
}
