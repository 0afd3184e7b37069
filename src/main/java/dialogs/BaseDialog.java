/*
 * A dialog base: proceedAfterPrivacy dismisses it with the usual fade, and subclasses hear the end
 * of that dismissal through onClosed.
 */
package dialogs;

import screens.BaseScreen;

/** The privacy dialog's names for the dialog's parts. */
public class BaseDialog extends Screen {
    public BaseDialog(float w, float h, BaseScreen screen) {
        super(w, h, screen);
    }

    public void setupContent() {
        buildTitle();
    }

    public void proceedAfterPrivacy() {
        rebuild();
    }

    @Override
    protected void onHide() {
        onClosed();
    }

    protected void onClosed() {
    }

    /**
     * True only while no action, such as the fade, runs.
     */
    public boolean isCancelable() {
        return super.isReady();
    }

    @Override
    public boolean isReady() {
        return isCancelable();
    }
}
