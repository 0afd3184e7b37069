package dialogs;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.Assets;
import art.Art;
import art.Icons;
import config.Colors;
import level.BackgroundPanel;
import platform.BackHandler;
import screens.BaseScreen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A dialog over a screen: a dimmed backdrop and, centred on it, the content in a frame with a
 * title and a close button. While it is shown it is an overlay on the screen's back stack.
 * rebuild() dismisses it: it fades out, then onShow() and onHide() run and it is removed.
 */
public class Screen extends Group implements BackHandler {
    public Group content = new Group();
    /** The frame behind the content, sized to it. */
    public Image title;
    /** The title text at the top of the content. */
    public Label header;
    public CloseButton backButton;
    public BaseScreen screen;

    /** A close button that can be enabled and disabled. */
    public static class CloseButton extends ImageButton {
        CloseButton() {
            super(new TextureRegionDrawable(Art.closeButtonUp), new TextureRegionDrawable(Art.closeButtonDown));
        }

        public void setEnabled(boolean enabled) {
            setDisabled(!enabled);
        }
    }

    public Screen(float w, float h, BaseScreen screen) {
        this.screen = screen;
        setSize(w, h);
        addActor(new BackgroundPanel(w, h));
        addActor(content);
        header = new Label("", new Label.LabelStyle(screen.game.assets.get(Assets.MAIN, BitmapFont.class), Colors.LABEL));
        content.addActor(header);
    }

    /** Puts the frame behind the content. */
    public void buildTitle() {
        if (title == null) {
            title = new Image(Icons.titleFrame);
            title.setColor(Colors.panelColor);
            // Index 0 puts the frame behind the header, which the constructor added first, and
            // behind the close button.
            content.addActorAt(0, title);
        }
        place();
    }

    public void setTitle(String text) {
        header.setText(text);
        // Resized to the new text before place(), so centring uses the new width.
        header.setSize(header.getPrefWidth(), header.getPrefHeight());
        place();
    }

    public void buildBackButton() {
        if (backButton == null) {
            backButton = new CloseButton();
            content.addActor(backButton);
        }
        place();
    }

    /** Centres the content and lays its frame, title and close button out on its size. */
    protected void place() {
        content.setPosition((getWidth() - content.getWidth()) * 0.5f, (getHeight() - content.getHeight()) * 0.5f);
        if (title != null) title.setSize(content.getWidth(), content.getHeight());
        // Centred across the content. Its top lies half a header height below the content's top:
        // with a content height of 400 and a header height of 40, y is 340.
        header.setPosition((content.getWidth() - header.getWidth()) * 0.5f, content.getHeight() - header.getHeight() * 1.5f);
        if (backButton != null) {
            // Top-right corner, inset by a tenth of the button's own size.
            backButton.setPosition(content.getWidth() - backButton.getWidth() * 1.1f, content.getHeight() - backButton.getHeight() * 1.1f);
        }
    }

    /** Fades the dialog in (its caller has added it to the stage). */
    public void show() {
        open();
        // Starts fully transparent, so the fade-in runs from 0 rather than from whatever alpha was
        // left.
        getColor().a = 0;
        addAction(Actions.fadeIn(0.2f));
    }

    private void open() {
        // Not pushed twice when shown again or resumed, so one back press dismisses it once.
        if (!screen.screenStack.contains(this)) screen.screenStack.push(this);
    }

    /** Dismisses the dialog. */
    public void rebuild() {
        addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.run(() -> {
            onShow();
            onHide();
            // Once it is off the stage, BaseScreen.hasOpenPopup drops it from the back stack.
            remove();
            // Restores full opacity so the removed dialog is not left invisible.
            getColor().a = 1;
        })));
    }

    /** Runs when the dismissal ends, before onHide(). */
    protected void onShow() {
    }

    /** Runs last, while the dialog is still on the stage. */
    protected void onHide() {
    }

    /** The dialog is (again) the open one. */
    public void onResume() {
        open();
    }

    /** Whether a back press may dismiss it: not while it fades. */
    public boolean isReady() {
        // Any running action counts, not only the fades.
        return getActions().isEmpty();
    }

    @Override
    public boolean handleBack() {
        if (isReady()) rebuild();
        // Always consumes the press, even while fading, so the press never reaches the overlay
        // beneath or the game's handler.
        return true;
    }
}
