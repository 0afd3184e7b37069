/*
 * Shows a grid of language flags, one per registered language, with a tinted highlight image over
 * the current language. Tapping a flag moves the highlight to it, stores its code in pendingKey,
 * switches stage input off and calls rebuild(). onShow turns input back on, applies pendingKey
 * through the owning screen when no language was set or the choice changed, and then runs the
 * finish callback. onResume copies the active language code into selectedLanguage, and isReady
 * stays false until that field has one.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import core.AssetPaths;
import core.Localization;

import screens.BaseScreen;

import dialogs.Screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.badlogic.gdx.utils.Scaling;

import config.Colors;
import config.LanguageRegistry;

import graphics.Regions;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Map;

import lang.LanguageSelection;
import com.badlogic.gdx.utils.Align;

public class LanguageScreen extends Screen {
	private Table table = new Table();
	private Image container;
	/**
	 * Code of the language that was active at the last onResume; while it is null, isReady returns
	 * false and onShow applies pendingKey.
	 */
	private String selectedLanguage;
	String pendingKey;
	private Runnable onFinish;

	public LanguageScreen(float w, float h, BaseScreen screen, Runnable onFinish) {
		super(w, h, screen);
		this.onFinish = onFinish;
		content.setSize(w*0.8f, h*0.9f);

		TextureAtlas atlas = screen.app.assets.get(AssetPaths.atlas, TextureAtlas.class);

		table.setWidth(content.getWidth());
		table.setHeight(content.getHeight());

		LanguageSelection selected = Localization.selectedLanguage;
		String selectedCode = selected != null ? selected.code : null;

		int columnCount = 0;
		// A single highlight image is shared by every flag; it starts in the current language's
		// cell and is moved by the click listener.
		container = new Image(Regions.background);
		
		container.setColor(Colors.SELECTION);
		container.setScaling(Scaling.fit);
		for (Map.Entry<String, LanguageSelection> e : LanguageRegistry.languages.entrySet()) {
			String code = e.getKey();
			Image button = new Image(atlas.findRegion(code));
			button.setOrigin(Align.center);
			button.setName(code);

			Stack stack = new Stack();

			button.setScaling(Scaling.fit);
			stack.add(button);
			// buttonListener is a field initializer, so it is already set when this constructor
			// body runs, even though it is declared below.
			button.addListener(buttonListener);
			if (code.equals(selectedCode)) {
				stack.add(container);
			}

			columnCount++;
			table.add(stack).width(container.getWidth()).height(container.getHeight()).padRight(Gdx.graphics.getWidth() * 0.05f).padBottom(container.getWidth()*0.1f);
			// Starts a new row after every third flag, so seven languages give rows of 3, 3 and 1.
			if (columnCount % 3 == 0) {
				table.row();
			}
		}
		table.pack();

		content.setHeight(table.getHeight() + Regions.spacingUnit.getRegionHeight() * 1.2f);

		buildTitle();
		title.setSize(content.getWidth(), content.getHeight());

		content.addActor(table);
		table.setX((content.getWidth() - table.getWidth())*0.5f);
		table.setY(content.getHeight()*0.1f);

		table.setTransform(true);
		table.setOrigin(Align.center);

		setTitle(Localization.getSelected() == null ?"Please Select a Language" : Localization.getString("language"));

		buildBackButton();
		backButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				getStage().getRoot().setTouchable(Touchable.disabled);
				rebuild();
			}
		});
		// With no language chosen yet, the back button stays hidden, so a language has to be
		// picked.
		if(Localization.selectedLanguage == null) {
			backButton.setVisible(false);
		}
	}

	@Override
	protected void onShow() {
		super.onShow();
		getStage().getRoot().setTouchable(Touchable.enabled);
		clearActions();

		// Apply the language when none was set before or a different one was picked
		if(selectedLanguage == null || (pendingKey != null && selectedLanguage.equals(pendingKey) == false)) {
			screen.setLanguage(pendingKey);
			if(onFinish != null) {
				onFinish.run();
			}
		}
	}

	private ClickListener buttonListener = new ClickListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Shrinks the pressed flag to 90% as feedback, and touchUp restores it. Returning true
			// is what makes touchUp reach this listener.
			event.getTarget().setScale(0.9f);
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			Actor actor = event.getTarget();
			actor.setScale(1f);

			container.clearActions();
			container.getColor().a = 0f;
			// Adding the shared highlight to the tapped flag's stack detaches it from its old
			// cell. Alpha 0 followed by fadeIn makes it appear over 0.2 seconds.
			actor.getParent().addActor(container);
			container.addAction(Actions.fadeIn(0.2f));

			if(actor.getName() != null) {
				// The flag's name is its language code, set when the grid was built.
				pendingKey = actor.getName();
				getStage().getRoot().setTouchable(Touchable.disabled);
				rebuild();
			}

			super.touchUp(event, x, y, pointer, button);
		}

	};

	@Override
	public void onResume() {
		super.onResume();

		LanguageSelection selected = Localization.selectedLanguage;
		if(selected != null && selected.code != null) {
			selectedLanguage = selected.code;
		}
	}

	@Override
	public boolean isReady() {
		// Not ready until onResume has seen an active language.
		if(selectedLanguage == null) {
			return false;
		}
		return super.isReady();
	}
}
