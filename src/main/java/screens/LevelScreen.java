/*
 * Builds the level menu. On show it reloads language strings, wipes task and chest data when the
 * build version changed, and sets up the header, four menu buttons and a play label, then animates
 * the header and label in. refreshTask, handed to that animation, either highlights the play label
 * for new players or considers a rating prompt. Each menu button except the chest one disables
 * touch on stage.m0() and opens a panel whose close task clears its field and turns touch back on.
 * Pressing the play label animates the header out and switches to GameScreen.
 */
package screens;

import anim.Easing;

import assets.ButtonAssets;
import assets.MenuAssets;

import app.cardgame.CardGameScreen;
import app.chest.ChestScreen;
import config.Theme;
import ui.dailytasks.DailyTasksScreen;
import data.AssetPaths;
import data.LanguageData;
import dialogs.MessageDialog;
import game.MainGame;
import save.SaveData;
import shop.ShopScreen;
import tutorial.HighlightOverlay;
import util.UiUtils;

import q0.e_2;
import q0.q_2;

import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class LevelScreen extends BaseScreen {
    /**
     * Public; it is also the focus target of the tutorial highlight and the actor pulsed by
     * refreshTask.
     */
    public q_2 levelLabel;
    /**
     * Each panel field is non-null only while its panel is open: this one holds the ShopScreen
     * from primaryButton, optionsPanel the CardGameScreen from topButton, and statsPanel the
     * DailyTasksScreen from secondaryButton. infoPanel, the ChestScreen from tertiaryButton, is
     * kept once built.
     */
    private ShopScreen settingsPanel;
    private CardGameScreen optionsPanel;
    private DailyTasksScreen statsPanel;
    private ChestScreen infoPanel;
    private e_2 topButton;
    private e_2 primaryButton;
    private e_2 secondaryButton;
    private e_2 tertiaryButton;

    /**
     * Passed to CardGameScreen as its close callback. The null guard turns a second call into a
     * no-op. Clearing the field lets the next press build a fresh panel, and touch on stage.m0()
     * is restored because the opening listener disabled it.
     */
    protected Runnable closeOptionsTask = new Runnable() {
        @Override
        public void run() {
            if (optionsPanel == null) return;
            optionsPanel.remove();
            optionsPanel = null;
            stage.m0().setTouchable(Touchable.enabled);
        }
    };

    /**
     * Same close sequence for the DailyTasksScreen opened by secondaryButton.
     */
    protected Runnable closeStatsTask = new Runnable() {
        @Override
        public void run() {
            if (statsPanel == null) return;
            statsPanel.remove();
            statsPanel = null;
            stage.m0().setTouchable(Touchable.enabled);
        }
    };

    /**
     * Close callback for the ShopScreen. It calls L0() on the panel where the other two call
     * remove(), then re-enables touch the same way.
     */
    protected Runnable closeSettingsTask = new Runnable() {
        @Override
        public void run() {
            if (settingsPanel == null) return;
            settingsPanel.L0();
            settingsPanel = null;
            stage.m0().setTouchable(Touchable.enabled);
        }
    };

    /**
     * Handed to UiUtils.popIn by slideInLevel. While tutorial progress is still 0 the hint is
     * shown and the rating prompt is skipped. After that, the prompt is considered only when
     * hasOpenPopup() is false. The label pulse runs in every case.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (SaveData.getTutorialProgress() == 0) {
                showHint();
            } else if (!hasOpenPopup()) {
                maybeShowRatePrompt();
            }
            UiUtils.pulse(levelLabel);
        }
    };

    public LevelScreen(MainGame game) {
        super(game);
    }

    /**
     * The header gets an action built from minus header.j0() over 0.2 s, and the play label pops
     * in over 0.3 s with refreshTask passed along.
     */
    private void slideInLevel() {
        header.V(p0.a_2.l(0, -header.j0(), 0.2f, Easing.slideIn));
        UiUtils.popIn(levelLabel, 0.3f, refreshTask);
    }

    /**
     * Mirror of slideInLevel, using plus header.j0(). The label bounce carries task, and the play
     * listener passes the screen switch as that task.
     */
    private void slideOutLevel(Runnable task) {
        header.V(p0.a_2.l(0, header.j0(), 0.2f, Easing.slideOut));
        UiUtils.bounce(levelLabel, 0.2f, 0.08f, task);
    }

    // Asks for a rating once the app was launched five times and three days have passed since the first launch
    private void maybeShowRatePrompt() {
        // Nothing happens without a store launcher, and the flag set by showRatePrompt stops it
        // for good. The counter is bumped and saved on every call that gets past the flag. The
        // first-launch time is stored only while it is still 0.
        if (game.storeLauncher != null) {
            Preferences prefs = Gdx.app.getPreferences("wordconnect");
            if (prefs.getBoolean("KEY_DONT_SHOW_AGAIN", false)) return;
            int launches = prefs.getInteger("KEY_APP_LAUNCH_COUNT", 0) + 1;
            prefs.putInteger("KEY_APP_LAUNCH_COUNT", launches);
            long firstLaunch = prefs.getLong("KEY_APP_FIRST_LAUNCH_DATE", 0L);
            if (firstLaunch == 0) prefs.putLong("KEY_APP_FIRST_LAUNCH_DATE", TimeUtils.millis());
            // 72 × 3600 × 1000 = 259,200,000 ms; the long literals keep the product in long
            // arithmetic. The fifth counted call is the earliest that can pass the count check.
            if (launches >= 5 && TimeUtils.millis() >= firstLaunch + 72L * 3600L * 1000L) showRatePrompt();
            // flush() persists the updated counter and timestamp; without it they would stay in
            // memory only.
            prefs.flush();
        }
    }

    /**
     * Builds the play label from the zero-based level. Level 0 shows play_label with 1 and level 4
     * shows it with 5. A level equal to LanguageData.levels.b gets the to_be_continued text
     * instead.
     */
    private void createLevelLabel(int level) {
        q_2.a_2 style = new q_2.a_2();
        style.p = game.assets.get(AssetPaths.buttonFont, BitmapFont.class);
        style.q = Theme.buttonTextColor;

        // These ButtonAssets fields are filled by ButtonAssets.init in LoadingScreen once all
        // assets have loaded.
        NinePatch upTexture = ButtonAssets.playButton;
        NinePatch downTexture = ButtonAssets.playButtonPressed;
        style.a = new NinePatchDrawable(upTexture);
        style.b = new NinePatchDrawable(downTexture);

        String label;
        if (level == LanguageData.levels.b) {
            label = LanguageData.get("to_be_continued");
        } else {
            label = LanguageData.format("play_label", level + 1);
        }

        levelLabel = new q_2(label, style);
        levelLabel.q2().z1(1);
        levelLabel.J1(true);
        levelLabel.V0(Align.center);
        levelLabel.c1(0);
        levelLabel.l1((stage.n0() - levelLabel.t0()) * 0.5f);
        levelLabel.m1(stage.k0() * 0.127f);
        // The end-of-levels case is found by comparing the built text with the to_be_continued
        // string, so it matches the branch taken above.
        if (label.equals(LanguageData.get("to_be_continued"))) {
            levelLabel.n2(true);
        }

        stage.V(levelLabel);
        levelLabel.X(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Touch on stage.m0() is cut first so no other button reacts during the exit
                // animation. It is not restored here because the screen is replaced.
                stage.m0().setTouchable(Touchable.disabled);
                levelLabel.Z();
                levelLabel.c1(1);
                // If the hint is up, storing progress 1 makes refreshTask skip showHint on later
                // visits, and the overlay is dismissed before leaving.
                if (tutorialOverlay != null) {
                    SaveData.setTutorialProgress(1);
                    tutorialOverlay.dismiss(null, true);
                }

                // The screen switch is passed as slideOutLevel's task, so it waits for the label
                // bounce.
                slideOutLevel(new Runnable() {
                    @Override
                    public void run() {
                        MainGame game = LevelScreen.this.game;
                        game.setScreen(new GameScreen(game));
                    }
                });
            }
        });
    }

    private void showRatePrompt() {
        // The title, text and both button labels come from LanguageData. The rate label string is
        // compared again in the listener to tell which button was pressed.
        MessageDialog dialog = new MessageDialog(stage.n0(), stage.k0(), this, LanguageData.get("rate_us_title"), LanguageData.get("rate_us_text"), LanguageData.get("rate_button_label"), LanguageData.get("later_button_label"));
        dialog.setLayoutType(6);
        stage.V(dialog);
        dialog.show();

        dialog.setListener(new MessageDialog.Listener() {
            @Override
            public void onButtonClicked(String action) {
                // Any non-null action, rate or later, sets KEY_DONT_SHOW_AGAIN, so
                // maybeShowRatePrompt returns early from then on. Only the rate label opens the
                // store page. A null action leaves the flag unset.
                if (action != null) {
                    if (action.equals(LanguageData.get("rate_button_label"))) {
                        game.storeLauncher.openStorePage();
                    }

                    Preferences prefs = Gdx.app.getPreferences("wordconnect");
                    prefs.putBoolean("KEY_DONT_SHOW_AGAIN", true);
                    prefs.flush();
                }
            }
        });
    }

    // Highlights the play button until it is pressed for the first time
    private void showHint() {
        // The overlay is stored in tutorialOverlay, which the play label's listener checks to
        // record progress and dismiss it. Its alpha is set to 0 before the action is added.
        tutorialOverlay = new HighlightOverlay(this);
        tutorialOverlay.startScale = 1;
        tutorialOverlay.endScale = 1.2f;
        tutorialOverlay.pulseMode = 1;
        stage.V(tutorialOverlay);
        tutorialOverlay.getColor().a = 0;
        tutorialOverlay.focus(levelLabel, HighlightOverlay.Shape.RECT);
        tutorialOverlay.V(p0.a_2.h(0.3f));
        tutorialOverlay.setPointerRotation(90);
    }

    // Clears stored progress data when the installed version differs from the saved one
    public void checkVersion() {
        int currentBuild = game.versionCode;
        int savedBuild = SaveData.getSavedVersion();
        // Any difference, including a lower build, wipes the task and chest lists, progress,
        // rewards, times, streaks and counts. Example: saved 11 and current 12 resets everything
        // and stores 12, so the next show() skips the reset.
        if (currentBuild != savedBuild) {
            System.out.println("текущая версия приложения в if зашли " + currentBuild);
            System.out.println("сохраненная версия приложения в if зашли " + savedBuild);

            SaveData.resetTaskList();
            SaveData.resetTaskProgress();
            SaveData.resetTaskRewards();
            SaveData.resetTaskTimes();
            SaveData.setTaskStreak(0);
            SaveData.setTaskCount(0);
            SaveData.resetChestList();
            SaveData.resetChestProgress();
            SaveData.resetChestRewards();
            SaveData.resetChestTimes();
            SaveData.setChestStreak(0);
            SaveData.setChestCount(0);

            // The new version is stored last. If a reset call throws, the old value stays and the
            // wipe runs again on the next show().
            SaveData.setSavedVersion(currentBuild);
        }
        System.out.println("текущая версия приложения " + currentBuild);
        System.out.println("сохраненная версия приложения " + savedBuild);
    }

    /**
     * Creates each of the four buttons once; the null checks keep repeated calls from adding
     * duplicates. Order matters because positions chain: topButton is placed from header.w0(),
     * secondaryButton and tertiaryButton from topButton.w0(), and primaryButton from
     * tertiaryButton.w0(). The header must therefore exist before this runs.
     */
    public void createMenuButtons() {
        if (topButton == null) {
            topButton = new e_2(
                    new TextureRegionDrawable(MenuAssets.cardGameIcon),
                    new TextureRegionDrawable(MenuAssets.cardGameIconPressed));
            topButton.V0(Align.center);
            topButton.J1(true);
            topButton.l1(stage.n0() * 0.97f - topButton.t0());
            topButton.m1(header.w0() - topButton.j0() * 2.3f);
            stage.V(topButton);


            topButton.X(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    stage.m0().setTouchable(Touchable.disabled);
                    // A new CardGameScreen is built on each press, and closeOptionsTask is handed
                    // in to undo the touch block.
                    optionsPanel = new CardGameScreen(stage.n0(), stage.k0(), LevelScreen.this, closeOptionsTask);
                    optionsPanel.setVisible(true);
                    stage.V(optionsPanel);
                    optionsPanel.getColor().a = 1.2f;
                }
            });
        }

        if (secondaryButton == null) {
            secondaryButton = new e_2(
                    new TextureRegionDrawable(MenuAssets.dailyTasksIcon),
                    new TextureRegionDrawable(MenuAssets.dailyTasksIconPressed));
            secondaryButton.V0(Align.center);
            secondaryButton.J1(true);
            secondaryButton.l1(stage.n0() * 0.97f - secondaryButton.t0());
            secondaryButton.m1(topButton.w0() - secondaryButton.j0() * 1.4f);
            stage.V(secondaryButton);

            secondaryButton.X(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    stage.m0().setTouchable(Touchable.disabled);
                    // DailyTasksScreen also receives header, and closeStatsTask undoes the touch
                    // block.
                    statsPanel = new DailyTasksScreen(stage.n0(), stage.k0(), LevelScreen.this, header, closeStatsTask);
                    statsPanel.setVisible(true);
                    stage.V(statsPanel);
                    statsPanel.getColor().a = 1.2f;
                }
            });
        }

        if (tertiaryButton == null) {
            tertiaryButton = new e_2(
                    new TextureRegionDrawable(MenuAssets.chestIcon),
                    new TextureRegionDrawable(MenuAssets.chestIconPressed));
            tertiaryButton.V0(Align.center);
            tertiaryButton.J1(true);
            tertiaryButton.l1(stage.n0() * 0.03f);
            tertiaryButton.m1(topButton.w0());
            stage.V(tertiaryButton);

            tertiaryButton.X(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    // Unlike the other buttons, this one reuses a single ChestScreen, leaves stage
                    // touch on, and calls refresh() on every open.
                    if (infoPanel == null) {
                        infoPanel = new ChestScreen(stage.n0(), stage.k0(), LevelScreen.this);
                    }
                    stage.V(infoPanel);
                    infoPanel.show();
                    infoPanel.getColor().a = 1.2f;
                    infoPanel.refresh();
                }
            });
        }

        if (primaryButton == null) {
            primaryButton = new e_2(
                    new TextureRegionDrawable(MenuAssets.shopIcon),
                    new TextureRegionDrawable(MenuAssets.shopIconPressed));
            primaryButton.V0(Align.center);
            primaryButton.J1(true);
            primaryButton.l1(stage.n0() * 0.03f);
            primaryButton.m1(tertiaryButton.w0() - primaryButton.j0() * 1.36f);
            stage.V(primaryButton);

            primaryButton.X(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    stage.m0().setTouchable(Touchable.disabled);
                    // ShopScreen also receives header, and closeSettingsTask clears settingsPanel
                    // and re-enables touch.
                    settingsPanel = new ShopScreen(stage.n0(), stage.k0(), LevelScreen.this, header, closeSettingsTask);
                    settingsPanel.j1(true);
                    stage.V(settingsPanel);
                    settingsPanel.getColor().a = 1.2f;
                }
            });
        }
    }

    @Override
    public void show() {
        // Language strings are reloaded before super.show() and before any label text is read
        // below.
        LanguageData.reload();
        super.show();

        // checkVersion runs before any menu button exists, so a version change resets task and
        // chest data before a panel can show it.
        checkVersion();
        int level = SaveData.getCurrentLevel();
        setBackground(Theme.backgroundColor, Theme.getDefaultBackground(game));
        initHeader();
        // header.m1 is given stage.k0() before slideInLevel moves the header by its j0().
        header.m1(stage.k0());

        createMenuButtons();

        // When LanguageData.levels.b is 0 or below there is no play label, so refreshTask never
        // runs and only a log line is written.
        if (LanguageData.levels.b > 0) {
            createLevelLabel(level);
            slideInLevel();
        } else {
            Gdx.app.log("game.log", "You haven't generated any levels!");
        }
    }

    @Override
    protected boolean onBackPressed() {
        // Back is forwarded to game.backHandler only when super.onBackPressed() returns false.
        // This override returns false either way.
        if (!super.onBackPressed()) {
            game.backHandler.handleBack();
        }
        return false;
    }
}
