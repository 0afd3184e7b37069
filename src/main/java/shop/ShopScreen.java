/*
 * Builds a shop overlay for a game screen. First a top bar is assembled holding the lamp actor, a
 * header label and a close button, and an action chain is queued on it; the last step of that
 * chain builds five priced rows and a second title inside a scroll pane. Each buy button compares
 * the balance from Keys.get with its price. On success it passes the remaining balance to Keys and
 * to the lamp, saves a new SaveData through game.saveProgress, and for most tiers adds to a
 * counter kept in KeyStorage. Closing, by the close button or by back, staggers an animation over
 * each card, moves the bar and lamp, returns the lamp to the ResultPanel at its saved position and
 * runs onFinished.
 */
package shop;

import art.Art;
import art.Icons;

import config.Colors;
import config.Prefs;

import core.Assets;
import core.Keys;
import core.Texts;

import save.SaveData;

import storage.KeyStorage;

import o0.e_2;

import p0.j_2;
import p0.o_2;
import p0.p_2;
import p0.q_2;

import q0.g_2;

import platform.BackHandler;
import platform.Device;

import screens.BaseScreen;
import screens.Preloadable;

import level.BackgroundPanel;

import app.ui.banner.ResultPanel;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class ShopScreen extends e_2 implements BackHandler
{
	/**
	 * Set by the 570, 450, 250 and 230 buy handlers to 4, 2, 1 and 1 and then added to savedKeys;
	 * the 500 handler leaves it as it was.
	 */
	int purchaseLevel;
	/**
	 * Loaded from KeyStorage in the constructor; each successful 570, 450, 250 or 230 purchase
	 * adds purchaseLevel and writes the sum back, so 7 becomes 11 after a 570 purchase.
	 */
	int savedKeys;

	private BackgroundPanel	backdrop;
	private e_2				itemsGroup;
	private e_2				shopContent;
	private g_2				shopLabel;

	private BaseScreen	game;
	private Assets		assets;
	/**
	 * Owner of the lamp actor: buildLayout moves the lamp into shopContent, and finishAction adds
	 * it back here.
	 */
	private ResultPanel lampStage;
	/**
	 * Runs as the very last step of finishAction, after the lamp has been put back.
	 */
	private Runnable	onFinished;

	private g_2.a_2		titleStyle;
	private g_2.a_2		headerStyle;
	private g_2.a_2		accentStyle;
	private g_2.a_2		baseStyle;
	q0.q_2.a_2			pricePuckStyle;

	public q0.q_2	buy250Button;
	public q0.q_2	buy230Button;
	public q0.q_2	buy500Button;
	public q0.q_2	buy450Button;
	public q0.q_2	buy570Button;

	private e_2	rowTier250;
	private e_2	rowTier230;
	private e_2	rowTier500;
	private e_2	rowTier450;
	private e_2	rowTier570;
	private e_2	secondTitle;

	/**
	 * Boxed prices; keys >= price570 and keys - price570 unbox them, so the checks are plain int
	 * arithmetic.
	 */
	private final Integer	price230	= 230;
	private final Integer	price250	= 250;
	private final Integer	price500	= 500;
	private final Integer	price450	= 450;
	private final Integer	price570	= 570;

	/**
	 * Created in buildItems and filled by createRow and createTitle in creation order; that order
	 * sets the fade-in stagger in buildItems.
	 */
	private Array<e_2>	itemSlots;
	private float		margin;
	private float		rowGap;
	/**
	 * lampX and lampY hold the lamp's u0() and w0() from before buildLayout moves it; finishAction
	 * passes them to Z0.
	 */
	private float		lampX;
	private float		lampY;

	public ShopScreen(float width, float height, BaseScreen game, ResultPanel resultPanel, Runnable onFinished)
	{
		// prepare runs before any sizing or layout, and only when game implements Preloadable.
		if (game instanceof Preloadable)
			((Preloadable) game).prepare();
		g1(width, height);
		this.game		= game;
		this.assets		= game.app.assets;
		lampStage		= resultPanel;
		this.onFinished	= onFinished;
		// Pushes this screen onto game.screenStack before the backdrop or any layout exists.
		registerScreen(game);

		// Инициализация backdrop
		backdrop		= new BackgroundPanel(t0(), j0());
		backdrop.getColor().a = 0.95f;   // полупрозрачность
		q1(backdrop);

		// Must exist before buildLayout, which calls k1 on it and reads its t0().
		itemsGroup	= new e_2();

		savedKeys = KeyStorage.load();
		System.out.println("Загруженая еда(ключи)  " + savedKeys);
		// Only the bar is built here; the rows, buttons and itemSlots stay null until the last
		// step of the chain queued at the end of buildLayout runs buildItems.
		buildLayout();
	}

	/**
	 * Alpha is zeroed first, so the row stays hidden during its delay; both chains get the same
	 * delay value. buildItems calls this for the title at 0, the 230 row at 0.1, and so on up to
	 * the 570 row at 0.5.
	 */
	private void animateRowIn(final e_2 row, float delay)
	{
		row.getColor().a	= 0f;
		p0.d_2 at	= p0.a_2.g(delay);
		p_2 s1	= p0.a_2.z(1.05f, 1.05f, 0.2f, Interpolation.fastSlow);
		p_2 s2	= p0.a_2.z(1.0f, 1.0f, 0.1f, Interpolation.slowFast);
		row.V(new q_2(at, s1, s2));
		row.V(new q_2(p0.a_2.g(delay), p0.a_2.h(0.2f)));
	}

	private ChangeListener	introAnimation	= new ChangeListener()
	{
		@Override
		public void changed(ChangeEvent event, Actor actor)
		{
			// Отключаем все события ввода на время анимации
			ShopScreen.this.r0().m0().setTouchable(Touchable.disabled);

			// По одной скрываем карточки, последняя запускает закрытие
			animateCard(secondTitle, 0.1f, false);
			// Delays step by 0.1 from the title at 0.1 to the 570 row at 0.6; only the last call
			// passes true, so closeAction is appended after the latest card's chain.
			animateCard(rowTier230, 0.2f, false);
			animateCard(rowTier250, 0.3f, false);
			animateCard(rowTier450, 0.4f, false);
			animateCard(rowTier500, 0.5f, false);
			animateCard(rowTier570, 0.6f, true);
		}
	};

	// Вспомогательный метод анимации карточек
	private void animateCard(e_2 card, float delay, boolean mustCall)
	{
		// The chain is delay, the first p0.a_2.z step, then the second, plus closeAction wrapped
		// in o_2 when mustCall is set.
		p0.d_2	at	= p0.a_2.g(delay);
		p_2		s1	= p0.a_2.z(1.05f, 1.05f, 0.08f, Interpolation.fastSlow);
		p_2		s2	= p0.a_2.z(0f, 0f, 0.16f, Interpolation.slowFast);
		j_2		ac	= new q_2();
		ac.h(at);
		ac.h(s1);
		ac.h(s2);
		if (mustCall)
		{
			o_2 run = new o_2();
			run.i(closeAction);
			ac.h(run);
		}

		// The cards are null until buildItems has run; nothing is queued for a null card, so its
		// closeAction step is also never queued.
		if (card != null)
		{
			// This chain gets the same delay as ac, so both run side by side.
			card.V(new q_2(p0.a_2.g(delay), p0.a_2.i(0.24f)));
			card.V(ac);
		}
	}

	private	e_2 createRow()
	{
		// Registers the row in itemSlots before buildItems positions it; itemSlots must already be
		// set, which only buildItems does.
		e_2 row = new e_2();
		itemSlots.add(row);
		row.c1(0.5f);
		row.k1(itemsGroup.t0());

		// Изображение только задаёт высоту строки
		q0.d_2 img = new q0.d_2(Art.rowBackground);
		img.k1(row.t0());
		row.S0(img.j0());
		row.V0(Align.top);
		return row;
	}

	private e_2 createTitle(String text)
	{
		NinePatch		frame	= Icons.titleFrame;
		q0.d_2		img		= new q0.d_2(frame);
		img.S(Colors.frameColor);
		e_2			header	= new e_2();
		header.q1(img);
		g_2 label = new g_2(text, titleStyle);
		// Если заголовок слишком широк, уменьшаем масштаб
		if (label.t0() > itemsGroup.t0() * 0.6f)
			label.z1(itemsGroup.t0() * 0.6f / label.t0());
		// The frame image is sized to the scaled label plus the NinePatch's left and right border
		// widths, e.g. label t0() 200 at scale 1 with borders 20 and 20 gives 240.
		img.k1(label.t0() * label.s1() + (frame.getLeftWidth() + frame.getRightWidth()));
		header.g1(img.t0(), img.j0());
		// Centres the scaled label in the header, e.g. (240 - 200) * 0.5 = 20; the vertical offset
		// uses a 0.3 factor instead of 0.5.
		label.l1((header.t0() - label.t0()  * label.s1()) * 0.5f);
		label.m1((header.j0() - label.j0()) * 0.3f);
		header.q1(label);
		header.getColor().a = 0f;

		header.V0(Align.top);
		header.c1(0.5f);
		// Added after the five rows, so in the reversed loop in buildItems the title gets delay 0.
		itemSlots.add(header);
		return header;
	}

	private void buildItems() {
		// A new Array on each call, so only the rows built by this call are animated.
		itemSlots = new Array<e_2>();

		// === ЦЕНА 570 ===
		rowTier570 = createRow();
		// The 570 row sits at rowGap; each later row's m1 is the previous row's w0() + j0() +
		// rowGap, stacking 570, 500, 450, 250, 230 and then the title with a double gap.
		rowTier570.l1(0f);
		rowTier570.m1(rowGap);

		TextureAtlas.AtlasRegion region570 = Art.tier570;
		q0.d_2 img570 = new q0.d_2(region570);
		img570.k1(rowTier570.t0());
		rowTier570.q1(img570);

		// Button text comes from Texts.priceIcon with the tier's price; all five tiers repeat this
		// setup and differ only in price, image and rewards.
		buy570Button = new q0.q_2(Texts.priceIcon("price_puck", price570), pricePuckStyle);
		buy570Button.V0(Align.center);
		buy570Button.q2().z1(1.1f);
		buy570Button.getLabelCell().prefWidth(30.0f);
		// Centres the button across the group, e.g. (600 - 100) * 0.5 = 250.
		buy570Button.l1((itemsGroup.t0() - buy570Button.t0()) * 0.5f);
		buy570Button.m1(img570.w0() + buy570Button.j0() * 0.1f);
		rowTier570.q1(buy570Button);

		buy570Button.X(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Assets assets1;
				String path;
						// The balance, not the price, is passed on: with 600 keys, 600 - 570 = 30
						// goes to Keys.spend and to lamp.spend.
						int keys = Keys.get();
						if (keys >= price570)
				{
					keys = keys - price570;       // оставшиеся ключи
					Keys.spend(keys);             // сохраняем
					lampStage.lamp.spend(keys);   // передаём в лампу
					// This tier adds 4 to savedKeys, e.g. 7 becomes 11.
					purchaseLevel = 4;

					savedKeys = savedKeys + purchaseLevel;
					KeyStorage.save(savedKeys);


					// A fresh SaveData per purchase; this tier sets 3 lamps, 2 gloves and 2 moons
					// before handing it to game.saveProgress.
					SaveData data = new SaveData();
					data.lamps = 3;
					data.gloves = 2;
					data.moons = 2;
					game.saveProgress(data);

					System.out.println("Сохраненные ключи  " + savedKeys);
					System.out.println("Сохраненная лампы  " + data.lamps);
					System.out.println("Сохраненная перчатки  " + data.gloves);
					System.out.println("Сохраненная молнии  " + data.moons);
					// The sound check comes after saving, so turning sound off changes only
					// whether the sound plays, never the purchase.
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/purchase_shop.mp3";
				}
				else
				{
					// With too few keys, e.g. 569, nothing is spent or saved; only found_before
					// plays when sound is on.
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/found_before.mp3";
				}
				// Plays the chosen clip at half volume.
				assets1.get(path, Sound.class).play(0.5f);
			}
		});

		itemsGroup.q1(rowTier570);

		// === ЦЕНА 500 ===
		rowTier500 = createRow();
		// Placed below the 570 row using that row's w0() + j0() plus rowGap.
		rowTier500.m1(rowTier570.w0() + rowTier570.j0() + rowGap);

		TextureAtlas.AtlasRegion region500 = Art.tier500;
		q0.d_2 img500 = new q0.d_2(region500);
		img500.k1(rowTier500.t0());
		rowTier500.q1(img500);

		buy500Button = new q0.q_2(Texts.priceIcon("price_puck", price500), pricePuckStyle);
		buy500Button.V0(Align.center);
		buy500Button.q2().z1(1.1f);
		buy500Button.getLabelCell().prefWidth(30.0f);
		buy500Button.l1((itemsGroup.t0() - buy500Button.t0()) * 0.5f);
		buy500Button.m1(img500.w0() + buy500Button.j0() * 0.1f);
		rowTier500.q1(buy500Button);

		buy500Button.X(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Assets assets1;
				String path;
						int keys = Keys.get();
						if (keys >= price500)
				{
					keys = keys - price500;       // оставшиеся ключи
					Keys.spend(keys);             // сохраняем
					// This tier sets no purchaseLevel and never calls KeyStorage.save, so
					// savedKeys keeps its value; its SaveData adds a rocket.
					lampStage.lamp.spend(keys);   // передаём в лампу

					SaveData data = new SaveData();
					data.lamps   = 2;
					data.gloves  = 2;
					data.moons   = 1;
					data.rockets = 1;

					game.saveProgress(data);

					System.out.println("Сохраненная лампы  " + data.lamps);
					System.out.println("Сохраненная перчатки  " + data.gloves);
					System.out.println("Сохраненная молнии  " + data.moons);
					System.out.println("Сохраненная ракета  " + data.rockets);
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/purchase_shop.mp3";
				}
				else
				{
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/found_before.mp3";
				}
				assets1.get(path, Sound.class).play(0.5f);
			}
		});

		itemsGroup.q1(rowTier500);

		// === ЦЕНА 450 ===
		rowTier450 = createRow();
		rowTier450.m1(rowTier500.w0() + rowTier500.j0() + rowGap);

		TextureAtlas.AtlasRegion region450 = Art.tier450;
		q0.d_2 img450 = new q0.d_2(region450);
		img450.k1(rowTier450.t0());
		rowTier450.q1(img450);

		buy450Button = new q0.q_2(Texts.priceIcon("price_puck", price450), pricePuckStyle);
		buy450Button.V0(Align.center);
		buy450Button.q2().z1(1.1f);
		buy450Button.getLabelCell().prefWidth(30.0f);
		buy450Button.l1((itemsGroup.t0() - buy450Button.t0()) * 0.5f);
		buy450Button.m1(img450.w0() + buy450Button.j0() * 0.1f);
		rowTier450.q1(buy450Button);

		buy450Button.X(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Assets assets1;
				String path;
						int keys = Keys.get();
						if (keys >= price450)
				{
					keys = keys - price450;       // оставшиеся ключи
					Keys.spend(keys);             // сохраняем
					lampStage.lamp.spend(keys);   // передаём в лампу
					// The 450 tier adds 2 to savedKeys.
					purchaseLevel = 2;

					savedKeys = savedKeys + purchaseLevel;
					KeyStorage.save(savedKeys);


					SaveData data = new SaveData();
					data.lamps = 2;
					data.moons = 2;
					data.rockets = 1;

					game.saveProgress(data);


					System.out.println("Сохраненные ключи  " + savedKeys);
					System.out.println("Сохраненная лампы  " + data.lamps);
					System.out.println("Сохраненная молнии  " + data.moons);
					System.out.println("Сохраненная ракета  " + data.rockets);
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/purchase_shop.mp3";
				}
				else
				{
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/found_before.mp3";
				}
				assets1.get(path, Sound.class).play(0.5f);
			}
		});

		itemsGroup.q1(rowTier450);

		// === ЦЕНА 250 ===
		rowTier250 = createRow();
		rowTier250.m1(rowTier450.w0() + rowTier450.j0() + rowGap);

		TextureAtlas.AtlasRegion region250 = Art.tier250;
		q0.d_2 img250 = new q0.d_2(region250);
		img250.k1(rowTier250.t0());
		rowTier250.q1(img250);

		buy250Button = new q0.q_2(Texts.priceIcon("price_puck", price250), pricePuckStyle);
		buy250Button.V0(Align.center);
		buy250Button.q2().z1(1.1f);
		buy250Button.getLabelCell().prefWidth(30.0f);
		buy250Button.l1((itemsGroup.t0() - buy250Button.t0()) * 0.5f);
		buy250Button.m1(img250.w0() + buy250Button.j0() * 0.1f);
		rowTier250.q1(buy250Button);

		buy250Button.X(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Assets assets1;
				String path;
						int keys = Keys.get();
						if (keys >= price250)
				{
					keys = keys - price250;       // оставшиеся ключи
					Keys.spend(keys);             // сохраняем
					lampStage.lamp.spend(keys);   // передаём в лампу
					// The 250 tier adds 1, the same as the 230 tier.
					purchaseLevel = 1;

					savedKeys = savedKeys + purchaseLevel;
					KeyStorage.save(savedKeys);


					SaveData data = new SaveData();
					data.lamps = 1;
					data.gloves = 1;
					data.moons = 1;

					game.saveProgress(data);


					System.out.println("Сохраненные ключи  " + savedKeys);
					System.out.println("Сохраненная лампы  " + data.lamps);
					System.out.println("Сохраненная перчатки  " + data.gloves);
					System.out.println("Сохраненная молнии  " + data.moons);
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/purchase_shop.mp3";
				}
				else
				{
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/found_before.mp3";
				}
				assets1.get(path, Sound.class).play(0.5f);
			}
		});

		itemsGroup.q1(rowTier250);

		// === ЦЕНА 230 ===
		rowTier230 = createRow();
		rowTier230.m1(rowTier250.w0() + rowTier250.j0() + rowGap);

		TextureAtlas.AtlasRegion region230 = Art.tier230;
		q0.d_2 img230 = new q0.d_2(region230);
		img230.k1(rowTier230.t0());
		rowTier230.q1(img230);

		buy230Button = new q0.q_2(Texts.priceIcon("price_puck", price230), pricePuckStyle);
		buy230Button.V0(Align.center);
		buy230Button.q2().z1(1.1f);
		buy230Button.getLabelCell().prefWidth(30.0f);
		buy230Button.l1((itemsGroup.t0() - buy230Button.t0()) * 0.5f);
		buy230Button.m1(img230.w0() + buy230Button.j0() * 0.1f);
		rowTier230.q1(buy230Button);

		buy230Button.X(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Assets assets1;
				String path;
						int keys = Keys.get();
						if (keys >= price230)
				{
					keys = keys - price230;       // оставшиеся ключи
					Keys.spend(keys);             // сохраняем
					lampStage.lamp.spend(keys);   // передаём в лампу
					// Same +1 as the 250 tier; only the goods differ: 1 lamp, 1 glove, 1 rocket.
					purchaseLevel = 1;

					savedKeys = savedKeys + purchaseLevel;
					KeyStorage.save(savedKeys);


					SaveData data = new SaveData();
					data.lamps = 1;
					data.gloves = 1;
					data.rockets = 1;

					game.saveProgress(data);


					System.out.println("Сохраненные ключи  " + savedKeys);
					System.out.println("Сохраненная лампы  " + data.lamps);
					System.out.println("Сохраненная перчатки  " + data.gloves);
					System.out.println("Сохраненная ракета  " + data.rockets);
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/purchase_shop.mp3";
				}
				else
				{
					if(Prefs.soundOff) return;
					assets1 = game.app.assets;
					path	  = "sfx/found_before.mp3";
				}
				assets1.get(path, Sound.class).play(0.5f);
			}
		});

		itemsGroup.q1(rowTier230);

		// Placed after the 230 row with twice rowGap and centred like the buttons.
		secondTitle = createTitle(Texts.text("shop_title_two"));
		secondTitle.l1((itemsGroup.t0() - secondTitle.t0()) * 0.5f);
		secondTitle.m1(rowTier230.w0() + rowTier230.j0() + rowGap*2);
		itemsGroup.q1(secondTitle);

		// itemsGroup's S0 is set from the title, the last child placed, as the sum of its w0() and
		// j0().
		itemsGroup.S0(secondTitle.w0() + secondTitle.j0());

		// Создаём ScrollPane для itemsGroup
		q0.j_2.d_2	scrollStyle	= new q0.j_2.d_2();
		// Wraps itemsGroup with a style made by its no-argument constructor.
		q0.j_2		scrollPane	= new q0.j_2(itemsGroup, scrollStyle);
		scrollPane.i2(false);
		scrollPane.g1(itemsGroup.t0(), shopContent.w0() - rowGap);
		scrollPane.l1((t0() - scrollPane.t0()) * 0.5f);
		q1(scrollPane);

		// Анимация появления строк
		for (int i = itemSlots.size - 1; i >= 0; i--)
			animateRowIn(itemSlots.get(i), (itemSlots.size - 1 - i) * 0.1f);

		// Touch is turned on here, after the rows are queued; introAnimation turns it off, and
		// handleBack starts a close only while it is on.
		r0().m0().setTouchable(Touchable.enabled);
	}

	private Runnable closeAction = new Runnable()
	{
		@Override
		public void run()
		{
			// Moves shopContent, runs an action on backdrop and moves the lamp; only the lamp's
			// chain ends with finishAction.
			shopContent.V(p0.a_2.k(0f, shopContent.j0(), 0.2f));
			backdrop.V(p0.a_2.i(0.2f));
			p0.i_2	mv	= p0.a_2.n(lampStage.lamp.u0(), j0() + shopLabel.j0(), 0.2f);
			o_2		run = new o_2();
			run.i(finishAction);
			lampStage.lamp.V(new q_2(mv, run));
		}
	};

	private Runnable finishAction = new Runnable()
	{
		@Override
		public void run()
		{
			// Alpha is zeroed before the lamp is re-parented to lampStage at lampX and lampY, then
			// an action runs on the lamp over 0.1; onFinished runs last.
			lampStage.lamp.getColor().a = 0;
			lampStage.lamp.L0();
			lampStage.q1(lampStage.lamp);
			lampStage.lamp.Z0(lampX, lampY);
			lampStage.lamp.V(p0.a_2.h(0.1f));
			onFinished.run();
		}
	};

	/**
	 * Always consumes the back press and starts the close sequence. While the stage's input is
	 * off, as it is for the whole close, a back press starts nothing.
	 */
	@Override
	public boolean handleBack()
	{
		if (r0().m0().isTouchable()) introAnimation.changed(null, null);
		return true;
	}

	public void registerScreen(BaseScreen game)
	{
		// The constructor calls this, so each new ShopScreen is pushed once; calling it again
		// pushes the same screen again.
		game.screenStack.push(this);
	}

	public void buildLayout() {
		// Phones get 0.75 of this screen's t0() and others 0.9, e.g. 800 gives 600 or 720.
		itemsGroup.k1((Device.isPhone() ? t0() * 0.75f : t0() * 0.9f));
		// Both are 3% of the group's t0(), e.g. 600 gives 18; rowGap spaces rows and trims the
		// scroll pane.
		rowGap = itemsGroup.t0() * 0.03f;
		margin = itemsGroup.t0() * 0.03f;

		titleStyle = new g_2.a_2(assets.get(Assets.mainFontPath, BitmapFont.class), Colors.titleColor);
		baseStyle  = new g_2.a_2(assets.get(Assets.labelFontPath, BitmapFont.class), Colors.baseColor);

		// Copies baseStyle through its copy constructor, then sets c to the label background.
		accentStyle = new g_2.a_2(baseStyle);
		accentStyle.c = new TextureRegionDrawable(Art.labelBackground);

		// === Стиль кнопок цены ===
		pricePuckStyle = new q0.q_2.a_2();
		pricePuckStyle.p = game.app.assets.get(Assets.labelFontPath, BitmapFont.class);
		pricePuckStyle.a = new TextureRegionDrawable(Art.priceButtonUp);
		pricePuckStyle.b = new TextureRegionDrawable(Art.priceButtonDown);

// === Фон ===
		q1(shopContent = new e_2());
		// shopContent is sized from the top bar image, whose S0 is 1.5 times the lamp's j0().
		shopContent.m1(j0());

		q0.d_2 img = new q0.d_2(Icons.topBar);
		img.k1(t0());
		img.S0(lampStage.lamp.j0() * 1.5f);
		shopContent.g1(img.t0(), img.j0());
		shopContent.q1(img);

		// Captured before L0 and the move into shopContent, because finishAction restores these
		// exact values.
		lampX = lampStage.lamp.u0();
		lampY = lampStage.lamp.w0();
		lampStage.lamp.L0();
		// This inset goes to the lamp's l1 and is subtracted again for the close button, so both
		// sit the same distance in from opposite ends.
		float width = lampStage.lamp.t0()*0.1f;
		lampStage.lamp.l1(width);
		lampStage.lamp.m1((shopContent.j0() - lampStage.lamp.j0() * lampStage.lamp.q0()) * 0.5f);
		shopContent.q1(lampStage.lamp);


		q0.e_2.a_2 closeStyle = new q0.e_2.a_2();
		closeStyle.a = new TextureRegionDrawable(Art.closeButtonUp);
		closeStyle.b = new TextureRegionDrawable(Art.closeButtonDown);
		q0.e_2 closeButton = new q0.e_2(closeStyle);
		closeButton.J1(true);
		closeButton.l1(shopContent.t0() - width - closeButton.t0() * closeButton.p0());
		closeButton.m1((shopContent.j0() - closeButton.j0() * closeButton.q0()) * 0.5f);
		shopContent.q1(closeButton);
		// Tapping close runs the same sequence as the back key.
		closeButton.X(introAnimation);


		headerStyle = new g_2.a_2(assets.get(Assets.mainFontPath, BitmapFont.class), Colors.headerColor);
		String title = Texts.text("shop");
		shopLabel = new g_2(title, headerStyle);
		// The 1.4 value is capped at 40% of shopContent.t0(): with shopContent 800 and label 300,
		// 420 > 320, so z1 becomes 320 / 300 ≈ 1.07.
		shopLabel.z1(1.4f);

		if (shopLabel.t0() * shopLabel.s1() > shopContent.t0() * 0.4f)
		{
			shopLabel.z1(shopContent.t0() * 0.4f / shopLabel.t0());
		}
		shopLabel.x1(Align.center);
		shopLabel.l1((t0() - shopLabel.t0()) * 0.5f);
		shopContent.q1(shopLabel);
		shopLabel.m1((shopContent.j0() - shopLabel.j0()) * 0.5f);

		// buildItems is wrapped as the second step after mv, so the rows are built only when this
		// chain reaches it.
		p0.i_2	mv	= p0.a_2.o(shopContent.u0(), j0() - shopContent.j0(), 0.15f, Interpolation.fastSlow);
		o_2		run	= new o_2();
		run.i(new Runnable()
		{
			@Override
			public void run()
			{
				buildItems();
			}
		});
		shopContent.V(new q_2(mv, run));
	}
}
