/*
 * Runs a full-screen card minigame overlay. It deals four face-down cards, each costing 15
 * auto-clicks from AutoClicks to flip, and a flip hands a randomly rolled booster or coin reward
 * to the screen's giveReward. A watch button adds one auto-click per rewarded video, or directly
 * when ads are absent or disabled, and draws on a daily allowance kept in Prefs. The constructor
 * and buildBoard slide a top strip down, and its finished move rolls the four rewards and calls
 * buildLayout. Closing shrinks every slot in turn and ends in revealBounceRunnable and
 * finishRunnable, which hand the counter bar back to counterBar and run the onDone callback.
 */
package app.cardgame;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.audio.Sound;

import platform.AdRewardListener;
import platform.DeviceInfo;
import platform.OverlayWindow;

import core.Assets;
import core.AutoClicks;
import core.Texts;
import storage.Prefs;
import config.Palette;
import config.Settings;
import res.Patches;
import res.Textures;
import rewards.Reward;

import screens.BaseScreen;
import screens.GameplayScreen;
import level.BackgroundPanel;
import app.ui.banner.ProgressPanel;

/**
 * Is registered on the owning screen's windows stack by the constructor and stays a plain scene2d
 * Group, so everything it shows is a child actor driven by queued actions.
 */
public class CardGameScreen extends Group implements OverlayWindow {

    // ================== ЭЛЕМЕНТЫ UI ==================
    private Group board;
    /**
     * Semi-transparent backdrop filling the whole window; it is faded out during the closing
     * sequence.
     */
    private BackgroundPanel backgroundPanel;
    /**
     * Its bar child is borrowed for the top strip in buildBoard and put back into counterBar by
     * finishRunnable.
     */
    private ProgressPanel counterBar;

    /**
     * Top strip holding the borrowed bar, the title and the badge; it starts just above the window
     * and slides down on open and back up on close.
     */
    private Group contentGroup;
    private Label titleLabel;
    private Label.LabelStyle labelStyle;

    private float spacing;

    // -------- слоты / карты --------
    private Group slot0, watchSlot,
            slot1, slot2, slot3, slot4;

    /**
     * Both are text panels made by createTextPanel, so they start transparent at half scale like
     * the card slots.
     */
    private Group titleSlot, starsSlot;
    /**
     * Filled in creation order by the slot factories; buildLayout walks it backwards to stagger
     * the intro animation.
     */
    private Array<Group> slotList;

    private Image slot1Back, slot2Back, slot3Back, slot4Back;
    private Image slot1Reward, slot2Reward, slot3Reward, slot4Reward;

    // -------- кнопка просмотра рекламы --------
    private Image watchIcon;
    /**
     * Stays disabled until updateClicksLabel finds a positive daily allowance.
     */
    public TextButton watchButton;
    TextButton.TextButtonStyle watchStyle;

    // -------- размеры --------
    private float originalX, originalY;
    /**
     * Three percent of the board width, used for vertical gaps between rows and panels.
     */
    private float padding;

    // -------- экран / ассеты / навигация --------
    private BaseScreen screenContext;
    /**
     * Font source for labelStyle and the title style.
     */
    private Assets assets;
    /**
     * Run at the end of finishRunnable, once the strip and bar have been reset.
     */
    private Runnable onDoneRunnable;

    // -------- логика наград --------
    int roll1, roll2, roll3, roll4;
    /**
     * Watch presses left today; it is reloaded from Prefs by updateClicksLabel and written back by
     * resetDailyClicks and decrementClicks.
     */
    int clicksLeft;

    // -------- смена суток --------
    String savedDate, currentDate;
    /**
     * Mirrors the stored daily flag; checkDailyReset only acts on the values 1 and 2.
     */
    int dailyFlag;

    // ------------------------------------------------------
    // обработчики событий
    // ------------------------------------------------------

    // после рекламы — +1 клик
    private AdRewardListener adClosedListener = new AdRewardListener() {
        // Only a finished (rewarded) video grants the click; a skipped or failed video leaves all
        // counters unchanged.
        @Override
        public void onResult(boolean rewarded) {
            if (rewarded) {
                grantClick();
            }
        }
    };

    // закрытие окна: слоты по очереди схлопываются
    private ChangeListener openAnimationListener = new ChangeListener() {
        // Also called from playOpenAnimation with null arguments, so it must not read event or
        // actor.
        @Override
        public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            // блокируем кнопки во время анимации
            getStage().getRoot().setTouchable(Touchable.disabled);

            // Delays step by 0.1 s from the top of the board down: title, upper row (slot4,
            // slot3), lower row (slot2, slot1), the stars panel, the watch slot, then slot0 at 0.8
            // s. Only slot0 carries the trailing runnable, so the strip starts leaving after 0.8 +
            // 0.08 + 0.16 = 1.04 s, once every slot has shrunk.
            playSlotReveal(titleSlot, 0.10f, false);

            playSlotReveal(slot4, 0.20f, false);
            playSlotReveal(slot3, 0.30f, false);
            playSlotReveal(slot2, 0.40f, false);
            playSlotReveal(slot1, 0.50f, false);

            playSlotReveal(starsSlot, 0.60f, false);

            playSlotReveal(watchSlot, 0.70f, false);

            playSlotReveal(slot0, 0.80f, true);
        }
    };

    // панель уезжает вверх, фон гаснет
    private Runnable revealBounceRunnable = new Runnable() {
        // The strip moves up by its own height while the backdrop fades, both over 0.2 s. The bar,
        // a child of the strip, also moves to a y just above the window top in the strip's
        // coordinates, and finishRunnable is chained after that bar move, so the timing of the
        // hand-back follows the bar's action.
        @Override
        public void run() {
            contentGroup.addAction(Actions.moveBy(0f, contentGroup.getHeight(), 0.2f));
            backgroundPanel.addAction(Actions.fadeOut(0.2f));

            MoveToAction move = Actions.moveTo(
                    counterBar.bar.getX(),
                    getHeight() + titleLabel.getHeight(),
                    0.2f
            );

            RunnableAction delay = new RunnableAction();
            delay.setRunnable(finishRunnable);

            counterBar.bar.addAction(new SequenceAction(move, delay));
        }
    };

    // анимация завершения
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // Alpha is zeroed before reparenting so the bar does not pop into view at its old
            // spot; addActor detaches it from the strip.
            counterBar.bar.getColor().a = 0.0f;
            counterBar.bar.L0();

            counterBar.addActor(counterBar.bar);
            // Restores the position buildBoard saved before moving the bar, then fades it back in
            // over 0.1 s.
            counterBar.bar.setPosition(originalX, originalY);
            counterBar.bar.addAction(Actions.fadeIn(0.1f));

            // Runs right away and does not wait for the 0.1 s fade-in to finish.
            onDoneRunnable.run();
        }
    };

    // ================== КОНСТРУКТОР ==================
    public CardGameScreen(
            float width,
            float height,
            BaseScreen screen,
            Runnable onDone
    ) {
        // Lets a gameplay screen react to the overlay opening before anything else is built.
        if (screen instanceof GameplayScreen) {
            ((GameplayScreen) screen).onOverlayOpened();
        }

        // Size must be set first: the backdrop, buildBoard and later layout all read getWidth and
        // getHeight.
        setSize(width, height);

        screenContext  = screen;
        assets         = screen.game.assets;
        onDoneRunnable = onDone;

        pushScreen(screen);

        backgroundPanel = new BackgroundPanel(getWidth(), getHeight());
        backgroundPanel.getColor().a = 0.95f;
        addActor(backgroundPanel);

        // The board has no size yet (buildBoard sets its width), so the counterBar offsets below
        // are computed from a zero-size board: x comes out 0 and y comes out minus the panel
        // height.
        board = new Group();

        counterBar = new ProgressPanel(screen, width);
        counterBar.V0(Align.center);

        counterBar.setX(board.getWidth() * 0.03f);
        counterBar.setY(board.getHeight() - counterBar.getHeight());

        board.addActor(counterBar);

        // Finishes the strip and starts its slide-in; the card layout itself waits for that slide
        // to end.
        buildBoard();
    }

    // ================== ФАБРИКА СЛОТОВ ==================
    private Group createCardSlot() {
        // Callers must create slotList first; only buildLayout does so before calling this.
        Group slot = new Group();
        slotList.add(slot);

        // Half scale is the starting point for playSlotIntro, which grows it to 1.05 and then
        // settles at 1.
        slot.setScale(0.5f);

        // The card-back image is only measured for the slot size and is not added to the slot.
        // Height gets 1 percent extra, e.g. a 200-tall back gives a 202-tall slot.
        Actor icon = new Image(Textures.cardBack);
        icon.setWidth(icon.getWidth());

        slot.setWidth(icon.getWidth());
        slot.setHeight(icon.getHeight() * icon.getScaleY() * 1.01f);

        // Top origin makes every scale animation grow and shrink from the slot's top edge.
        slot.setOrigin(Align.top);

        return slot;
    }

    /**
     * Builds a nine-patch panel sized around a label and registers it in slotList like a card
     * slot. It needs board width and labelStyle, both set in buildBoard.
     */
    private Group createTextPanel(String text) {

        NinePatch slice = Patches.textPanel;

        Actor bg = new Image(slice);
        bg.setColor(Palette.PANEL);

        Group panel = new Group();
        panel.addActor(bg);

        // ---- label ----
        Label label = new Label(text, labelStyle);

        // Labels wider than 90% of the board are shrunk to 90% of the board width. For example, a
        // 500-wide label on a 400-wide board gets a font scale of 360/500 = 0.72.
        if (label.getWidth() > board.getWidth() * 0.9f) {
            float ratio = board.getWidth() * 0.9f / label.getWidth();
            label.setFontScale(ratio);
        }

        // ---- padding фона ----
        float padX = slice.getLeftWidth() + slice.getRightWidth();

        bg.setWidth(label.getWidth() * label.getFontScaleX() + padX); // 🔥 ВАЖНО: отступы

        // размер панели по фону
        panel.setSize(bg.getWidth(), bg.getHeight());

        // ---- центрируем текст ----
        float labelX = (panel.getWidth() - label.getWidth() * label.getFontScaleX()) * 0.5f;
        // The 0.3 factor sets the text below the vertical centre; a 60-tall panel with a 40-tall
        // label gives labelY = 6.
        float labelY = (panel.getHeight() - label.getHeight()) * 0.3f;

        label.setX(labelX);
        label.setY(labelY);

        panel.addActor(label);

        // стартовое состояние
        panel.getColor().a = 0f;

        panel.setOrigin(Align.top);
        panel.setScale(0.5f);

        slotList.add(panel);

        return panel;
    }

    // ================== СБОРКА ЛЭЙАУТА ==================
    private void buildLayout() {

        // Runs only once the strip has slid in, via the afterMessage action in buildBoard, after
        // the four rolls are set. Rows are built bottom-up: slot0, the watch slot, the stars
        // panel, the slot1/slot2 row, the slot3/slot4 row, then the title, each placed relative to
        // the one below.
        slotList = new Array<>();

        slot0 = createCardSlot();
        // ✅ слева
        slot0.setX(0f);
        slot0.setY(padding);
        board.addActor(slot0);

        // Gap left between the two cards of a row: half of what remains after three card widths. A
        // 900-wide board with 200-wide cards gives (900 - 600) / 2 = 150, so the second card
        // starts at 0 + 200 + 150 = 350.
        float remaining = (board.getWidth() - slot0.getWidth() * 3f) * 0.5f;

        // The watch slot is as wide as the board, so the centring below evaluates to x = 0.
        watchSlot = createWatchSlot();

        // ✅ центрируем вью слот
        watchSlot.setX((board.getWidth() - watchSlot.getWidth()) * 0.5f);
        watchSlot.setY(padding);

        watchButton = new TextButton(
                Texts.button("watch"),
                watchStyle
        );

        // ✅ центрируем кнопку
        watchButton.setOrigin(Align.center);
        // Centred on board width, which equals the width of the watch slot that becomes its
        // parent.
        watchButton.setX((board.getWidth() - watchButton.getWidth()) * 0.5f);

        // A new button has y = 0, so this places it at a third of its own height above the slot
        // bottom.
        watchButton.setY(
                watchButton.getY() +
                        watchButton.getHeight() * 0.33f
        );

        watchButton.setTouchable(Touchable.disabled);
        watchButton.setWidth(watchButton.getWidth());

        watchIcon = new Image(Textures.videoIcon);
        watchIcon.setScale(0.9f);

        // Puts the icon at 14 percent of the button width and nearly centred vertically; a 300 by
        // 100 button with a 60-tall icon gives x = 42, y = 20.8.
        watchIcon.setX(watchButton.getWidth()  * 0.14f);
        watchIcon.setY((watchButton.getHeight() - watchIcon.getHeight()) * 0.52f);

        watchButton.addActor(watchIcon);

        // The style and touch state are refreshed from clicksLeft as it stood before this press.
        // Then, with no ad service or ads disabled, the click is granted at once. With a ready
        // video the grant arrives later through adClosedListener, and otherwise only a message is
        // shown.
        watchButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {

                // The two branches split on sign: zero or less disables, anything positive
                // enables. The changes go to watchStyle.up, the style object the button was built
                // with.
                if (clicksLeft <= 0) {
                    watchStyle.up = new NinePatchDrawable(Patches.buttonDisabled);
                    watchButton.setTouchable(Touchable.disabled);

                } else if (clicksLeft != 0) {
                    watchButton.setTouchable(Touchable.enabled);
                    watchStyle.up = new NinePatchDrawable(Patches.buttonUp);
                }

                // The null test comes first so isEnabled is never called on a missing ad service.
                if (screenContext.game.ads == null ||
                        !screenContext.game.ads.isEnabled()
                ) {
                    grantClick();
                    return;
                }

                if (screenContext.game.ads.isVideoReady()) {
                    screenContext.game.ads.showRewardedVideo(adClosedListener);
                } else {
                    screenContext.showMessage(
                            Texts.get("no_video")
                    );
                }
            }
        });

        watchSlot.addActor(watchButton);
        board.addActor(watchSlot);
        // ТЕКСТ "ЗА ПРОСМОТР РЕКЛАМЫ" по центру
        starsSlot = createTextPanel(Texts.get("card_game_video_stars"));

// ✅ центрируем ствезды
        starsSlot.setX((board.getWidth() - starsSlot.getWidth()) * 0.5f);
        // Overlaps the top of the watch slot by 4.1 paddings; with padding 27, a slot at y 27 that
        // is 200 tall puts the panel at 27 + 200 - 110.7 = 116.3.
        starsSlot.setY(watchSlot.getY() + watchSlot.getHeight() - padding * 4.1f);

        board.addActor(starsSlot);
        // Provisional height only; it is replaced once the title is placed.
        board.setHeight(starsSlot.getY() + starsSlot.getHeight());

        slot1 = createCardSlot();
        // x is left at 0 so this card lines up with slot0 in the left column.
        slot1.setY(starsSlot.getY() + starsSlot.getHeight() + padding);

        slot1Back = new Image(Textures.cardBack);
        slot1Back.setWidth(slot1Back.getWidth());
        slot1.addActor(slot1Back);

        // A flip costs 15 auto-clicks: e.g. 20 becomes 5, which is saved, shown on the bar, then
        // the reward is applied and its image added hidden before the reveal animation. With fewer
        // than 15 only the other sound plays and nothing changes. applyRewardSlot1 must run before
        // the next lines because it creates slot1Reward from roll1.
        slot1Back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                int autoclick1 = AutoClicks.get();
                if (autoclick1 >= 15) {
                    playFlipSound();
                    autoclick1 -= 15;
                    AutoClicks.set(autoclick1);
                    counterBar.bar.setCount(autoclick1);
                    applyRewardSlot1();
                    slot1Reward.setWidth(slot1Reward.getWidth());
                    slot1.addActor(slot1Reward);
                    slot1Reward.setVisible(false);
                    revealRewardSlot1();
                } else {
                    playFoundSound();
                }
            }
        });

        board.addActor(slot1);

        slot2 = createCardSlot();
        // Right column: one card width plus the row gap past the left card.
        slot2.setX(slot1.getX() + slot1.getWidth() + remaining);
        slot2.setY(slot1.getY());

        slot2Back = new Image(Textures.cardBack);
        slot2Back.setWidth(slot2Back.getWidth());
        slot2.addActor(slot2Back);

        // Same flow as the first card, using roll2 and slot2's images.
        slot2Back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                int autoclick2 = AutoClicks.get();
                if (autoclick2 >= 15) {
                    playFlipSound();
                    autoclick2 -= 15;
                    AutoClicks.set(autoclick2);
                    counterBar.bar.setCount(autoclick2);
                    applyRewardSlot2();
                    slot2Reward.setWidth(slot2Reward.getWidth());
                    slot2.addActor(slot2Reward);
                    slot2Reward.setVisible(false);
                    revealRewardSlot2();
                } else {
                    playFoundSound();
                }
            }
        });

        board.addActor(slot2);

        slot3 = createCardSlot();
        // Upper row sits one padding above the lower row.
        slot3.setY(slot2.getY() + slot2.getHeight() + padding);

        slot3Back = new Image(Textures.cardBack);
        slot3Back.setWidth(slot3Back.getWidth());
        slot3.addActor(slot3Back);

        // Same flow as the first card, using roll3 and slot3's images.
        slot3Back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                int autoclick3 = AutoClicks.get();
                if (autoclick3 >= 15) {
                    playFlipSound();
                    autoclick3 -= 15;
                    AutoClicks.set(autoclick3);
                    counterBar.bar.setCount(autoclick3);
                    applyRewardSlot3();
                    slot3Reward.setWidth(slot3Reward.getWidth());
                    slot3.addActor(slot3Reward);
                    slot3Reward.setVisible(false);
                    revealRewardSlot3();
                } else {
                    playFoundSound();
                }
            }
        });

        board.addActor(slot3);

        slot4 = createCardSlot();
        slot4.setX(slot3.getX() + slot3.getWidth() + remaining);
        slot4.setY(slot3.getY());

        slot4Back = new Image(Textures.cardBack);
        slot4Back.setWidth(slot4Back.getWidth());
        slot4.addActor(slot4Back);

        // Same flow as the first card, using roll4 and slot4's images.
        slot4Back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                int autoclick4 = AutoClicks.get();
                if (autoclick4 >= 15) {
                    playFlipSound();
                    autoclick4 -= 15;
                    AutoClicks.set(autoclick4);
                    counterBar.bar.setCount(autoclick4);
                    applyRewardSlot4();
                    slot4Reward.setWidth(slot4Reward.getWidth());
                    slot4.addActor(slot4Reward);
                    slot4Reward.setVisible(false);
                    revealRewardSlot4();
                } else {
                    playFoundSound();
                }
            }
        });

        board.addActor(slot4);
        titleSlot = createTextPanel(Texts.get("card_game_title"));

        // ✅ центрируем title
        titleSlot.setX((board.getWidth() - titleSlot.getWidth()) * 0.5f);
        // The title gets twice the usual gap above the upper row.
        titleSlot.setY(slot4.getY() + slot4.getHeight() + padding*2);

        board.addActor(titleSlot);

        // Final board height reaches the title's top, which sets how far the scroll pane can
        // scroll.
        board.setHeight(titleSlot.getY() + titleSlot.getHeight());

        // An empty style gives the pane no scrollbar or background drawables.
        ScrollPane scroll = new ScrollPane(
                board,
                new ScrollPane.ScrollPaneStyle()
        );
        scroll.setFadeScrollBars(false);

        // By now the strip has finished its slide, so its y marks the bottom of the strip. A
        // 1600-tall window with a 150-tall strip gives y = 1450, and padding 27 leaves 1423 of
        // scroll height below it.
        scroll.setSize(
                board.getWidth(),
                contentGroup.getY() - padding
        );
        scroll.setX((getWidth() - scroll.getWidth()) * 0.5f);

        addActor(scroll);

        // анимация появления
        for (int i = slotList.size - 1; i >= 0; i--) {
            playSlotIntro(
                    slotList.get(i),
                    (slotList.size - 1 - i) * 0.1f
            );
        }

        // Must follow the button's creation, since a new day enables it. The reset also has to
        // come before updateClicksLabel, which rereads the count the reset may have just saved.
        checkDailyReset();
        updateClicksLabel();

        // Turns input on for the whole stage root; the closing listener is what turns it off.
        getStage().getRoot().setTouchable(Touchable.enabled);
    }

    // ================== НАГРАДЫ ==================
    private void applyRewardSlot4() {
        // Maps the roll to an image and a reward: 1 and 2 give two of the second or first booster,
        // 3 two of the third, 4 to 6 one of the second, first or third, 7 gives 50 coins and 8
        // gives 70. Each branch also queues a touch-disable on the card back so it cannot be
        // flipped again. The Reward goes to the screen whether or not a branch matched.
        Reward rewardData = new Reward();

        if (roll4 == 1) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.secondBoosterX2);
            rewardData.secondBooster = 2;
        }
        if (roll4 == 2) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.firstBoosterX2);
            rewardData.firstBooster = 2;
        }
        if (roll4 == 3) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.thirdBoosterX2);
            rewardData.thirdBooster = 2;
        }
        if (roll4 == 4) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.secondBoosterX1);
            rewardData.secondBooster = 1;
        }
        if (roll4 == 5) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.firstBoosterX1);
            rewardData.firstBooster = 1;
        }
        if (roll4 == 6) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.thirdBoosterX1);
            rewardData.thirdBooster = 1;
        }
        if (roll4 == 7) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.coins50);
            rewardData.coins = 50;
        }
        if (roll4 == 8) {
            slot4Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot4Reward = new Image(Textures.coins70);
            rewardData.coins = 70;
        }

        screenContext.giveReward(rewardData);
    }

    /**
     * Same mapping as applyRewardSlot4, read from roll3 and applied to slot3's images.
     */
    private void applyRewardSlot3() {
        Reward rewardData = new Reward();

        if (roll3 == 1) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.secondBoosterX2);
            rewardData.secondBooster = 2;
        }
        if (roll3 == 2) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.firstBoosterX2);
            rewardData.firstBooster = 2;
        }
        if (roll3 == 3) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.thirdBoosterX2);
            rewardData.thirdBooster = 2;
        }
        if (roll3 == 4) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.secondBoosterX1);
            rewardData.secondBooster = 1;
        }
        if (roll3 == 5) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.firstBoosterX1);
            rewardData.firstBooster = 1;
        }
        if (roll3 == 6) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.thirdBoosterX1);
            rewardData.thirdBooster = 1;
        }
        if (roll3 == 7) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.coins50);
            rewardData.coins = 50;
        }
        if (roll3 == 8) {
            slot3Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot3Reward = new Image(Textures.coins70);
            rewardData.coins = 70;
        }

        screenContext.giveReward(rewardData);
    }

    /**
     * Same mapping as applyRewardSlot4, read from roll2 and applied to slot2's images.
     */
    private void applyRewardSlot2() {
        Reward rewardData = new Reward();

        if (roll2 == 1) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.secondBoosterX2);
            rewardData.secondBooster = 2;
        }
        if (roll2 == 2) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.firstBoosterX2);
            rewardData.firstBooster = 2;
        }
        if (roll2 == 3) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.thirdBoosterX2);
            rewardData.thirdBooster = 2;
        }
        if (roll2 == 4) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.secondBoosterX1);
            rewardData.secondBooster = 1;
        }
        if (roll2 == 5) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.firstBoosterX1);
            rewardData.firstBooster = 1;
        }
        if (roll2 == 6) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.thirdBoosterX1);
            rewardData.thirdBooster = 1;
        }
        if (roll2 == 7) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.coins50);
            rewardData.coins = 50;
        }
        if (roll2 == 8) {
            slot2Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot2Reward = new Image(Textures.coins70);
            rewardData.coins = 70;
        }

        screenContext.giveReward(rewardData);
    }

    /**
     * Same mapping as applyRewardSlot4, read from roll1 and applied to slot1's images.
     */
    private void applyRewardSlot1() {
        Reward rewardData = new Reward();

        if (roll1 == 1) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.secondBoosterX2);
            rewardData.secondBooster = 2;
        }
        if (roll1 == 2) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.firstBoosterX2);
            rewardData.firstBooster = 2;
        }
        if (roll1 == 3) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.thirdBoosterX2);
            rewardData.thirdBooster = 2;
        }
        if (roll1 == 4) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.secondBoosterX1);
            rewardData.secondBooster = 1;
        }
        if (roll1 == 5) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.firstBoosterX1);
            rewardData.firstBooster = 1;
        }
        if (roll1 == 6) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.thirdBoosterX1);
            rewardData.thirdBooster = 1;
        }
        if (roll1 == 7) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.coins50);
            rewardData.coins = 50;
        }
        if (roll1 == 8) {
            slot1Back.addAction(Actions.sequence(Actions.touchable(Touchable.disabled)));
            slot1Reward = new Image(Textures.coins70);
            rewardData.coins = 70;
        }

        screenContext.giveReward(rewardData);
    }

    // ================== АНИМАЦИИ ==================
    private void playSlotIntro(Group slot, float delay) {

        // Hidden at once, then two independent sequences share the delay: scale from the factory's
        // 0.5 up to 1.05 over 0.2 s and back to 1 over 0.1 s, while alpha fades in over 0.2 s.
        slot.getColor().a = 0.0f;

        DelayAction fade         = Actions.delay(delay);
        ScaleToAction scaleUp    =
                Actions.scaleTo(1.05f, 1.05f, 0.20f, Interpolation.fastSlow);
        ScaleToAction scaleDown  =
                Actions.scaleTo(1.0f, 1.0f, 0.10f, Interpolation.slowFast);

        slot.addAction(new SequenceAction(fade, scaleUp, scaleDown));
        slot.addAction(new SequenceAction(
                Actions.delay(delay),
                Actions.fadeIn(0.2f)
        ));
    }

    /**
     * Mirror of the intro: after the delay the slot pops to 1.05 over 0.08 s and collapses to 0
     * over 0.16 s. A parallel fade of 0.24 s ends exactly as the scale reaches 0. With a null slot
     * nothing is queued, including the trailing runnable.
     */
    private void playSlotReveal(Group slot, float delay, boolean isLast) {

        DelayAction wait   = Actions.delay(delay);
        ScaleToAction up   =
                Actions.scaleTo(1.05f,1.05f,0.08f, Interpolation.fastSlow);
        ScaleToAction down =
                Actions.scaleTo(0f,0f,0.16f, Interpolation.slowFast);

        // SequenceAction extends ParallelAction in libGDX, so its addAction calls still append
        // steps that run in order.
        ParallelAction seq = new SequenceAction();
        seq.addAction(wait);
        seq.addAction(up);
        seq.addAction(down);

        if (isLast) {
            RunnableAction after = new RunnableAction();
            after.setRunnable(revealBounceRunnable);
            seq.addAction(after);
        }

        if (slot != null) {
            slot.addAction(new SequenceAction(
                    Actions.delay(delay),
                    Actions.fadeOut(0.24f)
            ));
            slot.addAction(seq);
        }
    }

    /**
     * Same half-scale, top-origin setup as a card slot, but board-wide. The panel image only
     * supplies the height and is not added.
     */
    private Group createWatchSlot() {

        Group slot = new Group();
        slotList.add(slot);

        slot.setScale(0.5f);

        slot.setWidth(board.getWidth());

        Actor icon = new Image(Textures.watchPanel);
        icon.setWidth(slot.getWidth());

        slot.setHeight(icon.getHeight());

        slot.setOrigin(Align.top);

        return slot;
    }

    /**
     * Reads the saved allowance into both clicksLeft and Settings.cardClicks, then sets the
     * button's drawable and touch state from its sign.
     */
    public void updateClicksLabel() {

        clicksLeft = Settings.cardClicks = Prefs.getCardClicks();
        System.out.println("Загрузка количества кликов окна карт " + clicksLeft);

        if (clicksLeft <= 0) {
            watchStyle.up = new NinePatchDrawable(Patches.buttonDisabled);
            watchButton.setTouchable(Touchable.disabled);

        } else if (clicksLeft != 0) {
            watchButton.setTouchable(Touchable.enabled);
            watchStyle.up = new NinePatchDrawable(Patches.buttonUp);
        }

    }

    // регистрируем экран
    public void pushScreen(BaseScreen s) {
        // The screen's windows stack receives this overlay while it is still being built.
        s.windows.push(this);
    }

    /**
     * Sets the daily allowance to 5 and saves it at once.
     */
    public void resetDailyClicks() {

        clicksLeft = 5;
        System.out.println("количество кликов окна карт в начале дня  " + clicksLeft);

        Prefs.setCardClicks(clicksLeft);
        System.out.println("Сохранение количества кликов окна карт первый запуск суток  " + clicksLeft);
    }

    // ================== РАНДОМ ==================
    public void randomizeRoll1() {
        // Fills roll1 from one draw in 0..99. The bands are 0–2 → 1, 3–5 → 2, 6–8 → 3 (3 percent
        // each), 9–24 → 4 (16), 25–39 → 5 (15), 40–54 → 6 (15), 55–79 → 7 (25) and 80–99 → 8 (20),
        // so e.g. a draw of 57 gives 7.
        Random rand = new Random();
        int chance = rand.nextInt(100);

        if (chance < 3) {
            roll1 = 1;
        }
        else if (chance < 6) {
            roll1 = 2;
        }
        else if (chance < 9) {
            roll1 = 3;
        }
        else if (chance < 25) {
            roll1 = 4;
        }
        else if (chance < 40) {
            roll1 = 5;
        }
        else if (chance < 55) {
            roll1 = 6;
        }
        else if (chance < 80) {
            roll1 = 7;
        }
        else {
            roll1 = 8;
        }
    }

    /**
     * Same bands as randomizeRoll1, stored in roll2.
     */
    public void randomizeRoll2() {
        Random rand = new Random();
        int chance = rand.nextInt(100);

        if (chance < 3) {
            roll2 = 1;
        }
        else if (chance < 6) {
            roll2 = 2;
        }
        else if (chance < 9) {
            roll2 = 3;
        }
        else if (chance < 25) {
            roll2 = 4;
        }
        else if (chance < 40) {
            roll2 = 5;
        }
        else if (chance < 55) {
            roll2 = 6;
        }
        else if (chance < 80) {
            roll2 = 7;
        }
        else {
            roll2 = 8;
        }
    }

    /**
     * Same bands as randomizeRoll1, stored in roll3.
     */
    public void randomizeRoll3() {
        Random rand = new Random();
        int chance = rand.nextInt(100);

        if (chance < 3) {
            roll3 = 1;
        }
        else if (chance < 6) {
            roll3 = 2;
        }
        else if (chance < 9) {
            roll3 = 3;
        }
        else if (chance < 25) {
            roll3 = 4;
        }
        else if (chance < 40) {
            roll3 = 5;
        }
        else if (chance < 55) {
            roll3 = 6;
        }
        else if (chance < 80) {
            roll3 = 7;
        }
        else {
            roll3 = 8;
        }
    }

    /**
     * Same bands as randomizeRoll1, stored in roll4.
     */
    public void randomizeRoll4() {
        Random rand = new Random();
        int chance = rand.nextInt(100);

        if (chance < 3) {
            roll4 = 1;
        }
        else if (chance < 6) {
            roll4 = 2;
        }
        else if (chance < 9) {
            roll4 = 3;
        }
        else if (chance < 25) {
            roll4 = 4;
        }
        else if (chance < 40) {
            roll4 = 5;
        }
        else if (chance < 55) {
            roll4 = 6;
        }
        else if (chance < 80) {
            roll4 = 7;
        }
        else {
            roll4 = 8;
        }
    }

    // ================== BUILD BOARD ==================
    public void buildBoard() {

        // Board is 75 percent of the window on tablets and 90 percent otherwise; a 1000-wide phone
        // window gives a 900-wide board and 27 padding.
        board.setWidth(
                DeviceInfo.isTablet() ? getWidth() * 0.75f
                        : getWidth() * 0.9f
        );

        padding = board.getWidth() * 0.03f;
        spacing = board.getWidth() * 0.03f;

        String fontPath = Assets.MAIN_FONT;

        labelStyle = new Label.LabelStyle(
                assets.get(
                        fontPath,
                        BitmapFont.class
                ),
                Palette.TEXT
        );

        contentGroup = new Group();
        addActor(contentGroup);

        // Starts with its bottom at the window top, fully out of view, ready to slide down.
        contentGroup.setY(getHeight());

        watchStyle = new TextButton.TextButtonStyle();
        watchStyle.font =
                screenContext.game.assets.get(
                        Assets.BUTTON_FONT,
                        BitmapFont.class
                );

        watchStyle.up = new NinePatchDrawable(Patches.buttonUp);
        watchStyle.down = new NinePatchDrawable(Patches.buttonDown);
        // The disabled look reuses the pressed patch.
        watchStyle.disabled = new NinePatchDrawable(Patches.buttonDown);

        Actor backgroundImage =
                new Image(Patches.topBar);

        backgroundImage.setWidth(getWidth());
        // Strip spans the window and is 1.5 times as tall as the bar.
        backgroundImage.setHeight(
                counterBar.bar.getHeight() * 1.5f
        );

        contentGroup.setSize(
                backgroundImage.getWidth(),
                backgroundImage.getHeight()
        );

        contentGroup.addActor(backgroundImage);

        // Saved before the bar is moved into the strip so finishRunnable can put it back where
        // counterBar had it.
        originalX =
                counterBar.bar.getX();

        originalY =
                counterBar.bar.getY();

        counterBar.bar.L0();

        // Ten percent of the bar width, used both as the bar's left inset and as the badge's right
        // inset.
        float barX =
                counterBar.bar.getWidth() * 0.10f;

        counterBar.bar.setX(barX);

        // Centres the scaled bar vertically in the strip.
        counterBar.bar.setY(
                (contentGroup.getHeight() -
                        counterBar.bar.getHeight() *
                                counterBar.bar.getScaleY()) * 0.5f
        );

        // Moving the bar here detaches it from counterBar until finishRunnable returns it.
        contentGroup.addActor(counterBar.bar);

        // тут конфиг с иконками
        q0.e_2.a_2 cfg =
                new q0.e_2.a_2();

        cfg.a = new TextureRegionDrawable(Textures.closeButton);
        cfg.b = new TextureRegionDrawable(Textures.closeButtonDown);

        q0.e_2 badge =
                new q0.e_2(cfg);

        badge.J1(true);

        // Right-aligned with the same inset as the bar: a 1000-wide strip, 30 inset and 80-wide
        // badge at scale 1 give x = 890.
        badge.setX(
                contentGroup.getWidth()
                        - barX
                        - badge.getWidth() *
                        badge.getScaleX()
        );

        badge.setY(
                (contentGroup.getHeight() -
                        badge.getHeight() *
                                badge.getScaleY()) * 0.5f
        );

        contentGroup.addActor(badge);

        // A change event on the badge starts the staggered closing sequence.
        badge.addListener(openAnimationListener);

        Label.LabelStyle titleStyle =
                new Label.LabelStyle(
                        assets.get(
                                Assets.MAIN_FONT,
                                BitmapFont.class
                        ),
                        Palette.TITLE
                );

        titleLabel = new Label(
                Texts.get("card_game_title_top"),
                titleStyle
        );

        // Scale starts at 1.3 and is capped so the text stays within 40 percent of the strip. A
        // 500-wide label on a 1000-wide strip gives 650 > 400, so the scale becomes 400 / 500 =
        // 0.8.
        titleLabel.setFontScale(1.3f);

        if (titleLabel.getWidth() * titleLabel.getFontScaleX() >
                contentGroup.getWidth() * 0.4f) {

            titleLabel.setFontScale(
                    contentGroup.getWidth() * 0.4f /
                            titleLabel.getWidth()
            );
        }

        titleLabel.setAlignment(Align.center);
        // Uses the window width and a 0.55 factor, which puts the label a bit right of centre:
        // 1000 - 300 = 700, times 0.55 = 385.
        titleLabel.setX(
                (getWidth() - titleLabel.getWidth()) * 0.55f
        );

        contentGroup.addActor(titleLabel);

        titleLabel.setY(
                (contentGroup.getHeight() -
                        titleLabel.getHeight()) * 0.5f
        );

        // Slides the strip from the window top down by its own height in 0.15 s.
        MoveToAction messageMove =
                Actions.moveTo(
                        contentGroup.getX(),
                        getHeight() -
                                contentGroup.getHeight(),
                        0.15f,
                        Interpolation.fastSlow
                );

        RunnableAction afterMessage =
                new RunnableAction();

        afterMessage.setRunnable(new Runnable() {
            @Override
            public void run() {

                // Rolls are drawn before the cards exist, so every card already holds its reward
                // when it becomes clickable.
                randomizeRoll1();
                randomizeRoll2();
                randomizeRoll3();
                randomizeRoll4();

                buildLayout();
            }
        });

        contentGroup.addAction(
                new SequenceAction(messageMove,
                        afterMessage)
        );
    }

    // ================== ЗВУКИ ==================
    public void playFlipSound() {
        // Full volume, played on a successful flip unless sound is turned off.
        if (!Settings.soundOff) {
            screenContext.game.assets.get("sfx/card_flipping.mp3", Sound.class).play(1);
        }
    }

    public void playFoundSound() {
        if (!Settings.soundOff) {
            // Half volume, played when a flip is refused for lack of auto-clicks.
            screenContext.game.assets.get("sfx/found_before.mp3", Sound.class).play(0.5f);
        }
    }

    public void decrementClicks() {

        // No lower bound here; the stored value follows the counter even past zero.
        clicksLeft--;

        Prefs.setCardClicks(clicksLeft);

        System.out.println("Сохранение количества кликов после нажатия после показа рекламы окна карт " + clicksLeft);

    }

    public void checkDailyReset() {
        // Both dates are formatted from the same instant as dd/MM/yy.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        savedDate = sdf.format(cal.getTime()); // дата сохранения
        currentDate = sdf.format(cal.getTime()); // дата сейчас
        dailyFlag = Prefs.getDailyFlag().intValue();

        // With flag 1, today's date is stored, the flag becomes 2 and the allowance resets to 5.
        if (dailyFlag == 1) {
            System.out.println("сохраненная дата окна карт  " + savedDate);
            Prefs.setSavedDate(savedDate);
            dailyFlag = 2;
            Prefs.setDailyFlag(2);
            resetDailyClicks();
        }

        savedDate = Prefs.getSavedDate(); // берем записанную раньше дату и сравниваем
        System.out.println("дата этого дня окна карт  дата  " + currentDate);

        // A stored date other than today resets the allowance, enables the button and sets flag 1.
        // Example: first call on a new day with flag 2 skips the block above, resets here and sets
        // flag 1. The next call then stores today, sets flag 2 and resets to 5 once more, after
        // which the dates match.
        if (!savedDate.equals(currentDate)) {
            resetDailyClicks();
            watchButton.setTouchable(Touchable.enabled);
            dailyFlag = 1;
            Prefs.setDailyFlag(1);
        }
    }

    public void grantClick() {
        // Adds one auto-click and shows it on the bar. The day check runs before the decrement so
        // a new day's reset lands first, and updateClicksLabel then reloads the saved count, e.g.
        // 4 left becomes 3.
        int clicks = AutoClicks.get();
        clicks++;
        AutoClicks.set(clicks);
        counterBar.bar.setCount(clicks);
        checkDailyReset();
        decrementClicks();
        updateClicksLabel();
    }

    public void revealRewardSlot1() {
        // The reward is made visible but flattened to zero width at once, since a scaleTo without
        // a duration is instant. The back then narrows to zero between 0.3 and 0.4 s, and the
        // reward widens back to full between 0.4 and 0.5 s, giving a flip.
        slot1Reward.setVisible(true);

        slot1Back.addAction(Actions.sequence(Actions.delay(0.3f), Actions.scaleTo(0f, 1f, 0.1f)));

        slot1Reward.addAction(Actions.sequence(Actions.scaleTo(0f, 1f)));
        slot1Reward.addAction(Actions.sequence(Actions.delay(0.4f), Actions.scaleTo(1f, 1f, 0.1f)));
    }

    public void revealRewardSlot2() {
        // Same flip timing as revealRewardSlot1, for slot2's back and reward.
        slot2Reward.setVisible(true);

        slot2Back.addAction(Actions.sequence(Actions.delay(0.3f), Actions.scaleTo(0f, 1f, 0.1f)));

        slot2Reward.addAction(Actions.sequence(Actions.scaleTo(0f, 1f)));
        slot2Reward.addAction(Actions.sequence(Actions.delay(0.4f), Actions.scaleTo(1f, 1f, 0.1f)));
    }

    public void revealRewardSlot3() {
        // Same flip timing as revealRewardSlot1, for slot3's back and reward.
        slot3Reward.setVisible(true);

        slot3Back.addAction(Actions.sequence(Actions.delay(0.3f), Actions.scaleTo(0f, 1f, 0.1f)));

        slot3Reward.addAction(Actions.sequence(Actions.scaleTo(0f, 1f)));
        slot3Reward.addAction(Actions.sequence(Actions.delay(0.4f), Actions.scaleTo(1f, 1f, 0.1f)));
    }

    public void revealRewardSlot4() {
        // Same flip timing as revealRewardSlot1, for slot4's back and reward.
        slot4Reward.setVisible(true);

        slot4Back.addAction(Actions.sequence(Actions.delay(0.3f), Actions.scaleTo(0f, 1f, 0.1f)));

        slot4Reward.addAction(Actions.sequence(Actions.scaleTo(0f, 1f)));
        slot4Reward.addAction(Actions.sequence(Actions.delay(0.4f), Actions.scaleTo(1f, 1f, 0.1f)));
    }

    // ================== ЗАКРЫТИЕ ==================
    @Override
    public boolean playOpenAnimation() {

        // Starts the same staggered closing sequence as the badge, then returns true.
        openAnimationListener.changed(null, null);

        return true;
    }
}
