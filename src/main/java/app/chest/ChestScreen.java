/*
 * Runs a chest page where the player spends keys or watched videos to fill a 15-step progress bar,
 * and at 14 or more the next step opens a reward wheel instead. The feed and video button
 * listeners change chestProgress and feedKeys, redraw the bar and tier icons through
 * updateKeyLabel and updateTierIcons, and write everything to Save. Opening runs a chain of
 * scene2d actions: openChest fades in wheelLayer, then showSpinWheel, onSpinFinished, spawnRays,
 * showRewardIcon and showTapToCollect run in turn; a tap then calls claimReward, which grants the
 * prize, and resetAfterSpin hides the wheel again. Daily limits compare a dd/MM/yy string for
 * today with stored dates: checkDailyLaunch refills the video budget to 5 and checkDailyReset
 * zeroes the daily counters. Actors created on first use are kept in fields and reused on later
 * openings.
 */
package app.chest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.StringBuilder;

import app.ui.banner.ResultPanel;
import bundle.RewardBundle;
import config.Settings;
import config.Styles;
import core.Services;
import data.Save;
import effects.Spark;
import gfx.ButtonImages;
import gfx.Regions;
import level.GlowSprite;
import level.ProgressSprite;
import prizes.Prize;
import prizes.PrizeType;
import res.Paths;
import res.Strings;
import screens.BaseScreen;
import screens.LevelScreen;
import sprites.MovingSprite;
import ui.Page;
import util.AdCallback;
import util.Tutorial;

public class ChestScreen extends Page {
	/**
	 * Set to root right after the spark actor is added; SparkEffect only updates and draws sparks
	 * while this is non-null.
	 */
	private Group sparkGroup;
	/**
	 * Filled once with 25 ray images in spawnRays; resetAfterSpin hides them and clears their
	 * actions, and the next spin restarts them.
	 */
	private Array<Image> rayList;
	/**
	 * Ten glow sprites on wheelBoard, created once and switched on or off directly through this
	 * list on each spin and reset.
	 */
	private Array<GlowSprite> glowList;
	private Image lightRing;
	private Label.LabelStyle coinLabelStyle;
	private Image prizeIcon;
	private Image videoIcon;
	private Color dimColor;
	/**
	 * Both hold today formatted as dd/MM/yy; storedDate is then overwritten with the value read
	 * back from Save before the comparison in checkDailyReset.
	 */
	String todayDate, storedDate;
	/**
	 * clickCount is the number of video rewards left today, mirrored in Save and
	 * Settings.savedClicks. savedStartFlag set to 1 means the daily counters were just zeroed and
	 * the date still has to be written; 2 means it has been written.
	 */
	int clickCount,savedStartFlag ;

	TextButton.TextButtonStyle feedStyle;
	public TextButton feedButton, videoButton;
	private Image topDecor, bottomDecor;
	private RotateToAction leftRotation;
	private RotateToAction rightRotation;
	private RepeatAction leftSpinEffect,rightSpinEffect;
	private SparkEffect sparkEmitter;

	private Image topBanner, rewardIcon, videoHintIcon, clicksDoneIcon,tierOneIcon, tierTwoIcon, tierThreeIcon;
	/**
	 * Keys available for feeding: loaded in onResume, reduced by one per successful feed tap, and
	 * saved after every tap.
	 */
	int feedKeys;
	/**
	 * Created on the first openChest and reset on each later one; its reward field and regions map
	 * drive the prize icon and claimReward.
	 */
	private ChestWheel wheelController;
	/**
	 * wheelLayer is a page-sized overlay holding the dimmer, wheelBoard and the tap hint;
	 * wheelBoard holds the wheel art, rays, glows and prize.
	 */
	private Group wheelLayer,wheelBoard, tapHintGroup;
	private Label rewardLabel,tapLabel;
	private Image tapIcon,wheelTickTop,wheelRing,wheelCenter;
	/**
	 * Never holds more than seven sparks; sparks that fly too far are re-aimed rather than
	 * removed.
	 */
	private Array<Spark> particleList = new Array<>();
	private LevelScreen game;
	public ResultPanel resultPanel;

	// доля высоты колеса для позиционирования стрелки, свечения и приза
	float spinRatio = 0.4F;

	/**
	 * Тап по слою колеса забирает награду
	 */
	InputListener rewardTouchListener = new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Returning true claims the touch, which is what makes scene2d send the matching
			// touchUp to this listener.
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			//блок нажатий
			getStage().getRoot().setTouchable(Touchable.disabled);
			// Input is locked before claiming so that a second tap during the 0.3 s fade cannot
			// claim twice; resetAfterSpin unlocks it when the fade ends.
			claimReward();
		}
	};
	/**
	 * Only a successful result counts as a video reward; a failed or skipped ad changes nothing.
	 */
	private AdCallback adCallback = new AdCallback() {
		@Override
		public void onResult(boolean success) {
			if (success) {
				onVideoReward();
			}
		}
	};

	/**
	 * keyCount counts keys used today and is incremented by saveKeyCount. savedStartFlagDay works
	 * like savedStartFlag, but for the daily video budget in checkDailyLaunch.
	 */
	int keyCount,savedStartFlagDay;
	String storedDay;
	String todayDay;


	/**
	 * Build order matters: buildSpinUi needs chestBody, chestTitle and chestSubtitle;
	 * buildFeedButton needs rewardIcon from buildSpinUi; and buildVideoButton copies feedButton's
	 * Y. The cast means the parent must be a LevelScreen, or construction throws
	 * ClassCastException.
	 */
	public ChestScreen(float width, float height, BaseScreen parent) {
		super(width, height, parent);
		game = (LevelScreen) parent;

		// The content root is 90% of the page width and 70% of its height; most positions below
		// are relative to it.
		root.setSize(width * .9f, height * .7f);

		resultPanel = new ResultPanel(parent, getWidth());


		String uiAtlas = Paths.UI_ATLAS;
		// стиль заголовков

		final Label.LabelStyle labelStyle = new Label.LabelStyle(
				parent.context.assets.get(uiAtlas, BitmapFont.class),
				Styles.titleColor);
		setTitle(Strings.get("text_sunduk_zaglav")); // текст заголовка

		buildLayout();


		// Locks input before closing; onShow and onHide both unlock it again.
		claimButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onRewardCollected();
				//блок нажатий
				getStage().getRoot().setTouchable(Touchable.disabled);
				close();
			}
		});

		feedStyle = new TextButton.TextButtonStyle();
		feedStyle.font = parent.context.assets.get(uiAtlas, BitmapFont.class);
		feedStyle.up = new NinePatchDrawable(ButtonImages.buttonUp);
		feedStyle.down = new NinePatchDrawable(ButtonImages.buttonDown);
		// The disabled state reuses the pressed patch, so a disabled button looks held down.
		feedStyle.disabled = new NinePatchDrawable(ButtonImages.buttonDown);

		videoStyle = new TextButton.TextButtonStyle();
		videoStyle.font = parent.context.assets.get(uiAtlas, BitmapFont.class);
		videoStyle.up = new NinePatchDrawable(ButtonImages.buttonUp);
		videoStyle.down = new NinePatchDrawable(ButtonImages.buttonDown);
		videoStyle.disabled = new NinePatchDrawable(ButtonImages.buttonDown);


		// --- создаем прогресс-спрайт сундука ---
		chestBody = new ProgressSprite(Regions.frameRegion, Regions.fillRegion);
		chestBody.setOrigin(Align.center);
		chestBody.setX((root.getWidth() - chestBody.getWidth()) * 0.5f);


		// Places the chest 1.9 of its own heights below the hud; for example, hud y 600 and body
		// height 40 give y 524.
		chestBody.setY(hud.getY() - chestBody.getHeight() * 1.9f);
		root.addActor(chestBody);

		// счётчик ключей
		collectedKeyLabel = new Label(Strings.get("extra_sunduk_collected_key"), labelStyle);
		// Stretches the label horizontally to the chest width (body 300, label 150 gives scale 2);
		// updateKeyLabel later sets the scale to a fixed 0.9.
		collectedKeyLabel.setFontScaleX((chestBody.getWidth() / collectedKeyLabel.getWidth()) );
		collectedKeyLabel.setY(chestBody.getY() + (chestBody.getHeight() - collectedKeyLabel.getHeight()) * 0.5f);

		root.addActor(collectedKeyLabel);

		//иконка ключа
		Image keyIcon = new Image(Regions.keyIcon);
		Group grKey = new Group();
		grKey.setSize(keyIcon.getWidth(), keyIcon.getHeight());
		grKey.setOrigin(Align.center);
		grKey.addActor(keyIcon);
		// The position is scaled from the chest's x: with chest x 50 and a key group 40 wide, x =
		// 90 × 2.51 = 225.9.
		grKey.setX((chestBody.getX() + grKey.getWidth()) * 2.51f);
		grKey.setY(chestBody.getY() + (chestBody.getHeight() - grKey.getHeight()) * 0.57f);
		root.addActor(grKey);


		// --- текст и подпись ---
		chestTitle = new Label(Strings.get("text_sunduk"), labelStyle);
		chestSubtitle = new Label(Strings.get("text_sunduk2"), labelStyle);

// баннер
		Image banner = new Image(Regions.bannerRegion);
// уровни сундука
		Image levelTwo = new Image(Regions.tierOneRegion);
		Image levelFive = new Image(Regions.tierTwoRegion);
		Image levelTen = new Image(Regions.tierThreeRegion);

		Group group = new Group();
		//добавляем всё в группу для позиционирования
		group.addActor(banner);
		group.addActor(levelTwo);
		group.addActor(levelFive);
		group.addActor(levelTen);
		// The new group has no size yet, so getWidth returns 0 here and the width becomes 90% of
		// root's width; the height then matches the chest's y.
		group.setWidth((root.getWidth() - group.getWidth()) * .9f);
		group.setHeight(chestBody.getY());
		group.setOrigin(Align.center);
		group.setX((root.getWidth() - group.getWidth()) * 0.5f);
		// Since the height equals chestBody's y, this puts the group's bottom at -0.04 ×
		// chestBody's y, just below root's origin.
		group.setY(chestBody.getY() - group.getHeight() * 1.04f);
		//разворачиваем все иконки чтоб заполнить площадь доски
		banner.setSize(group.getWidth(), group.getHeight());
		levelTwo.setSize(group.getWidth(), group.getHeight());
		levelFive.setSize(group.getWidth(), group.getHeight());
		levelTen.setSize(group.getWidth(), group.getHeight());

		Label.LabelStyle ls1 = new Label.LabelStyle();
		ls1.font = parent.context.assets.get(uiAtlas, BitmapFont.class);
		ls1.fontColor = Styles.wordsColor;

		//текст с количеством слов на уровне
		Label label3 = new Label(Strings.get("extra_words_in_this_level"), ls1);
		label3.setFontScaleX(.9f);
		label3.setAlignment(Align.center);
		label3.setWidth((group.getWidth()) * .9f);
		label3.setWrap(true);

		// декор, баннер и иконки уровней
		buildSpinUi();

		//  уровни
		updateTierIcons();
		// --- кнопка "кормить сундук" ---
		buildFeedButton();

		// --- кнопка видео-награды ---
		buildVideoButton();

		// добавляем в root
		root.addActor(feedButton);
		// Both buttons go on root only after both are built, because the video button is
		// positioned from the feed button.
		root.addActor(videoButton);
	}

	/**
	 * Сбрасываем колесо фортуны после забора награды
	 */
	private void resetAfterSpin() {
		// The cleanup runs only after the 0.3 s fade-out, so the wheel disappears before its parts
		// are hidden and reset.
		wheelLayer.addAction(Actions.sequence(
				Actions.fadeOut(0.3f),
				Actions.run(new Runnable() {
					@Override
					public void run() {

						// скрываем или сбрасываем все сегменты
						for (GlowSprite s : glowList) {
							// Clears the flag that spawnRays set, so hidden glows stop being
							// treated as active until the next spin.
							s.active = false;
							s.clearActions();
							s.setVisible(false);
						}
						for (Image r : rayList) {
							r.clearActions();
							r.setVisible(false);
						}

						if(tapLabel != null){
							tapLabel.clearActions();
							tapLabel.setVisible(false);
						}

						prizeIcon.setVisible(false);
						rewardLabel.setVisible(false);
						lightRing.setVisible(false);
						claimButton.setEnabled(false);
						wheelLayer.setVisible(false);


						// This is the unlock that matches the lock taken in rewardTouchListener.
						getStage().getRoot().setTouchable(Touchable.enabled);
					}
				})
		));

		//показать все иконки уровней
		showTierIcons();


	}

	/**
	 * Забираем награду после вращения колеса
	 */
	private void claimReward() {
		// Each prize type fills exactly one RewardBundle field, and the other fields keep their
		// defaults. For example, COINS with amount 50 grants coins = 50; a type not listed grants
		// an empty bundle.
		Prize r = wheelController.reward;
		RewardBundle br = new RewardBundle();
		if(r.type == PrizeType.COINS) {
			br.coins = r.amount;
		} else if(r.type == PrizeType.SINGLE_RANDOM_REVEAL) {
			br.singleReveals = r.amount;
		} else if(r.type == PrizeType.FINGER_REVEAL) {
			br.fingerReveals = r.amount;
		} else if(r.type == PrizeType.MULTI_RANDOM_REVEAL) {
			br.multiReveals = r.amount;
		} else if(r.type == PrizeType.ROCKET_REVEAL) {
			br.rocketReveals = r.amount;
		}

		screen.grant(br);
		//сбрасываем колесо
		resetAfterSpin();
	}

	/**
	 * Joins the saved lines with a newline between them and none at the end: the separator becomes
	 * "\n" only after the first line. For example, ["a","b","c"] gives "a\nb\nc", and an empty
	 * array gives "".
	 */
	private String joinLines() {
		Array<String> arr = Save.getLines();
		StringBuilder sb = new StringBuilder();
		String sep = "";
		for(int i = 0; i < arr.size; i++) {
			sb.append(sep);
			sb.append(arr.get(i));
			if(sep.isEmpty()) sep = "\n";
		}
		return sb.toString();
	}

	/**
	 * Метод запуска кручения колеса
	 */
	private void showSpinWheel() {
		// The first call creates the board; later calls re-show the layer and force full alpha,
		// because resetAfterSpin faded it to zero and hid it.
		if(wheelBoard == null) {
			wheelBoard = new Group();
			wheelLayer.addActor(wheelBoard);
		}else{
			wheelLayer.setVisible(true);
			wheelLayer.getColor().a = 1;
		}

		//готовим колесо
		if(wheelTickTop == null) {
			wheelTickTop = new Image(Regions.wheelRegion);
			wheelBoard.setSize(wheelTickTop.getWidth(), wheelTickTop.getHeight());
			wheelBoard.setX((wheelLayer.getWidth() - wheelBoard.getWidth()) * 0.5f);
		}
		if(wheelRing == null) {
			wheelRing = new Image(Regions.wheelRegion);
			wheelBoard.setSize(wheelRing.getWidth(), wheelRing.getHeight());
			wheelBoard.setX((wheelLayer.getWidth() - wheelBoard.getWidth()) * 0.5f);
		}

		if(wheelCenter == null) {
			wheelCenter = new Image(Regions.wheelCenterRegion);
			wheelBoard.setSize(wheelCenter.getWidth(), wheelCenter.getHeight());
			wheelBoard.setX((wheelLayer.getWidth() - wheelBoard.getWidth()) * 0.5f);
			wheelBoard.addActor(wheelCenter);
		}
		// The vertical position is reapplied on every call, at 30% of the overlay height.
		wheelBoard.setY(wheelLayer.getHeight() * 0.3f);


		//подготавливаем стрелочку для вращения
		if(tapIcon == null) {
			tapIcon = new Image(Regions.pointerRegion);
			// The pointer is centered on the ring's width once; its height is reapplied on every
			// spin.
			tapIcon.setX((wheelRing.getWidth() - tapIcon.getWidth()) * 0.5f);
		}

		tapIcon.setY(wheelRing.getHeight() * spinRatio);

		// The empty parallel completes on its first act step, so onSpinFinished runs on the
		// board's next frame.
		wheelBoard.addAction(
				new SequenceAction(
						Actions.parallel(),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								onSpinFinished();
							}
						})
				)
		);
	}

	/**
	 * Метод по окончанию вращения колеса
	 */
	private void onSpinFinished() {
		// The rays and prize are built first; the sound plays only when sound is not muted.
		spawnRays();
		if(!Settings.muted) {
			screen.context.assets.get("sfx/wheel_spin.mp3", Sound.class).play(1.0f);
		}
	}

	private void spawnRays() {
		//готовим лучи чтоб появлялись из центра колеса
		if(rayList == null) {
			rayList = new Array<Image>();
			TextureRegionDrawable rayDrawable = new TextureRegionDrawable(Regions.rayRegion);

			for(int i = 0; i < 25; i++) {
				Image ray = new Image(rayDrawable);
				ray.setOrigin(Align.bottom);
				ray.setX(wheelTickTop.getX() + (wheelTickTop.getWidth() - ray.getWidth()) * 0.5f);
				ray.setY(wheelTickTop.getY() + wheelTickTop.getHeight() * spinRatio * 1.2f);
				wheelBoard.addActor(ray);
				rayList.add(ray);
			}
		}

		//кольцо поверх лучей
		wheelBoard.addActor(wheelRing);

		//запускаем анимацию лучей
		for(int i = 0; i < rayList.size; i++) {
			final Image ray = rayList.get(i);

			// Each ray starts tilted +51° or -51° at random. The first forever loop swings it to
			// 0° and back: from +51, rotateBy(-51) reaches 0 and rotateBy(51) returns to 51.
			final float angle = MathUtils.randomBoolean() ? 51 : -51;
			final float reverseAngle = -1 * angle;
			ray.setRotation(angle);
			ray.setScaleY(MathUtils.random(1, 1.8f));
			ray.getColor().a = 0;
			ray.setVisible(true);
			// Starts are staggered by 0.1 s per ray, so the 25th ray starts 2.4 s after the first.
			// alpha with no duration jumps straight to a random 0.4 to 0.8.
			ray.addAction(
					new SequenceAction(
							Actions.delay(i * 0.1f),
							Actions.alpha(MathUtils.random(0.4f, 0.8f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									ray.addAction(
											Actions.forever(
													Actions.sequence(
															Actions.rotateBy(reverseAngle, MathUtils.random(2f, 3f)),
															Actions.rotateBy(angle, MathUtils.random(2f, 3f))
													)
											)
									);

									// This second loop runs alongside the swing and makes each ray
									// flicker by fading out and back in at random intervals.
									ray.addAction(
											Actions.forever(
													Actions.sequence(
															Actions.delay(MathUtils.random(0.5f, 1.5f)),
															Actions.fadeOut(0.5f),
															Actions.delay(MathUtils.random(0.5f, 1f)),
															Actions.alpha(MathUtils.random(0.4f, 0.8f), 0.5f)
													)
											)
									);
								}
							})
					)
			);
		}

		// Created once; its height is reapplied on every spin, at the same ratio as the pointer.
		if(lightRing == null) {
			lightRing = new Image(Regions.glowRegion);
			wheelBoard.addActor(lightRing);
		} else {
			lightRing.setVisible(true);
		}

		lightRing.setY(wheelRing.getY() + wheelRing.getHeight() * spinRatio);

		//показываем выпавшую награду
		showRewardIcon();

		//спавним глоу под иконками вознаграждений для большей заметности
		if(glowList == null) {
			//добавляем глоу объекты для сегментов
			glowList = new Array<GlowSprite>();
			// These are added to wheelBoard, not to root, so setTilesActive never reaches them;
			// they are switched through glowList instead.
			for(int i = 0; i<10; i++) {
				GlowSprite gtSprite = new GlowSprite(0, wheelRing.getY(), wheelBoard.getWidth(), wheelBoard.getHeight() * 2);
				gtSprite.setName("s");
				wheelBoard.addActor(gtSprite);
				glowList.add(gtSprite);
			}
		}

		for(GlowSprite g : glowList) {
			g.active = true;
			g.setVisible(true);
		}
	}

	/**
	 * Показыаем вознаграждение
	 */
	private void showRewardIcon() {
		// The icon comes from the controller's region map keyed by the prize type. On reuse it is
		// resized to the new drawable's minimum size, since the Image otherwise keeps its old
		// size.
		if(prizeIcon == null) {
			//иконка призового сегмента
			prizeIcon = new Image(wheelController.regions.get(wheelController.reward.type));
			wheelBoard.addActor(prizeIcon);
		} else {
			Drawable drawable = wheelController.regions.get(wheelController.reward.type);
			prizeIcon.setDrawable(drawable);
			prizeIcon.setSize(drawable.getMinWidth(), drawable.getMinHeight());
			prizeIcon.setVisible(true);
		}
		prizeIcon.setOrigin(Align.bottom);
		prizeIcon.setScale(0);
		prizeIcon.setX((wheelBoard.getWidth() - prizeIcon.getWidth()) * 0.5f);
		prizeIcon.setY(wheelBoard.getHeight() * spinRatio);
		// The icon starts at scale 0 with its origin at the bottom. After 0.3 s, moveTo with no
		// duration jumps it to 80% of the board height, while the scale grows to 1 over 0.5 s.
		prizeIcon.addAction(
				new SequenceAction(
						Actions.delay(0.3f),
						Actions.parallel(
								Actions.moveTo(prizeIcon.getX(), wheelBoard.getHeight() * 0.8f),
								Actions.scaleTo(1, 1, 0.5f, Interpolation.smooth)
						)
				)
		);


		// Built once: the background is the chest region tinted with the coin color, and the text
		// uses the same color.
		if(rewardLabel == null) {
			coinLabelStyle = new Label.LabelStyle();
			coinLabelStyle.font = screen.context.assets.get(Paths.UI_ATLAS, BitmapFont.class);

			Sprite sprite = new Sprite(Regions.chestRegion);
			sprite.setColor(Styles.coinColor);
			coinLabelStyle.background = new SpriteDrawable(sprite);
			coinLabelStyle.fontColor = Styles.coinColor;
			rewardLabel = new Label(" ", coinLabelStyle);
			rewardLabel.setAlignment(Align.center);
			wheelBoard.addActor(rewardLabel);

		} else {
			rewardLabel.setVisible(true);
		}

		rewardLabel.setX((wheelBoard.getWidth() - rewardLabel.getWidth()) * 0.5f);
		// The label starts at the prize icon's current y, which is still the start height because
		// the icon's move action has not run yet.
		rewardLabel.setY(prizeIcon.getY());
		rewardLabel.setText(wheelController.reward.caption);
		rewardLabel.setVisible(true);


		// The label is shifted by (its x, -20% of the board height) over 1 s with an overshoot.
		// For example, with x 40 and a board 300 tall, it moves 40 right and 60 down.
		rewardLabel.addAction(Actions.moveBy(rewardLabel.getX(), -wheelBoard.getHeight() * 0.2f, 1, Interpolation.swingOut));

		showTapToCollect();
	}

	/**
	 * Выводим текст-подсказку для сбора вознаграждения
	 */
	private void showTapToCollect() {
		// After a 1 s delay the hint is shown: created and highlighted the first time, re-shown
		// later. The claim listener is attached only then, so taps during the reveal cannot claim
		// the prize.
		wheelLayer.addAction(Actions.sequence(
				Actions.delay(1f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						if(tapLabel == null) {
							Label.LabelStyle style = new Label.LabelStyle();
							style.fontColor = Styles.tapColor;
							style.font = screen.context.assets.get(Paths.UI_ATLAS, BitmapFont.class);
							tapLabel = new Label(Strings.get("tap_to_collect"), style);
							tapHintGroup = new Group();
							//добавляем текст собрать
							tapHintGroup.addActor(tapLabel);

							tapHintGroup.setSize(tapLabel.getWidth(), tapLabel.getHeight());
							tapHintGroup.setOrigin(Align.center);
							tapHintGroup.setX((wheelLayer.getWidth() - tapHintGroup.getWidth()) * 0.5f);
							tapHintGroup.setY(wheelLayer.getHeight() * 0.15f);
							wheelLayer.addActor(tapHintGroup);
							Tutorial.highlight(tapHintGroup);
						} else {
							tapLabel.setVisible(true);
						}

						//тап по слою забирает награду
						wheelLayer.addListener(rewardTouchListener);
						getStage().getRoot().setTouchable(Touchable.enabled);
					}
				})));
	}

	/**
	 * Empty hook called by the claim button just before the page closes.
	 */
	public void onRewardCollected() {
		// вызвывается при сборе награды
	}

	/**
	 * The decor, banner, tier icons and spark emitter are created only if missing; the rotation
	 * actions are reused through reset() instead of being reallocated.
	 */
	public void buildSpinUi() {
		if(topDecor == null) {
			topDecor = new Image(Regions.arrowRegion);
			topDecor.setOrigin(Align.center);
			topDecor.setX((root.getWidth() - topDecor.getWidth()) * 0.5f);
			topDecor.setY(chestBody.getY() - topDecor.getHeight() * .99f);
			root.addActor(topDecor);
		}
		if(bottomDecor == null) {
			bottomDecor = new Image(Regions.arrowRegion);
			bottomDecor.setOrigin(Align.center);
			bottomDecor.setX((root.getWidth() - bottomDecor.getWidth()) * 0.5f);
			bottomDecor.setY(chestBody.getY() - bottomDecor.getHeight() * .99f);
			root.addActor(bottomDecor);
		}

		if(leftRotation == null) {
			leftRotation = new RotateToAction();
		} else {
			leftRotation.reset();
		}
		leftRotation.setRotation(360);
		leftRotation.setDuration(20);


		if(leftSpinEffect == null) {
			leftSpinEffect = new RepeatAction();
		} else {
			leftSpinEffect.reset();
		}
		// A count of -1 makes the RepeatAction run forever.
		leftSpinEffect.setCount(-1);
		leftSpinEffect.setAction(leftRotation);


		topDecor.addAction(leftSpinEffect);


		if(rightRotation == null) {
			rightRotation = new RotateToAction();
		} else {
			rightRotation.reset();
		}
		rightRotation.setRotation(-360);
		rightRotation.setDuration(20);


		if(rightSpinEffect == null) {
			rightSpinEffect = new RepeatAction();
		} else {
			rightSpinEffect.reset();
		}
		rightSpinEffect.setCount(-1);
		rightSpinEffect.setAction(rightRotation);

		bottomDecor.addAction(rightSpinEffect);

		if(topBanner == null) {
			topBanner = new Image(Regions.bannerRegion);
			topBanner.setX((root.getWidth() - topBanner.getWidth()) * 0.5f);
			topBanner.setY(chestBody.getY() - topBanner.getHeight() * 1.19f);
			root.addActor(topBanner);
		}

		if(tierOneIcon == null) {
			tierOneIcon = new Image(Regions.tierOneRegion);
			tierOneIcon.setX((root.getWidth() - tierOneIcon.getWidth()) * 0.5f);
			tierOneIcon.setY(chestBody.getY() - tierOneIcon.getHeight() * 1.19f);
			root.addActor(tierOneIcon);
		}

		if(tierTwoIcon == null) {
			tierTwoIcon = new Image(Regions.tierTwoRegion);
			tierTwoIcon.setX((root.getWidth() - tierTwoIcon.getWidth()) * 0.5f);
			tierTwoIcon.setY(chestBody.getY() - tierTwoIcon.getHeight() * 1.19f);
			root.addActor(tierTwoIcon);
		}

		if(tierThreeIcon == null) {
			tierThreeIcon = new Image(Regions.tierThreeRegion);
			tierThreeIcon.setX((root.getWidth() - tierThreeIcon.getWidth()) * 0.5f);
			tierThreeIcon.setY(chestBody.getY() - tierThreeIcon.getHeight() * 1.19f);
			root.addActor(tierThreeIcon);
		}

		if(sparkEmitter == null) {
			sparkEmitter = new SparkEffect();
			root.addActor(sparkEmitter);
			// Assigning sparkGroup is what lets SparkEffect.draw start producing sparks.
			sparkGroup = root;
		}

		// Stretches the title to the banner width, then centers it using the scaled width. For
		// example, banner 240 and title 120 give scale 2, and with root 400 wide, x = (400 - 240)
		// × 0.5 = 80.
		chestTitle.setFontScaleX((topBanner.getWidth() / chestTitle.getWidth() ));
		chestTitle.setX((root.getWidth() - (chestTitle.getWidth() * chestTitle.getFontScaleX()) ) * 0.5f);
		chestTitle.setY(bottomDecor.getY() - chestTitle.getHeight() * 0.3f);
		root.addActor(chestTitle);

		chestSubtitle.setFontScaleX((chestBody.getWidth() / chestSubtitle.getWidth()));
		chestSubtitle.setX((root.getWidth() - (chestSubtitle.getWidth() * chestSubtitle.getFontScaleX()) ) * 0.5f);
		chestSubtitle.setY(chestTitle.getY() - chestSubtitle.getHeight() * 1.4f);
		root.addActor(chestSubtitle);

		if(rewardIcon == null) {
			rewardIcon = new Image(Regions.rewardRegion);
			rewardIcon.setX((root.getWidth() - rewardIcon.getWidth()) * 0.5f);
			rewardIcon.setY(chestSubtitle.getY() - rewardIcon.getHeight() * 1.4f);
			root.addActor(rewardIcon);
		}

		// These coordinates include root's own offset, even though the glow sprites are added
		// inside root.
		float wordX = root.getX() + rewardIcon.getX();
		float wordY = root.getY() + rewardIcon.getY();

		// эффект блика по иконке награды
		for(int i = 0; i<5; i++) {
			// The five sprites are not stored in a field; setTilesActive finds them later by the
			// name "s". Each call adds five more.
			GlowSprite gtSprite = new GlowSprite(wordX, wordY, rewardIcon.getWidth(), rewardIcon.getHeight());
			gtSprite.setName("s");
			root.addActor(gtSprite);
			gtSprite.active = false;
		}

		// Turns on every direct child of root named "s", including the five just added.
		setTilesActive(true);
	}

	@Override
	protected void onShow() {
		super.onShow();
		//разблокировка нажатий
		getStage().getRoot().setTouchable(Touchable.enabled);
		refreshLayout();
	}

	@Override
	protected void onHide() {
		super.onHide();
		//разблокировка нажатий
		getStage().getRoot().setTouchable(Touchable.enabled);
	}

	/**
	 * Loads the remaining clicks and copies them to Settings. Zero or fewer shows the exhausted
	 * icon, swaps the shared videoStyle to the disabled patch and stops touches; any positive
	 * count restores the normal state.
	 */
	public void refreshClicks() {
		clickCount = Settings.savedClicks = Save.getClicks();

		System.out.println("Загрузка количества кликов  " + clickCount);
		if(clickCount <= 0) {
			videoStyle.up = new NinePatchDrawable(ButtonImages.buttonDisabled);
			clicksDoneIcon.setVisible(true);
			videoHintIcon.setVisible(false);
			videoButton.setTouchable(Touchable.disabled);
		} else if(clickCount != 0) {
			videoButton.setTouchable(Touchable.enabled);
			videoStyle.up = new NinePatchDrawable(ButtonImages.buttonUp);
			clicksDoneIcon.setVisible(false);
			videoHintIcon.setVisible(true);
		}

	}

	public void resetClicks() {
		// сохранение количества кликов
		clickCount =5;
		System.out.println("количество кликов в начале дня  " + clickCount);

		Save.setClicks(clickCount);
		System.out.println("Сохранение количества кликов первый запуск суток  " + clickCount);

	}

	/**
	 * Only direct children of root are checked, and each match is cast to GlowSprite, so any other
	 * actor type named "s" would throw ClassCastException.
	 */
	public void setTilesActive(boolean active) {
		for(Actor a : root.getChildren()) {
			if(a.getName() != null && a.getName().equals("s"))
				((GlowSprite) a).active = active;
		}
	}

	public void saveProgress() {
		/**
		 * Сохранение прогресса в сундуке
		 */
		Save.setChestProgress(chestProgress);
	}

	public void saveFeedKeys() {
		/**
		 * Сохранение прогресса кнопки "покормить сундук"
		 */
		Save.setFeedKeys(feedKeys);
	}

	public void saveKeyCount() {
		/**
		 * Сохранение счётчика ключей за день
		 */
		checkDailyReset();

		keyCount = keyCount + 1;
		Save.setKeyCount(keyCount);
		System.out.println("Сохраненный ключ TASK " + keyCount);
	}

	/**
	 * The first branch runs only while the flag is 1, right after a reset: it writes today as the
	 * saved date and moves the flag to 2, so the date is written once per reset. The second branch
	 * zeroes every daily counter when Save's stored date differs from today, and sets the flag
	 * back to 1.
	 */
	public void checkDailyReset() {
		Calendar cal = Calendar.getInstance();
		DateFormat df = new SimpleDateFormat("dd/MM/yy");
		todayDate = df.format(cal.getTime());
		storedDate = df.format(cal.getTime());
		savedStartFlag = Save.getSavedStartFlag();

		if(savedStartFlag == 1) {
			System.out.println("сохраненная дата   " + storedDate);
			Save.setSavedDate(storedDate);
			savedStartFlag = 2;
			Save.setSavedStartFlag(savedStartFlag);
		}

		// Reloaded from Save, so the comparison uses the persisted date rather than the value
		// formatted a few lines above.
		storedDate = Save.getStoredDate();
		System.out.println("дата этого дня  дата  " + todayDate);

		if(!storedDate.equals(todayDate)) {
			System.out.println("зашли в обнуление  " + todayDate);
			Save.setTierOneOpened(0);
			Save.setKeyCount(0);
			keyCount = Save.getKeyCount();


			Save.setTierTwoOpened(0);
			Save.setTierThreeOpened(0);

			Save.setFeedTaken(0);
			Save.setVideoTaken(0);

			Save.setTapsDone(0);
			Save.setRewardTaken(0);
			Save.setSpinDone(0);
			Save.setSpinsDone(0);
			savedStartFlag =1;
			Save.setSavedStartFlag(savedStartFlag);
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		// The day check has to come before refreshClicks, so that a new day's refill to 5 is what
		// the button shows.
		checkDailyLaunch();
		refreshClicks();

		/* --- загружаем сохраненные данные ---
		 */
		chestProgress = Save.getChestProgress();
		// The chest holds 15 steps. For example, 6 saved steps give a ratio of 6 / 15 = 0.4.
		chestMax = 15;
		float ratio = (float) chestProgress / chestMax;
		updateKeyLabel(ratio, chestProgress, chestMax);
		// Showing all three tiers first and then hiding the passed ones is needed, because
		// updateTierIcons can only hide icons.
		showTierIcons();

		//  уровни
		updateTierIcons();

		feedKeys = Save.getFeedKeys(); //получил количество ключей
		feedButton.setText(" " + Strings.format("feed_sunduk", feedKeys));
		videoButton.setText(" " + Strings.format("feed_sunduk_video"));
		keyCount = Save.getKeyCount();
	}

	public void decrementClicks() {
		// The count is not clamped; refreshClicks treats zero or below as exhausted.
		clickCount = clickCount -1 ;
		Save.setClicks(clickCount);
		System.out.println("Сохранение количества кликов после нажатия после показа рекламы  " + clickCount);
	}

	private ProgressSprite chestBody;
	private Label collectedKeyLabel, logLabel, chestSubtitle, chestTitle;
	int chestProgress, chestMax;

	TextButton.TextButtonStyle videoStyle;

	/**
	 * The listener has three branches: at 14 or more steps with keys left, a key opens the wheel;
	 * with keys left below 14, a key adds one step; with no keys, only a failure sound plays. For
	 * example, 13 steps and 2 keys become 14 steps and 1 key, and the next tap opens the wheel
	 * with 0 keys. Progress and keys are saved after every branch.
	 */
	public void buildFeedButton() {
		feedButton = new TextButton(Strings.format("feed_sunduk", feedKeys), feedStyle);
		feedButton.setOrigin(Align.left);
		feedButton.setX(root.getWidth() * .03f);
		feedButton.setY(rewardIcon.getY()
				- feedButton.getHeight() * 1.4f);
		feedButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Opening at 14 means the bar resets before it ever shows 15 out of 15.
				if(chestProgress >= 14 && feedKeys != 0) {
					openChest();
					feedKeys--;
					feedButton.setText(" " + Strings.format("feed_sunduk", feedKeys));
					saveKeyCount();
					if(!Settings.muted) {
						Sound ch = screen.context.assets.get("sfx/key_open.mp3", Sound.class);
						ch.play(0.5f);
					}
				} else if(feedKeys > 0 && feedKeys != 0) {
					chestProgress++;
					feedKeys--;
					feedButton.setText(" " + Strings.format("feed_sunduk", feedKeys));
					float ratio = (float) chestProgress / chestMax;
					updateKeyLabel(ratio, chestProgress, chestMax);

					if(!Settings.muted) {
						Sound ch = screen.context.assets.get("sfx/key_open.mp3", Sound.class);
						ch.play(0.5f);
					}
					saveKeyCount();
					updateTierIcons();
				} else {
					if(!Settings.muted) {
						Sound ch = screen.context.assets.get("sfx/found_before.mp3", Sound.class);
						ch.play(0.5f);
					}
				}
				saveProgress();
				saveFeedKeys();
			}
		});
	}

	/**
	 * Sets the bar fill and the "collected / max" text. The pooled GlyphLayout is obtained and
	 * returned to the pool within the call.
	 */
	public void updateKeyLabel(float ratio, int collected, int max) {
		chestBody.setProgress(ratio);
		String text = Strings.format("extra_sunduk_collected_key", collected, max);
		collectedKeyLabel.setText(text);
		//чтобы центрировать виджет берем текущие геометрические параметры
		GlyphLayout layout = Pools.obtain(GlyphLayout.class);
		layout.setText(collectedKeyLabel.getStyle().font, text);

		float scale = 0.9f;
		collectedKeyLabel.setFontScaleX(scale);
		Pools.free(layout);

		// Centers the label using its 0.9-scaled width with a 0.53 factor. For example, root 400
		// and label 200 give x = (400 - 180) × 0.53 = 116.6.
		collectedKeyLabel.setX((root.getWidth() - (collectedKeyLabel.getWidth() * collectedKeyLabel.getFontScaleX()) ) * .53f);

		if(logLabel != null) logLabel.setText(joinLines());
	}

	/**
	 * The button starts untouchable; refreshClicks in onResume enables it when clicks remain.
	 */
	public void buildVideoButton() {
		videoButton = new TextButton(Strings.format("feed_sunduk_video"), videoStyle);
		videoButton.setOrigin(Align.center);
		videoButton.setX(root.getWidth() * .97f
				- videoButton.getWidth());
		videoButton.setY(feedButton.getY());
		videoButton.setTouchable(Touchable.disabled);
		videoIcon = new Image(Regions.videoRegion);
		videoIcon.setScale(0.9f);
		videoIcon.setX(videoButton.getWidth() *.78f);
		videoIcon.setY((videoButton.getHeight() - videoIcon.getHeight()) *.52f);
		videoButton.addActor(videoIcon);
		videoButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {

				// The button skin is refreshed from clickCount before the reward is handled.
				if(clickCount <= 0) {
					videoButton.setTouchable(Touchable.disabled);
					videoStyle.up = new NinePatchDrawable(ButtonImages.buttonDisabled);
					clicksDoneIcon.setVisible(true);
					videoHintIcon.setVisible(false);
				} else if(clickCount != 0) {
					videoButton.setTouchable(Touchable.enabled);
					videoStyle.up = new NinePatchDrawable(ButtonImages.buttonUp);
					clicksDoneIcon.setVisible(false);
					videoHintIcon.setVisible(true);
				}

				// With no ad service, or with no ad loaded, the reward is granted at once. When an
				// ad is loaded but not available, a message is shown instead. Otherwise the reward
				// comes later through adCallback.
				if((screen.context.ads == null) || !screen.context.ads.isLoaded()) {
					onVideoReward();
				} else {
					if(!screen.context.ads.isAvailable()) {
						screen.showMessage(Strings.get("no_video"));
					} else {
						screen.context.ads.show(adCallback);
					}
				}
				saveProgress();
				saveFeedKeys();
			}
		});

		// The hint icon and the exhausted icon share one spot above the button; refreshClicks
		// keeps exactly one of them visible.
		if(videoHintIcon == null) {
			videoHintIcon = new Image(Regions.videoHintRegion);
			videoHintIcon.setX(root.getWidth() * .97f
					- videoHintIcon.getWidth());
			videoHintIcon.setY(videoButton.getY() + videoHintIcon.getHeight() *.91f);
			root.addActor(videoHintIcon);
		}
		if(clicksDoneIcon == null) {
			clicksDoneIcon = new Image(Regions.clicksDoneRegion);
			clicksDoneIcon.setX(root.getWidth() * .97f
					- clicksDoneIcon.getWidth());
			clicksDoneIcon.setY(videoButton.getY() + clicksDoneIcon.getHeight() *.91f);
			clicksDoneIcon.setVisible(false);
			root.addActor(clicksDoneIcon);
		}



	}
	/**
	 * Hides tiers by threshold: 7 steps hide tier one only, 12 hide tiers one and two, and 15 hide
	 * all three. Nothing here shows an icon again.
	 */
	public void updateTierIcons() {
		if (chestProgress >= 5) {
			tierOneIcon.setVisible(false);
		}
		if (chestProgress >= 10) {
			tierOneIcon.setVisible(false);
			tierTwoIcon.setVisible(false);
		}
		if (chestProgress >= 15) {
			tierOneIcon.setVisible(false);
			tierTwoIcon.setVisible(false);
			tierThreeIcon.setVisible(false);
		}
	}



	public void openChest() {

		// The progress and label are reset before the wheel appears, so the new state is already
		// in place when the player returns from the wheel.
		chestProgress = 0;
		updateKeyLabel((float) 0 / chestMax, 0, chestMax);
		if(wheelController == null)
		wheelController = new ChestWheel(screen.context.assets);

		wheelController.reset();


		if(wheelLayer == null) {
			wheelLayer = new Group();
			// Built once at page size and scale 1.3. The x offset (w - 1.3w) × 0.5 = -0.15w
			// centers it, and alpha 0 prepares it for the fade-in.
			wheelLayer.setSize(getWidth(), getHeight());
			wheelLayer.setScale(1.3f);
			wheelLayer.setX((getWidth() - wheelLayer.getWidth() * wheelLayer.getScaleX()) * 0.5f);
			wheelLayer.setY((getHeight() - wheelLayer.getHeight() * wheelLayer.getScaleY()) * 0.3f);
			wheelLayer.getColor().a = 0;
			addActor(wheelLayer);

			Image dimmer = new Image(Regions.dimRegion);
			dimmer.setWidth(wheelLayer.getWidth());
			dimmer.setHeight(wheelLayer.getHeight());
			// The dim color is taken from the pool and set to black at 80% opacity.
			dimColor = Pools.obtain(Color.class);
			dimColor.set(0, 0, 0, 0.8f);
			dimmer.setColor(dimColor);
			wheelLayer.addActor(dimmer);
		} else {
			// Removes the previous claim listener so that taps on the overlay cannot claim until
			// showTapToCollect attaches it again.
			wheelLayer.removeListener(rewardTouchListener);
		}

		wheelLayer.addAction(new SequenceAction(Actions.fadeIn(0.2f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						showSpinWheel();
					}
				})));

	}

	public void showTierIcons() {
		tierOneIcon.setVisible(true);
		tierTwoIcon.setVisible(true);
		tierThreeIcon.setVisible(true);
	}

	/**
	 * Works like a feed tap but spends no key: it opens the wheel at 14 or more steps and
	 * otherwise adds one step. It is reached both from adCallback and directly when no ad is
	 * loaded.
	 */
	public void onVideoReward() {
		if(chestProgress >= 14) {
			openChest();
			videoButton.setText(" " + Strings.format("feed_sunduk_video"));
			saveKeyCount();

		} else {
			chestProgress++;
			videoButton.setText(" " + Strings.format("feed_sunduk_video"));
			float f = (float) chestProgress / chestMax;
			updateKeyLabel(f, chestProgress, chestMax);
			saveKeyCount();
			updateTierIcons();
		}
		// A click is then taken from today's budget after the day check, and the button state is
		// refreshed.
		checkDailyLaunch();

		decrementClicks();
		refreshClicks();
		/*
		сохранение прогресса
		 */
		saveProgress();
		saveFeedKeys();

		if(!Settings.muted) {
			Sound ch = screen.context.assets.get("sfx/key_open.mp3", Sound.class);
			ch.play(0.5f);
		}
	}

	/**
	 * Mirrors checkDailyReset for the video budget: a new day refills the budget to 5, enables the
	 * button and sets the flag to 1. The next call then records the date, sets the flag to 2 and
	 * refills the budget once more.
	 */
	public void checkDailyLaunch() {

		Calendar cal = Calendar.getInstance();
		DateFormat df = new SimpleDateFormat("dd/MM/yy");
		todayDay = df.format(cal.getTime());
		storedDay = df.format(cal.getTime());
		savedStartFlagDay = Save.getSavedStartFlagDay();

		if(savedStartFlagDay == 1) {
			System.out.println("сохраненная дата   " + storedDay);
			Save.setSavedStartDate(storedDay);
			savedStartFlagDay = 2;
			Save.setSavedStartFlagDay(savedStartFlagDay);
			resetClicks();
		}
		storedDay = Save.getStoredDay();
		System.out.println("дата этого дня  дата  " + todayDay);

		if(!storedDay.equals(todayDay)) {
			resetClicks();
			videoButton.setTouchable(Touchable.enabled);

			savedStartFlagDay =1;
			Save.setSavedStartFlagDay(savedStartFlagDay);
		}

	}

	/**
	 * Draws up to seven pooled sparks flying out from the center of topBanner. Movement is applied
	 * per frame with no time scaling, and any spark farther from its origin than 40% of the stage
	 * width is re-aimed from the origin.
	 */
	class SparkEffect extends Actor {
		private void updateSparks(Batch batch) {
			if(particleList.size < 7) {

				Spark emitter = Services.particles.obtain();
				emitter.setColor(Styles.sparkColor);
				resetSpark(emitter);
				particleList.add(emitter);
			}

			for(int i = 0; i < particleList.size; i++) {
				Spark emitter = particleList.get(i);
				emitter.posX += emitter.velX;
				emitter.posY += emitter.velY;
				emitter.distance =
						(float) Math.sqrt((emitter.posX - emitter.originX) * (emitter.posX - emitter.originX) + (emitter.posY - emitter.originY) * (emitter.posY - emitter.originY));

				// The sprite scale is taken from speed, which shrinks by 0.5% each frame: 1.0
				// becomes about 0.61 after 100 frames.
				emitter.scale *= emitter.scaleFactor;
				emitter.speed *= 0.995F;
				emitter.setPosition(emitter.posX, emitter.posY);
				emitter.setScale(emitter.speed);
				emitter.setRotation(emitter.angle);
				emitter.setAlpha(0.7f);
				emitter.draw(batch);

				if(emitter.distance > getStage().getWidth() * .4f) {
					resetSpark(emitter);
				}
			}
		}

		private void resetSpark(MovingSprite spark) {

			// The random direction is in radians (0 to 2π), and multiplying by 57.2958 converts it
			// to degrees for the sprite rotation.
			float angle = MathUtils.random() * 6.283185F;
			float dirX = MathUtils.cos(angle);
			float dirY = MathUtils.sin(angle);

			//угол искр разлета
			spark.angle = angle * 57.295776F;
			spark.posX = spark.originX = topBanner.getX() + topBanner.getWidth() * .5f;
			spark.posY = spark.originY = topBanner.getY() + topBanner.getHeight() * .5f;

			float posSpeed = .6f;
			spark.speed = MathUtils.random(posSpeed, posSpeed * 2);
			spark.spin = MathUtils.random() * 360;
			spark.scaleFactor = .98f;
			spark.distance = 0;
			//скорость полета искры
			float speed = MathUtils.random(getStage().getWidth() * .001F, getStage().getWidth() * .003F);

			spark.velX = dirX * speed;
			spark.velY = dirY * speed;
			spark.setColor(Styles.sparkColor);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			// Drawing is skipped until buildSpinUi has set sparkGroup.
			if(sparkGroup != null) {
				updateSparks(batch);
			}
		}
	}

}
