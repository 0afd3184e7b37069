package screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import config.Theme;
import game.MainGame;
import level.LevelCompleteScreen;
import save.SaveData;

/**
 * The saved level's screen: its background, the header with the combo banner showing the level,
 * and the level-complete overlay for that level. Next stores the next level and goes back to the
 * main menu.
 */
public class GameScreen extends ComboScreen {
    /**
     * Read once, when the screen is built. A later change to the saved level is not seen by this
     * screen.
     */
    private final int level = SaveData.getCurrentLevel();
    private int combo;
    public LevelCompleteScreen levelComplete;

    public GameScreen(MainGame game) {
        super(game);
        // The combo icon replays the combo on the banner.
        iconListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                header.comboBanner.showCombo(combo, null);
            }
        };
    }

    @Override
    public void show() {
        super.show();
        initHeader();
        header.comboBanner.setListener(this);
        // The banner shows level plus one, so a saved level of 0 shows as 1.
        header.comboBanner.setLevel(level + 1);

        // The overlay takes the stage's values here and is added to the stage before
        // refreshForLevel runs on it.
        levelComplete = new LevelCompleteScreen(this, stage.n0(), stage.k0());
        // Continue opens a new LevelScreen rather than returning to this screen.
        levelComplete.setContinueAction(() -> game.setScreen(new LevelScreen(game)));
        stage.V(levelComplete);
        // The overlay loads the level's background when it is not loaded yet.
        levelComplete.refreshForLevel(combo, level + 1);
        setBackground(Theme.backgroundColor, Theme.getLevelBackground(level));
    }
}
