/*
 * Shows a combo count and a level line as two labels in one font with their own colours, and plays
 * a one-shot frame animation over them when a positive combo is shown. showCombo stores a callback
 * and starts playback, and draw advances time by the frame delta and runs that callback once the
 * last frame is reached, so it fires on a later frame and not inside showCombo. setLevel and
 * showCombo both measure their text with a pooled GlyphLayout to shrink and centre it.
 */
package app.ui.banner;

import com.badlogic.gdx.Gdx;

import q0.g_2;

import com.badlogic.gdx.utils.Pools;

import app.Assets;

import app.Messages;

import common.Colors;

import res.Art;

import screens.ComboScreen;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ComboBanner extends o0.e_2 {

    /**
     * Seconds into the current playback; it is cleared whenever playback is idle or ends.
     */
    private float       elapsed = 0.0f;
    private ComboScreen listener;
    private q0.g_2      comboLabel;
    private q0.g_2      levelLabel;
    private boolean     playing;

    private Animation<TextureRegion> frames;

    public ComboBanner(Assets g) {
        super();
        levelLabel = new q0.g_2(" ", new g_2.a_2(g.get(Assets.MAIN, BitmapFont.class), Colors.level));
        q1(levelLabel);
        comboLabel = new q0.g_2(" ", new g_2.a_2(g.get(Assets.MAIN, BitmapFont.class), Colors.combo));
        q1(comboLabel);
        levelLabel.m1(comboLabel.j0());
        float w = comboLabel == null ? levelLabel.j0() : levelLabel.j0() + comboLabel.j0();
        S0(w);

        // Handles every touch-down on the banner
        X(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });

    }

    /**
     * Callback for the current playback, replaced on each showCombo call and not cleared after it
     * runs, though draw only calls it while playing.
     */
    private Runnable onFinish;

    public void showCombo(int combo, Runnable r) {
        onFinish = r;
        // Negative counts are clamped, so -3 shows the same text as 0.
        comboLabel.C1(Messages.format("combo_top", Math.max(combo, 0)));
        // The pooled layout is only used to read the text width and must be handed back below.
        GlyphLayout b = Pools.obtain(GlyphLayout.class);
        b.setText(comboLabel.u1().a, comboLabel.v1());
        // Text at or over 90% of the banner width is scaled so it spans exactly 90%, then centred
        // using the scaled width. Shorter text is drawn at full scale.
        comboLabel.z1(1.0f);
        // With a t0() of 200 the threshold is 180, so 250-wide text gets factor 0.72 while
        // 150-wide text keeps 1.0.
        if (b.width >= t0() * 0.9f) {
            comboLabel.z1(t0() * 0.9f / b.width);
        }
        comboLabel.l1((t0() - b.width * comboLabel.s1()) * 0.5f);
        Pools.free(b);

        // A zero or negative combo plays nothing and runs the callback at once.
        if (combo > 0) {
            elapsed = 0.0f;
            playing = true;
        } else {
            if (r != null) {
                r.run();
            }
        }
    }

    public void updateCombo(int combo) {
        comboLabel.C1(Messages.format("combo_top", Math.max(0, combo)));
    }

    public void setListener(ComboScreen listener) {
        this.listener = listener;
    }

    // Displays the level text, scaled down to fit the width
    public void setLevel(int level) {
        levelLabel.C1(Messages.format("level", level));
        GlyphLayout b = Pools.obtain(GlyphLayout.class);
        b.setText(levelLabel.u1().a, levelLabel.v1());
        levelLabel.z1(1.0f);
        if (b.width >= t0() * 0.9f) {
            levelLabel.z1(t0() * 0.9f / b.width);
        }
        levelLabel.l1((t0() - b.width * levelLabel.s1()) * 0.50f);
        Pools.free(b);
    }


    @Override
    public void draw(Batch b, float a) {
        super.draw(b, a);

        // Animation frames are tinted to 70% opacity.
        b.setColor(1f, 1f, 1f, 0.7f);

        if (playing) {
            elapsed += Gdx.graphics.getDeltaTime();
            // Built lazily on the first played frame from Art.comboFrames, at about 60 frames per
            // second.
            if (frames == null) {
                frames = new Animation<>(0.016666f, Art.comboFrames, Animation.PlayMode.NORMAL);
            }

            // In NORMAL mode the index stops at the last frame, so the end check below is still
            // reached when a long frame delta skips past it.
            int frame = frames.getKeyFrameIndex(elapsed);
            TextureRegion region = frames.getKeyFrame(elapsed, false);
            float x = (t0() - region.getRegionWidth()) * 0.5f;
            float y = -region.getRegionHeight() * 0.5f;
            // Drawn at twice its size, scaled and rotated about the region's centre.
            b.draw(region, x + u0(), y + w0(),
                region.getRegionWidth() * 0.5f, region.getRegionHeight() * 0.5f,
                region.getRegionWidth(), region.getRegionHeight(), 2.0f, 2.0f, o0());

            // Playback stops before the callback runs, so a callback that calls showCombo with a
            // positive count starts a fresh run.
            if (frame == frames.getKeyFrames().length - 1) {
                playing = false;
                elapsed = 0;
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        } else {
            elapsed = 0;
        }
    }

    /**
     * Stops playback without running the pending callback and shows a zero combo.
     */
    public void reset() {
        comboLabel.C1(Messages.format("combo_top", 0));
        playing = false;
        elapsed = 0;
    }
}
