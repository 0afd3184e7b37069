/*
 * Shows a titled, wrapped message above two side-by-side buttons. A click stores that button's
 * text and starts the fading dismissal; when the fade ends, onHide passes the stored text to the
 * listener, so a back press, which dismisses without a click, delivers null.
 */
package dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import app.Assets;
import gfx.ButtonImages;
import screens.BaseScreen;
import com.badlogic.gdx.utils.Align;

/** A titled message with two buttons; the listener gets the clicked button's text, or null when the box is dismissed. */
public class MessageDialog extends Screen {
    public interface Listener {
        void onButtonClicked(String action);
    }

    private final Label message;
    private Listener listener;
    /**
     * Null until a button is clicked.
     */
    private String action;

    public MessageDialog(float w, float h, BaseScreen screen, String title, String text, String button1, String button2) {
        super(w, h, screen);
        content.setSize(w * 0.85f, h * 0.4f);
        buildTitle();
        setTitle(title);
        message = new Label(text, header.getStyle());
        message.setWrap(true);
        message.setAlignment(Align.center);
        // The message sits from 35% of the content's height up to 5% below the header's bottom
        // edge; with a header at y 250 in a 320-high box, it spans 112 to 234.
        message.setBounds(content.getWidth() * 0.1f, content.getHeight() * 0.35f, content.getWidth() * 0.8f, header.getY() - content.getHeight() * 0.4f);
        content.addActor(message);
        // Buttons each take 40% of the width, at 5% and 55%, leaving a 10% gap between them and 5%
        // margins.
        addButton(button1, 0.05f);
        addButton(button2, 0.55f);
    }

    private void addButton(String text, float x) {
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(new NinePatchDrawable(ButtonImages.buttonUp),
                new NinePatchDrawable(ButtonImages.buttonDown), null, header.getStyle().font);
        style.fontColor = Color.WHITE;
        TextButton button = new TextButton(text, style);
        button.setBounds(content.getWidth() * x, content.getHeight() * 0.08f, content.getWidth() * 0.4f, content.getHeight() * 0.2f);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Refuses clicks while the fade runs, so a second click cannot replace the stored
                // text or queue another dismissal.
                if (!isReady()) return;
                action = text;
                rebuild();
            }
        });
        content.addActor(button);
    }

    /** Aligns the message text (an Align value). */
    public void setLayoutType(int align) {
        message.setAlignment(align);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onHide() {
        if (listener != null) listener.onButtonClicked(action);
    }
}
