/*
 * Builds the settings menu: a column of icon buttons stacked upward above a version label. The
 * consent row appears only when consent is required, and the language row only when more than one
 * language is registered. Each button's name is replaced by a numeric key, and one shared listener
 * darkens the button's bg image on press, restores it on release and dispatches on that key in
 * onButtonAction. The language row opens a LanguageScreen that is created once and then reused,
 * and the sounds row carries a toggle bound to SoundSettings.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import core.AssetPaths;
import core.Localization;

import screens.BaseScreen;

import dialogs.Screen;

import config.Colors;
import config.LanguageRegistry;
import config.Settings;

import graphics.Backgrounds;
import graphics.Regions;

import audio.SoundSettings;

import controls.SoundToggle;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Align;

public class MenuScreen extends Screen {
	private Runnable onFinish;
	private LanguageScreen languageScreen;

	/**
	 * Action keys stored as button names; onButtonAction switches on them, so each must stay
	 * distinct.
	 */
	private final String keyLanguage = "1";
	private final String keySounds = "2";
	private final String keyRateUs = "3";
	private final String keyGdpr   = "4";
	private final String keyPrivacy = "5";
	private final String keyContactUs = "6";

	/**
	 * Holds a fraction of the content width until the constructor turns it into pixels. For
	 * example, a content width of 800 gives a margin of 40.
	 */
	private float margin = 0.05f;
	private float buttonWidthRatio = 0.8f;
	float iconScale = 0.7f;
	private float pressScale = 0.96f;

	private TextureAtlas atlas;
	private Array<Actor> buttons = new Array<>();
	private float buttonHeight;
	private float nextY;
	private float spacing;
	private Label versionLabel;
	private Label.LabelStyle labelStyle;

	private ClickListener buttonListener = new ClickListener() {
		@Override
		public boolean touchDown(InputEvent e, float x, float y, int p, int b) {
			// Presses on the toggle or anywhere on the sounds row are refused by returning false.
			// They get no darkening and never reach touchUp or onButtonAction.
			if(e.getTarget().getParent().getName() != null) {
				if(e.getTarget().getParent().getName().equals("toggle"))
					return false;
				if(e.getTarget().getParent().getName().equals(keySounds)) {
					return false;
				}
			}
			if(e.getTarget().getName() != null && e.getTarget().getName().equals("toggle")) {
				return false;
			}

			// Finds the button background: the target itself, a bg found through the target's
			// parent, or, failing that, one found through the grandparent.
			Actor actor;
			if(e.getTarget().getName() != null && e.getTarget().getName().equals("bg")) {
				actor = e.getTarget();
			} else {
				actor = e.getTarget().getParent().findActor("bg");
				if(actor == null) {
					Actor p2 = e.getTarget().getParent();
					actor = p2.getParent().findActor("bg");
				}
			}

			// Darken the button background while it is pressed
			Color from = actor.getColor();
			// Scaling by pressScale here and by its inverse in touchUp returns each channel to its
			// start, for example 1.0 to 0.96 and back to 1.0.
			if (from != null) {
				from.r *= pressScale;
				from.g *= pressScale;
				from.b *= pressScale;
			}
			return true;
		}

		@Override
		public void touchUp(InputEvent e, float x, float y, int p, int b) {
			Actor actor;
			if(e.getTarget().getName() != null && e.getTarget().getName().equals("bg")) {
				actor = e.getTarget();
			} else {
				actor = e.getTarget().getParent().findActor("bg");
				if(actor == null) {
					actor = e.getTarget().getParent();
					actor = actor.getParent().findActor("bg");
				}
			}
			Color from = actor.getColor();
			if (from != null) {
				from.r *= 1f / pressScale;
				from.g *= 1f / pressScale;
				from.b *= 1f / pressScale;
			}

			// Runs on every release that follows an accepted press.
			onButtonAction(e.getTarget());

			super.touchUp(e, x, y, p, b);
		}

	};

	public MenuScreen(float w, float h, BaseScreen screen, Runnable onFinish) {
		super(w, h, screen);

		this.onFinish = onFinish;

		this.labelStyle = new Label.LabelStyle(screen.app.assets.get(AssetPaths.buttonFont, BitmapFont.class), Colors.LABEL);

		// Header height is the button height times one more than the row count, plus 5%. With 80
		// px buttons and 5 rows that is 80 * 6 * 1.05 = 504.
		float headerHeight = computeHeaderHeight();
		buttonHeight = computeButtonHeight();
		spacing = computeSpacing();

		// Adds one spacing per row; the band under the buttons is added below.
		float contentHeight = headerHeight + Settings.rowCount(screen.app.consent != null && screen.app.consent.isRequired(), LanguageRegistry.languages.size() > 1) * spacing;

		this.versionLabel = createVersionLabel(screen.app.version);

		// Buttons start above a band twice the version label's height, and that band also counts
		// toward the content height.
		nextY = versionLabel.getHeight() * 2f;
		contentHeight += nextY;

		content.setSize(w * buttonWidthRatio, contentHeight);

		buildTitle();

		atlas = screen.app.assets.get(AssetPaths.atlas, TextureAtlas.class);

		setTitle(Localization.getString("menu"));

		buildBackButton();
		backButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				getStage().getRoot().setTouchable(Touchable.disabled);
				rebuild();
			}
		});

		// Must run after content.setSize, which sets the width it scales by, and before
		// layoutMenu, which places the buttons with it.
		margin *= content.getWidth();
		layoutMenu();
	}

	private float computeHeaderHeight() {
	return computeButtonHeight() * (1 + Settings.rowCount(screen.app.consent != null && screen.app.consent.isRequired(), LanguageRegistry.languages.size() > 1)) * 1.05f;
	}

	private float computeButtonHeight() {
		// Every row size derives from this value: a 50 px icon gives 80 px buttons and, through
		// computeSpacing, 8 px spacing.
		return Regions.rateIcon.getRegionHeight() * 1.6f;
	}

	private float computeSpacing() {
		return buttonHeight * 0.1f;
	}

	private Label createVersionLabel(String version) {
		String displayVersion = (version == null ? "" : version);
		Label.LabelStyle versionStyle = new Label.LabelStyle(screen.app.assets.get(AssetPaths.versionFont, BitmapFont.class), Colors.VERSION);
		Label versionLabel = new Label(Localization.getWithDefault("app_version", displayVersion), versionStyle);
		versionLabel.setAlignment(Align.center);
		versionLabel.setFontScale(0.8f);
		return versionLabel;
	}

	private Button createMenuButton(TextureAtlas.AtlasRegion icon, String label) {
		Button b = new Button(new Button.ButtonStyle());
		// Every add method replaces this label name with an action key, and the listeners rely on
		// that key.
		b.setName(label);
		b.setSize(content.getWidth() - margin * 2, buttonHeight);
		Image bg = new Image(Backgrounds.buttonBackground);
		bg.setName("bg");
		bg.setSize(b.getWidth(), b.getHeight());
		bg.setColor(Colors.BUTTON);
		b.addActor(bg);

		Image iconImage = new Image(icon);
		iconImage.setOrigin(Align.center);
		iconImage.setX(margin * iconScale);
		iconImage.setY((b.getHeight() - iconImage.getHeight()) * 0.5f);
		b.addActor(iconImage);

		Label l = new Label(label, labelStyle);
		l.setX(iconImage.getX() + iconImage.getWidth() + margin * iconScale);
		l.setY((b.getHeight() - l.getHeight()) * 0.5f);
		b.addActor(l);

		b.addListener(buttonListener);
		b.setX(margin);
		buttons.add(b);
		return b;
	}

	private void layoutMenu() {
		buttons.add(versionLabel);
		versionLabel.setX((content.getWidth() - versionLabel.getWidth()) * 0.5f);
		versionLabel.setY(versionLabel.getPrefHeight() * versionLabel.getScaleY());

	// The call order here is the bottom-to-top order on screen. Each add method places its button
	// at nextY and then raises nextY by one button height plus spacing, for example 80 + 8 = 88.
	if(screen.app.consent != null && screen.app.consent.isRequired()) {
		addGdprButton();
	}
		addPrivacyButton();
		addRateButton();
		addContactButton();
		if(LanguageRegistry.languages.size() > 1) {
			addLanguageButton();
		}
		addSoundsToggle();
		content.addActor(versionLabel);
	}

	private void addRateButton() {
		Button b = createMenuButton(Regions.rateIcon, Localization.getString("rate_us"));
		b.setName(keyRateUs);
		b.setY(nextY);
		content.addActor(b);
		nextY += b.getHeight() + spacing;
	}

	private void addGdprButton() {
		Button b = createMenuButton(Regions.gdprIcon, Localization.getString("gdpr"));
		b.setName(keyGdpr);
		content.addActor(b);
		b.setY(nextY);
		nextY += b.getHeight() + spacing;
	}

	private void addPrivacyButton() {
		Button b = createMenuButton(Regions.privacyIcon, Localization.getString("privacy_policy"));
		b.setName(keyPrivacy);
		b.setY(nextY);
		content.addActor(b);
		nextY += b.getHeight() + spacing;
	}

	private void addLanguageButton() {
		Button b = createMenuButton(Regions.languageIcon, Localization.getString("language"));
		b.setName(keyLanguage);
		b.setY(nextY);
		content.addActor(b);
		nextY += b.getHeight() + spacing;

		// The flag is the atlas region named after the current language code, drawn as a square
		// half the button's height at the button's right end. It is skipped if the atlas has no
		// such region.
		TextureAtlas.AtlasRegion flagRegion = atlas.findRegion(Localization.selectedLanguage.code);
		if(flagRegion != null) {
			b.setOrigin(Align.center);
			Image flag = new Image(flagRegion);
			float s = b.getHeight() * 0.5f;
			flag.setSize(s, s);
			flag.setX(b.getWidth() - flag.getWidth() - margin * iconScale);
			flag.setY((b.getHeight() - flag.getHeight()) * 0.5f);
			b.addActor(flag);
			flag.setOrigin(Align.center);
		}
	}

	private void addSoundsToggle() {
		Button b = createMenuButton(Regions.soundsIcon, Localization.getString("sounds"));
		// The sounds row is placed last, so nextY is not advanced here.
		b.setName(keySounds);
		b.setY(nextY);
		content.addActor(b);

		SoundToggle toggle = new SoundToggle();

		toggle.setChecked(Settings.soundsMuted);
		toggle.setX(b.getWidth() - toggle.getWidth() -  margin * iconScale);
		toggle.setY((b.getHeight() - toggle.getHeight()) * 0.5f);
		b.addActor(toggle);
		toggle.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// A checked toggle means sounds off; it starts checked when sounds are muted.
				boolean enabled = !toggle.isChecked();
				SoundSettings.setEnabled(enabled);
			}
		});
		toggle.setOrigin(Align.center);
	}

	private void addContactButton() {
		Button b = createMenuButton(Regions.contactIcon, Localization.getString("contact_us"));
		b.setName(keyContactUs);
		b.setY(nextY);
		content.addActor(b);
		nextY += b.getHeight() + spacing;
	}

	private void onButtonAction(Actor actor) {
		// The key is the parent's name, or the grandparent's name when the parent has none; with
		// no key found, nothing happens.
		String action = actor.getParent().getName();
		if(action == null) {
			action = actor.getParent().getParent().getName();
		}
		if(action == null)
			return;

		switch (action) {
			case keyLanguage:
				// The screen is created once and kept. Calling onResume after adding it refreshes
				// its selectedLanguage from the current language.
				if(languageScreen == null) {
					languageScreen = new LanguageScreen(getWidth(), getHeight(), screen, onFinish);
				}
				addActor(languageScreen);
				languageScreen.onResume();
				break;
			case keyRateUs:
				if(screen.app.rate != null) {
					screen.app.rate.openStore();
				}
				break;
			case keyGdpr:
				// This button exists only when consent was non-null and required at layout time.
				screen.app.consent.showConsent();
				break;
			case keyPrivacy:
				// Uses a built-in address when the app provides no privacy URL.
				String privacyUrl = screen.app.privacyUrl != null ? screen.app.privacyUrl : "https://privacy.example";
				screen.app.platform.openUrl(privacyUrl);
				break;
			case keyContactUs:
				if(screen.app.contact != null) {
					screen.app.contact.openContact();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onShow() {
		super.onShow();

		// Turns stage input back on after the back button switched it off before rebuild().
		getStage().getRoot().setTouchable(Touchable.enabled);

		clearActions();
	}

	@Override
	protected void onHide() {
		super.onHide();
		// Stage input is re-enabled on hide as well, so it does not stay off once the menu goes
		// away.
		getStage().getRoot().setTouchable(Touchable.enabled);
	}
}
