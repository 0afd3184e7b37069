/*
 * Dialog that asks the player to read and accept the privacy policy before playing. The
 * constructor stacks a centered message, a policy link button and, only when acceptance is
 * required, an Accept button downward from the header inside content. One shared ChangeListener
 * serves both buttons. The policy button passes the game's policy URL to the game's link listener.
 * Accept stores the consent flags and preference, may apply consent through the consent manager,
 * then calls proceedAfterPrivacy. While the Accept button exists the dialog reports itself as not
 * cancelable, and on close the optional callback runs.
 */
package privacy;

import app.graphics.ColorValue;
import app.ui2.Visuals;

import data.GameData;

import dialogs.BaseDialog;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import com.badlogic.gdx.scenes.scene2d.Actor;

import screens.BaseScreen;

import settings.Fonts;
import settings.GamePreferences;
import settings.LanguageSettings;

import textures.UiTextures;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import widget.LabelButton;
import widget.TextLabel;
import com.badlogic.gdx.utils.Align;

public class PrivacyScene extends BaseDialog {

    /**
     * Runs after the base close handling; may be null, in which case closing does nothing extra.
     */
    private Runnable callback;
    /**
     * Null when the dialog was built without requireAcceptance; isCancelable depends on that.
     */
    private LabelButton acceptButton;
    private LabelButton policyButton;
    /**
     * GDPR status read from GameData when Accept is pressed; 0 until then.
     */
    int gdprStatus = 0;

    /**
     * Single listener added to both buttons; it tells them apart by comparing the event's actor
     * with each button field.
     */
    private ChangeListener eventListener = new ChangeListener()
    {
          @Override
          public void changed(ChangeListener.ChangeEvent event, Actor actor)
          {
            if (actor == PrivacyScene.this.acceptButton)
            {
              // Consent is recorded in GameData and preferences before any branching, so it is
              // stored whether or not consent is applied below.
              GameData.setPrivacyFlag(2);
              GameData.setConsentFlag(2);
              GamePreferences.putBoolean("KEY_PRIVACY_ACCEPTED", true);
              boolean inEu = PrivacyScene.this.screen.game.consentManager.isInEu();
              PrivacyScene.this.gdprStatus = GameData.getGdprStatus();
              // Consent is applied here only for a status of 1 or less outside the EU; for example
              // status 0 with inEu false applies it, while status 2 or inEu true skips it.
              if (PrivacyScene.this.gdprStatus <= 1 && !inEu) {
                PrivacyScene.this.screen.game.consentManager.applyConsent();
                System.out.println("нажали принять в PrivacyDiialog  + переменная GDPR " + PrivacyScene.this.gdprStatus + " переменная inEu ----" + inEu);
              }
              // Runs on every Accept press, whether or not consent was applied above.
              PrivacyScene.this.proceedAfterPrivacy();
              System.out.println("нажали принять в  PrivacyDiialog1  + переменная GDPR1 " + PrivacyScene.this.gdprStatus + " переменная inEu ----" + inEu);
            }
            else if (actor == PrivacyScene.this.policyButton) {
              // The dialog does not open the URL itself; it passes the game's policy URL to the
              // game's LinkListener.
              PrivacyScene.this.screen.game.linkListener.onLinkSelected(PrivacyScene.this.screen.game.privacyPolicyUrl);
            }
          }
      };

    /**
     * requireAcceptance decides both whether the Accept button exists and which label the policy
     * button shows.
     */
    public PrivacyScene(float width, float height, BaseScreen baseScreen, Runnable callback, boolean requireAcceptance)
    {
        super(width, height, baseScreen);
        this.callback = callback;
        // Content is 90% of the dialog width and 37% of its height; every child below is centered
        // against this width.
        this.content.setSize(width * 0.9F, height * 0.37F);
        setupContent();
        // Uses the fixed English title when no current language is set, otherwise the translated
        // one.
        setTitle(LanguageSettings.getCurrentLanguage() == null ? "Privacy" : LanguageSettings.translate("\u0441onfidentiality"));
        TextLabel.Style labelStyle = new TextLabel.Style(baseScreen.game.assets.get(Fonts.MAIN_FONT, BitmapFont.class), Visuals.gridColor);
        TextLabel label = new TextLabel("To start playing, read and accept our Privacy Policy", labelStyle);
        label.setFontScale(1.1F);
        label.setAlignment(Align.center);
        label.setWrap(true);
        label.setWidth(this.content.getWidth() * 0.8F);
        label.setX((this.content.getWidth() - label.getWidth()) * 0.5F);
        // Vertical layout is relative: the message sits three of its own heights below the header,
        // the policy button 2.6 button heights below the message, and Accept 1.6 heights below the
        // policy button; with 40-pixel buttons, the policy button's Y is the message's Y minus
        // 104.
        label.setY(this.header.getY() - label.getHeight() * 3.0F);
        this.content.addActor(label);
        LabelButton.Style policyButtonStyle = new LabelButton.Style();
        policyButtonStyle.font = baseScreen.game.assets.get(Fonts.MAIN_FONT, BitmapFont.class);
        policyButtonStyle.fontColor = ColorValue.ACCENT;
        // With acceptance required the label stays in fixed English like the message and Accept
        // button; otherwise it is translated.
        this.policyButton = new LabelButton(requireAcceptance ? "Privacy Policy" : LanguageSettings.translate("privacy_policy"), policyButtonStyle);
        this.policyButton.getLabel().setFontScale(1.2F);
        // Widens the button before centering, so the X computed next uses the final width.
        this.policyButton.setWidth(this.policyButton.getWidth() * 1.9F);
        this.policyButton.setX((this.content.getWidth() - this.policyButton.getWidth()) * 0.5F);
        this.policyButton.setY(label.getY() - this.policyButton.getHeight() * 2.6F);
        this.policyButton.setAnchor(1);
        this.content.addActor(this.policyButton);
        this.policyButton.addListener(this.eventListener);
        // The accept button is only offered when acceptance is still required
        if (requireAcceptance)
        {
            LabelButton.Style acceptButtonStyle = new LabelButton.Style();
            acceptButtonStyle.font = baseScreen.game.assets.get(Fonts.MAIN_FONT, BitmapFont.class);
            acceptButtonStyle.fontColor = Visuals.stripeColor;
            acceptButtonStyle.upDrawable = new TextureRegionDrawable(UiTextures.buttonUp);
            acceptButtonStyle.overDrawable = new TextureRegionDrawable(UiTextures.buttonOver);
            acceptButtonStyle.pressedDrawable = new TextureRegionDrawable(UiTextures.buttonPressed);
            this.acceptButton = new LabelButton("Accept", acceptButtonStyle);
            this.acceptButton.getLabel().setFontScale(0.9F);
            this.acceptButton.setWidth(this.acceptButton.getWidth() * 1.7F);
            this.acceptButton.setX((this.content.getWidth() - this.acceptButton.getWidth()) * 0.5F);
            this.acceptButton.setY(this.policyButton.getY() - this.acceptButton.getHeight() * 1.6F);
            this.acceptButton.setAnchor(1);
            this.content.addActor(this.acceptButton);
            this.acceptButton.addListener(this.eventListener);
        }
    }

    /**
     * Lets the base class finish closing before the callback runs.
     */
    @Override
    protected void onClosed()
    {
        super.onClosed();
        if (this.callback != null) {
            this.callback.run();
        }
    }

    @Override
    public void onShow()
    {
        super.onShow();
    }

    @Override
    public boolean isCancelable()
    {
        // A non-null Accept button means acceptance is required, so the dialog reports itself as
        // not cancelable; without it the base class decides.
        if (this.acceptButton == null) {
            return super.isCancelable();
        }
        return false;
    }


}
