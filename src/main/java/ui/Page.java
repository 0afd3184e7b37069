package ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import dialogs.Screen;
import screens.BaseScreen;

/** The chest's names for the dialog's parts: root is the content, hud the title, claimButton the close button. */
public class Page extends Screen {
    /**
     * These aliases are taken once, right after Screen's constructor. If content or header is
     * replaced later, they still point at the old objects.
     */
    public Group root = content;
    public Actor hud = header;
    public CloseButton claimButton;

    public Page(float w, float h, BaseScreen screen) {
        super(w, h, screen);
        buildBackButton();
        // This is taken after buildBackButton() runs.
        claimButton = backButton;
    }

    /** Puts the frame behind the content. */
    public void buildLayout() {
        buildTitle();
    }

    public void close() {
        rebuild();
    }

    public void refreshLayout() {
        place();
    }

    /** Shows the page with its close button enabled. */
    @Override
    public void show() {
        // The button is enabled before the parent's show(), so it can be tapped as soon as the
        // page appears.
        claimButton.setEnabled(true);
        super.show();
    }

    public void refresh() {
        onResume();
    }
}
