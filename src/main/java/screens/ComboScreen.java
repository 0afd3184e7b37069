package screens;

import com.badlogic.gdx.scenes.scene2d.EventListener;

import game.MainGame;

/** A screen whose header carries the combo banner and the combo icon, which takes iconListener. */
public abstract class ComboScreen extends BaseScreen {
    /**
     * GameScreen sets this in its constructor, so it exists before show() runs.
     */
    public EventListener iconListener;

    public ComboScreen(MainGame game) {
        super(game);
    }
}
