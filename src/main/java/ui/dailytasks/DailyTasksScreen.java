/*
 * Overlays a daily-task panel on the screen passed in. A header banner slides down from above,
 * then five task rows appear, each showing a stored counter against its goal on a progress bar,
 * with a claim button. The counters and claim states live in Prefs: refreshButtonStates reads them
 * after checkDailyReset has cleared them whenever the stored date is not today. Claiming a reward
 * sends a Message, plays an effect and stores state 2 so the button stays done. Tapping the
 * header's button or pressing back shrinks the rows, slides the header out, returns the borrowed
 * ResultPanel bar to its earlier spot and runs onFinish.
 */
package ui.dailytasks;

import assets.Assets;

import assets.Strings;

import app.ui.banner.ResultPanel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

import level.BackgroundPanel;

import level.ProgressSprite;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import messages.Message;

import palette.Colors;

import platform.BackHandler;
import platform.Device;

import screens.BaseScreen;
import screens.Loadable;

import storage.Prefs;

import textures.Drawables;
import textures.Sprites;

/**
 * The group takes the size given to the constructor and holds, in order, the translucent
 * background, the header group and, once built, the scroll pane of task rows. loadStyles reads
 * fonts from context.app.assets straight away during construction.
 */
public class DailyTasksScreen extends Group implements BackHandler {
    private BaseScreen context;
    private Assets assets;
    /**
     * Owner of the bar that this overlay moves into its header on open and hands back on exit.
     */
    private ResultPanel gameScreen;
    /**
     * Runs once at the end of the exit, right after the borrowed bar is queued to fade back in
     * inside gameScreen.
     */
    private Runnable onFinish;
    private BackgroundPanel rootGroup;
    private Label.LabelStyle titleStyle;
    private Label.LabelStyle collectedStyle;
    /**
     * The five claim buttons stay null until buildTaskRows runs after the header slide, so
     * refreshButtonStates and outside callers can use them only after that.
     */
    public TextButton stepPuckButton;
    public TextButton foxPuckButton;
    public TextButton busterPuckButton;
    public TextButton wordPuckButton;
    public TextButton extraWordPuckButton;
    private Label extraWordTitleLabel;
    private Label extraWordLabel;
    private Label stepTitleLabel;
    private Label stepLabel;
    private Label foxTitleLabel;
    private Label foxLabel;
    private Label busterTitleLabel;
    private Label busterValueLabel;
    private Label wordTitleLabel;
    private Label wordValueLabel;
    private Label titleLabel;
    private Label.LabelStyle wordPuckStyle;
    private Label.LabelStyle valueStyle;
    private Label.LabelStyle labelStyle;
    private Group foxRow;
    private Group busterRow;
    private Group wordRow;
    private Group titleRow;
    private Group extraWordRow;

    private ProgressSprite extraWordBar;
    private ProgressSprite stepBar;
    private ProgressSprite foxBar;
    private ProgressSprite busterBar;
    private ProgressSprite wordBar;
    private Group mainGroup;
    private Array<Group> taskList;
    /**
     * Position of gameScreen.bar in its own parent, taken before loadStyles moves the bar into the
     * header, so afterFadeRunnable can put it back where it was.
     */
    private float savedX;
    private float savedY;
    /**
     * Gap between stacked rows and below the lowest row, 3% of the card width; a 900 wide card
     * gives 27.
     */
    private float padding;
    private float margin;
    private Group cardGroup;
    private Group stepRow;
    /**
     * Amount shown on each claim button's price_puck text; the claim listeners send and play the
     * literal 20.
     */
    private final Integer puckSize=20;
    /**
     * Counts copied from Prefs by refreshButtonStates and clamped there to their goal once
     * reached; checkDailyReset writes 0 to them and to Prefs on a new day.
     */
    int extraWordCount;
    int stepLevelCount;
    int foxFoodCount;
    int busterCount;
    int wordCount;
    /**
     * Dates as dd/MM/yy strings, written and compared by checkDailyReset.
     */
    String savedDate;
    String todayDate;

    /**
     * Goals divide the counts to give bar progress; 14 extra words over 35 gives 0.4.
     */
    int extraWordGoal=  35;
    int stepLevelGoal=  20;
    int foxFoodGoal=  25;
    int busterGoal= 5;
    int wordGoal= 70;

    /**
     * Claim states mirrored from Prefs, 2 meaning claimed and 0 meaning reset; savedDateState uses
     * 1 for "store today as the start" and 2 for "a start date is stored".
     */
    int savedDateState;
    int foxFoodState;
    int extraWordState;
    int stepLevelState;
    int busterState;
    int wordState;


    /**
     * One style object per claim button, so swapping one style's up drawable to BUTTON_DONE
     * changes only that button; a scene2d Button draws from its style each frame, so the swap
     * shows without rebuilding.
     */
    TextButton.TextButtonStyle extraWordPuckStyle;
    TextButton.TextButtonStyle stepPuckStyle;
    TextButton.TextButtonStyle foxPuckStyle;
    TextButton.TextButtonStyle busterPuckStyle;
    TextButton.TextButtonStyle wordPuckStyleCopy;


    /**
     * Starts the exit. Input on the whole stage is turned off first, so no claim or second tap
     * lands during the animation. Rows then collapse top to bottom, 0.1 s apart. Only the word
     * row, which is the lowest and last, carries the runnable that continues the exit. Its pulse
     * ends 0.6 + 0.08 + 0.16 = 0.84 s after the tap.
     */
    private ChangeListener cardClickListener = new ChangeListener() {
        @Override public void changed(ChangeEvent event, Actor actor) {
            getStage().getRoot().setTouchable(Touchable.disabled);
            pulseButton(titleRow, 0.1f,false);
            pulseButton(extraWordRow, 0.2f,false);
            pulseButton(stepRow, 0.3f,false);
            pulseButton(foxRow, 0.4f,false);
            pulseButton(busterRow, 0.5f,false);
            pulseButton(wordRow, 0.6f,true);
        }
    };
    /**
     * Runs when the last row has collapsed. The header moves up by its own height, back above the
     * screen where it started, while the background fades out. At the same time the borrowed bar,
     * still a child of the header, moves to a local Y above the overlay's top. afterFadeRunnable
     * is sequenced after that move, so the bar is handed back only once it is out of view.
     */
    private Runnable fadeOutRunnable= new Runnable() {
        @Override
        public void run() {
            mainGroup.addAction(Actions.moveBy(0, mainGroup.getHeight(), 0.2f));
            rootGroup.addAction(Actions.fadeOut(0.20f));
            MoveToAction target = Actions.moveTo(gameScreen.bar.getX(),
                getHeight() + titleLabel.getHeight(), 0.2f);
            RunnableAction action=new RunnableAction();
            action.setRunnable(afterFadeRunnable);
            gameScreen.bar
                .addAction(
                    new SequenceAction(target,action));
        }
    };
    /**
     * Hands the bar back. It is made invisible, packed and re-added to gameScreen, which takes it
     * out of the header because a scene2d actor has one parent. It is then placed at the saved
     * spot and faded in over 0.1 s. onFinish runs right after the fade is queued, not after the
     * fade ends.
     */
    private Runnable afterFadeRunnable= new Runnable() {
        @Override
        public void run() {
            gameScreen.bar.getColor().a = 0.0f;
            gameScreen.bar.pack();
            gameScreen.addActor(gameScreen.bar);
            gameScreen.bar.setPosition(savedX,savedY);
            gameScreen.bar.addAction(Actions.fadeIn(0.1f));
            onFinish.run();
        }
    };


    /**
     * Builds the overlay and queues its opening. A Loadable context is loaded before any asset
     * lookup. The overlay is then pushed on the context's screenStack and a 95% opaque background
     * panel is added. loadStyles sizes the card, borrows the bar and starts the header slide. The
     * task rows are built only when that slide ends.
     */
    public DailyTasksScreen(float width, float height, BaseScreen context, ResultPanel resultPanel, Runnable onFins) {
        if (context instanceof Loadable) {
            ((Loadable)context).load();

        }
        setSize(width, height);
        this.context = context;
        assets = context.app.assets;
        gameScreen = resultPanel;
        onFinish = onFins;


        pushScreen(context);

        rootGroup = new BackgroundPanel(getWidth(), getHeight());
        rootGroup.getColor().a = .95f;
        addActor(rootGroup);

        cardGroup = new Group();



        loadStyles();
    }

    /**
     * Reveals a row. The row is hidden at once; after the delay it grows from its current scale to
     * 1.05 over 0.2 s and settles at 1 over 0.1 s. A second action fades it in over 0.2 s with the
     * same delay. Rows start at scale 0.5 with a top origin, so they grow out from their top edge.
     */
    private void popIn(Group group, float initialDelay) {
        group.getColor().a = 0;
        group.addAction(new SequenceAction(Actions.delay(initialDelay),
            Actions.scaleTo(1.05f, 1.05f, 0.2f, Interpolation.fastSlow),
            Actions.scaleTo(1, 1, 0.1f, Interpolation.slowFast)));
        group.addAction(new SequenceAction(Actions.delay(initialDelay), Actions.fadeIn(0.2f)));
    }

    /**
     * Collapses a row. After the delay it swells to 1.05 in 0.08 s and shrinks to zero in 0.16 s,
     * while a parallel fade-out lasts 0.24 s, so scale and fade end together. When lastOne is set,
     * fadeOutRunnable is appended after the shrink, so the exit continues only once that row is
     * gone.
     */
    private void pulseButton(Group button, float initialDelay,boolean lastOne) {
        DelayAction delayAction=Actions.delay(initialDelay);
        ScaleToAction scaleAction1 =Actions.scaleTo(1.05f, 1.05f, 0.08f, Interpolation.fastSlow);
        ScaleToAction scaleAction2 = Actions.scaleTo(0, 0, 0.16f, Interpolation.slowFast);
        // SequenceAction extends ParallelAction, so the variable has the wider type but its
        // actions still run one after another.
        ParallelAction sequence = new SequenceAction();
        sequence.addAction(delayAction);
        sequence.addAction(scaleAction1);
        sequence.addAction(scaleAction2);
        if (lastOne){
            RunnableAction runnableAction=new RunnableAction();
            runnableAction.setRunnable(fadeOutRunnable);
            sequence.addAction(runnableAction);
        }
        // Rows are null until buildTaskRows has run; a null row gets no actions.
        if(button!=null) {

            button.addAction(new SequenceAction(Actions.delay(initialDelay), Actions.fadeOut( 0.24f)));
            button.addAction(sequence);
        }
    }

    /**
     * Makes an empty row as wide as the card and registers it in taskList, which buildTaskRows
     * creates first. Callers add the icon, texts, bar and button and set the Y. Scale 0.5 with a
     * top origin is the start state that popIn grows from.
     */
    private Group createTaskRow() {
        Group group = new Group();
        taskList.add(group);
        group.setScale(0.5f);
        // Rows share the card width, so the X factors in buildTaskRows, all taken from the card
        // width, line up across rows.
        group.setWidth(cardGroup.getWidth());
        // the icon is only measured to get the row height
        Image extraWordImage = new Image(Drawables.EXTRA_WORD_ICON);
        extraWordImage.setWidth(group.getWidth());
        group.setHeight(extraWordImage.getHeight());
        group.setOrigin(Align.top);

        return group;
    }

    /**
     * Makes the heading row: a tinted nine-patch stretched to fit the title plus its left and
     * right borders, with the title centered on it. A title wider than 60% of the card gets a
     * smaller font scale; a 900 wide card and a 600 wide title give 540 / 600 = 0.9. The row
     * starts hidden at half scale and goes into taskList like the task rows, so popIn reveals it
     * too.
     */
    private Group createTitleRow(Color circleColor, String title) {
        NinePatch emptyDrawable = Sprites.FONT_ICON;
        Image image = new Image(emptyDrawable);
        image.setColor(circleColor);

        Group group = new Group();
        group.addActor(image);

        Label label = new Label(title, titleStyle);

        if (label.getWidth() > cardGroup.getWidth() * 0.6f) {
            label.setFontScale(cardGroup.getWidth() * 0.6f / label.getWidth());
        }

        image.setWidth(label.getWidth() * label.getFontScaleX() +
            (emptyDrawable.getLeftWidth() + emptyDrawable.getRightWidth()));

        group.setSize(image.getWidth(), image.getHeight());
        // getWidth stays the unscaled width, so the drawn text width is width times font scale. X
        // centers that width in the row, and Y puts the label 30% of the way up the spare height.
        label.setX((group.getWidth() - label.getWidth() * label.getFontScaleX()) * 0.5f);
        label.setY((group.getHeight() - label.getHeight()) * 0.3f);
        group.addActor(label);
        group.getColor().a = 0;
        group.setOrigin(Align.top);
        group.setScale(0.5f);

        taskList.add(group);

        return group;
    }

    public void onRewardClaimed() {
    }

    /**
     * Registers this overlay on the given screen's screenStack; the constructor calls it with the
     * context.
     */
    public void pushScreen(BaseScreen screen) { screen.screenStack.push(this); }

    /**
     * Plays the reward effect for the given amount. The point at the horizontal middle of
     * context.ui.root's top edge is converted and passed, with the amount and a null last
     * argument, to the root's hitAt. Each claim listener calls this with 20.
     */
    protected void playRewardEffect(int monetLebelUp) {

        Actor parent =context.ui.root;
        Vector2 position = parent.localToActorCoordinates(parent,
            new Vector2(context.ui.root.getWidth() * 0.5f, context.ui.root.getHeight()));
        context.ui.root.hitAt(monetLebelUp, position.x, position.y, null);
    }
    /**
     * Builds everything that exists before the rows: the styles, the five progress bars with their
     * value labels, and the header banner. It ends by queuing the header slide. Building the rows
     * and loading the counts are chained after that slide, so they run only once the header is in
     * place.
     */
    public void loadStyles() {
        // The card is 75% of the overlay width on tablets and 90% otherwise; a 1000 wide overlay
        // on a phone gives a 900 wide card and 27 of padding.
        cardGroup.setWidth((Device.isTablet() ? getWidth() * 0.75f : getWidth() * 0.9f));
        padding = cardGroup.getWidth() * 0.03f;
        margin = cardGroup.getWidth() * 0.03f;

        titleStyle = new Label.LabelStyle(assets.get(Assets.FONT_TITLE, BitmapFont.class), Colors.TITLE);

        collectedStyle = new Label.LabelStyle(assets.get(Assets.FONT_VALUE, BitmapFont.class), Colors.LABEL);


        wordPuckStyle = new Label.LabelStyle(collectedStyle);
        wordPuckStyle.background = new TextureRegionDrawable(Drawables.BACKGROUND);

        valueStyle = new Label.LabelStyle(context.app.assets.get(Assets.FONT_VALUE, BitmapFont.class), Colors.COUNT);
        Label.LabelStyle countLabelStyle = new Label.LabelStyle(context.app.assets.get(Assets.FONT_VALUE, BitmapFont.class), Colors.COUNT);

        extraWordPuckStyle= new TextButton.TextButtonStyle();
        extraWordPuckStyle.font=context.app.assets.get(Assets.FONT_VALUE, BitmapFont.class);
        extraWordPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_UP);
        extraWordPuckStyle.down=new TextureRegionDrawable(Drawables.BUTTON_DOWN);

        stepPuckStyle= new TextButton.TextButtonStyle();
        stepPuckStyle.font=context.app.assets.get(Assets.FONT_VALUE, BitmapFont.class);
        stepPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_UP);
        stepPuckStyle.down=new TextureRegionDrawable(Drawables.BUTTON_DOWN);

        foxPuckStyle= new TextButton.TextButtonStyle();
        foxPuckStyle.font=context.app.assets.get(Assets.FONT_VALUE, BitmapFont.class);
        foxPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_UP);
        foxPuckStyle.down=new TextureRegionDrawable(Drawables.BUTTON_DOWN);

        busterPuckStyle= new TextButton.TextButtonStyle();
        busterPuckStyle.font=context.app.assets.get(Assets.FONT_VALUE, BitmapFont.class);
        busterPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_UP);
        busterPuckStyle.down=new TextureRegionDrawable(Drawables.BUTTON_DOWN);

        wordPuckStyleCopy= new TextButton.TextButtonStyle();
        wordPuckStyleCopy.font=context.app.assets.get(Assets.FONT_VALUE, BitmapFont.class);
        wordPuckStyleCopy.up=new TextureRegionDrawable(Drawables.BUTTON_UP);
        wordPuckStyleCopy.down=new TextureRegionDrawable(Drawables.BUTTON_DOWN);




        extraWordBar = new ProgressSprite(Drawables.PROGRESS_FRONT, Drawables.PROGRESS_BACK);
        stepBar = new ProgressSprite(Drawables.PROGRESS_FRONT, Drawables.PROGRESS_BACK);
        foxBar = new ProgressSprite(Drawables.PROGRESS_FRONT, Drawables.PROGRESS_BACK);
        busterBar = new ProgressSprite(Drawables.PROGRESS_FRONT, Drawables.PROGRESS_BACK);
        wordBar = new ProgressSprite(Drawables.PROGRESS_FRONT, Drawables.PROGRESS_BACK);
        // The labels start with the raw template text; the update*Bar methods replace it with the
        // formatted count and goal.
        extraWordLabel = new Label(Strings.get("extra_task_count_collected"), countLabelStyle);
        stepLabel = new Label(Strings.get("extra_task_count_collected"), countLabelStyle);
        foxLabel = new Label(Strings.get("extra_task_count_collected"), countLabelStyle);
        busterValueLabel = new Label(Strings.get("extra_task_count_collected"), countLabelStyle);
        wordValueLabel = new Label(Strings.get("extra_task_count_collected"), countLabelStyle);


        // The header group starts at the overlay's top edge, just out of view, and slides down at
        // the end of this method.
        addActor(mainGroup = new Group());
        mainGroup.setY(getHeight());

        Image backgroundImage = new Image(Sprites.BANNER);
        backgroundImage.setWidth(getWidth());
        // The banner is 1.5 times as tall as the borrowed bar, and the header takes the banner's
        // size.
        backgroundImage.setHeight(gameScreen.bar.getHeight() * 1.5f);
        mainGroup.setSize(backgroundImage.getWidth(), backgroundImage.getHeight());
        mainGroup.addActor(backgroundImage);

        // The bar's position in its current parent is saved before the bar is packed and moved,
        // because adding it to the header below takes it out of gameScreen.
        savedX=gameScreen.bar.getX();
        savedY=gameScreen.bar.getY();
        gameScreen.bar.pack();
        // The bar is inset from the left by 10% of its packed width and centered vertically using
        // its scaled height.
        float barOffset = gameScreen.bar.getWidth()*0.1f;
        gameScreen.bar.setX(barOffset);
        gameScreen.bar.setY((mainGroup.getHeight() -
            gameScreen.bar.getHeight() * gameScreen.bar.getScaleY()) * 0.5f);
        mainGroup.addActor(gameScreen.bar);
        // This button at the header's right starts the exit through cardClickListener.
        // setTransform lets it draw with its scale.
        Button.ButtonStyle dailyBarstyle= new Button.ButtonStyle();
        dailyBarstyle.up=new TextureRegionDrawable(Drawables.BAR_BACKGROUND);
        dailyBarstyle.down=new TextureRegionDrawable(Drawables.BAR_KNOB);
        Button dailyBar=new Button(dailyBarstyle);
        dailyBar.setTransform(true);
        // X mirrors the bar's inset from the right edge: header width, minus the same offset,
        // minus the button's scaled width.
        dailyBar.setX(mainGroup.getWidth()-barOffset-dailyBar.getWidth()*dailyBar.getScaleX());
        dailyBar.setY((mainGroup.getHeight() -
            dailyBar.getHeight() * dailyBar.getScaleY()) * 0.5f);
        mainGroup.addActor(dailyBar);
        dailyBar.addListener(cardClickListener);



        labelStyle= new Label.LabelStyle(assets.get(Assets.FONT_TITLE, BitmapFont.class), Colors.HEADER);


        // The title starts at font scale 1.4 and shrinks to fit 40% of the header width when the
        // scaled text is wider. A 1000 wide header and a 500 wide unscaled label give 400 / 500 =
        // 0.8.
        titleLabel = new Label(Strings.get("task_day_title"), labelStyle);
        titleLabel.setFontScale(1.4f);
        if (titleLabel.getWidth() * titleLabel.getFontScaleX() > mainGroup.getWidth() * 0.40f) {
            titleLabel.setFontScale(mainGroup.getWidth() * 0.40f / titleLabel.getWidth());
        }
        titleLabel.setAlignment(Align.center);
        // X centers the label box using its unscaled width; the center alignment then places the
        // scaled text inside that box.
        titleLabel.setX((getWidth() - titleLabel.getWidth()) * 0.5f);
        mainGroup.addActor(titleLabel);
        titleLabel.setY((mainGroup.getHeight() -
            titleLabel.getHeight()) * 0.5f);

        // slide the header in, then build the task rows
        MoveToAction moveIn = Actions.moveTo(mainGroup.getX(), getHeight() - mainGroup.getHeight(), 0.15f, Interpolation.fastSlow);
        // Building the rows only after moveIn means mainGroup.getY() already holds its settled
        // value when buildTaskRows sizes the scroll pane from it.
        RunnableAction buildAction = new RunnableAction();
        buildAction.setRunnable(new Runnable(){
            @Override
            public void run() {
                buildTaskRows();
                refreshButtonStates();
            }
        });
        mainGroup.addAction(new SequenceAction(moveIn, buildAction));
    }


    /**
     * Loads each count and claim state from Prefs after the daily check, then sets each button and
     * bar from them. A count at or past the goal with the reward unclaimed enables the button and
     * clamps the count to the goal. A claimed reward disables the button, shows the goal as the
     * count and swaps in the done drawable. Below the goal and unclaimed, the button keeps the
     * disabled state buildTaskRows gave it. The buttons must already exist. For example, 30 fox
     * food with state 0 gives an enabled button, a shown count of 25 and a full bar.
     */
    public void refreshButtonStates() {



        checkDailyReset();

        // state 2 means the reward for the task has already been collected
        foxFoodCount= Prefs.getFoxFood();
        foxFoodState= Prefs.getFoxFoodState();
        // Each literal threshold equals that task's goal field, so a clamped count gives progress
        // 25 / 25 = 1.0.
        if(foxFoodCount>=25&&foxFoodState!=2){
            foxPuckButton.setTouchable(Touchable.enabled);
            System.out.println("currentFoxFood ==20  "+foxFoodCount);
            foxFoodCount=25;
        } else if(foxFoodState==2){
            foxPuckButton.setTouchable(Touchable.disabled);
            foxFoodCount=25;
            System.out.println("ЕСЛИ 2 ТО КНОПКА ОТКЛЮЧЕНА ЛИСЫ   "+foxFoodState);
            foxPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);
        }

        extraWordCount= Prefs.getExtraWordCount();
        extraWordState= Prefs.getExtraWordState();
        if(extraWordCount>=35&&extraWordState!=2){
            extraWordPuckButton.setTouchable(Touchable.enabled);
            System.out.println("currentExtraWord ==35  "+extraWordCount);
            extraWordCount=35;
        } else if(extraWordState==2){
            extraWordPuckButton.setTouchable(Touchable.disabled);
            extraWordCount=35;
            System.out.println("ЕСЛИ 2 ТО КНОПКА ОТКЛЮЧЕНА бонус слов   "+extraWordState);
            extraWordPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);
        }

        stepLevelCount= Prefs.getStepLevelCount();
        stepLevelState= Prefs.getStepLevelState();
        if(stepLevelCount>=20&&stepLevelState!=2){
            stepPuckButton.setTouchable(Touchable.enabled);
            System.out.println("currentStepLevel ==15  "+stepLevelCount);
            stepLevelCount=20;
        }  else if(stepLevelState==2){
            stepPuckButton.setTouchable(Touchable.disabled);
            stepLevelCount=20;
            System.out.println("ЕСЛИ 2 ТО КНОПКА ОТКЛЮЧЕНА бонус слов   "+stepLevelState);
            stepPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);
        }

        busterCount= Prefs.getBusterCount();
        busterState= Prefs.getBusterState();
        if(busterCount>=5&&busterState!=2){
            busterPuckButton.setTouchable(Touchable.enabled);
            System.out.println("currentBusterCount ==5  "+busterCount);
            busterCount=5;
        } else if(busterState==2){
            busterPuckButton.setTouchable(Touchable.disabled);
            busterCount=5;
            System.out.println("ЕСЛИ 2 ТО КНОПКА ОТКЛЮЧЕНА бустер таск   "+busterState);
            busterPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);
        }

        wordCount= Prefs.getWordCount();
        wordState= Prefs.getWordState();
        if(wordCount>=70&&wordState!=2){
            wordPuckButton.setTouchable(Touchable.enabled);
            System.out.println("currentWordCount ==50  "+wordCount);
            wordCount=70;
        } else if(wordState==2){
            wordPuckButton.setTouchable(Touchable.disabled);
            wordCount=70;
            System.out.println("ЕСЛИ 2 ТО КНОПКА ОТКЛЮЧЕНА бустер таск   "+wordState);
            wordPuckStyleCopy.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);
        }
        // Progress is count over goal in float math; 35 words over 70 gives 0.5. The branches
        // above keep it at no more than 1.
        updateExtraWordBar((float) extraWordCount/extraWordGoal, extraWordCount, extraWordGoal);
        updateStepBar((float) stepLevelCount/stepLevelGoal, stepLevelCount, stepLevelGoal);
        updateFoxFoodBar((float) foxFoodCount/foxFoodGoal, foxFoodCount, foxFoodGoal);
        updateBusterBar((float) busterCount/busterGoal, busterCount, busterGoal);
        updateWordBar((float) wordCount/wordGoal, wordCount, wordGoal);

    }

    /**
     * Clears the day's progress when the stored start date differs from today. Both dates are
     * formatted as day/month/two-digit year in the default time zone and compared as strings, so
     * any change of calendar day, forward or back, triggers the reset. The reset writes 0 for all
     * five counts and states, both to the fields and to Prefs, and then stores today as the new
     * start.
     */
    public void checkDailyReset(){
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
        // Both strings are formatted from the same instant here; savedDate is overwritten from
        // Prefs further down.
        savedDate= dateFormat.format(calendar.getTime());
        todayDate= dateFormat.format(calendar.getTime());
        savedDateState= Prefs.getDateState();
     // Date state 1 means "store today as the start of the daily period". That happens on the
     // first call, then the state moves to 2, so later calls keep the stored date.
     if (savedDateState==1){
            System.out.println("сохраненная дата   "+savedDate);
            Prefs.saveDate(savedDate);
            savedDateState=2;
            Prefs.setDateState(savedDateState);
        }
        // From here savedDate is the stored start date, which the first-call branch above has just
        // written when needed.
        savedDate= Prefs.getSavedDate();

        System.out.println("дата этого дня  дата  "+todayDate);
        if (!savedDate.equals(todayDate)){
         //сброс кнопок и значений в префы
         foxFoodState=0;
         foxFoodCount=0;
         Prefs.setFoxFoodState(foxFoodState);
         Prefs.setFoxFood(foxFoodCount);

         extraWordState=0;
         extraWordCount=0;
         Prefs.setExtraWordState(extraWordState);
         Prefs.setExtraWordCount(extraWordCount);

         stepLevelState=0;
         stepLevelCount=0;
         Prefs.setStepLevelState(stepLevelState);
         Prefs.setStepLevelCount(stepLevelCount);

         busterState=0;
         busterCount=0;
         Prefs.setBusterState(busterState);
         Prefs.setBusterCount(busterCount);

         wordState=0;
         wordCount=0;
         Prefs.setWordState(wordState);
         Prefs.setWordCount(wordCount);

         // The cleared day starts today, so a later day clears it again.
         Prefs.saveDate(todayDate);
         savedDateState=2;
         Prefs.setDateState(savedDateState);
    }

    }


    /**
     * Builds the five task rows and the heading bottom-up inside cardGroup, wraps them in a scroll
     * pane below the header, starts the pop-in and turns stage input back on. Each row sits on the
     * one below plus padding. With row height h and padding p: word at p, buster at 2p + h, fox at
     * 3p + 2h, step at 4p + 3h, extra word at 5p + 4h, and the heading at 7p + 5h because it gets
     * double padding.
     */
    private void buildTaskRows() {
        // taskList must exist before createTaskRow and createTitleRow add to it.
        taskList = new Array<>();

        Group group = createTaskRow();
        wordRow=group;
        group.setX(0);
        group.setY(padding);

        Image wordTaskImage = new Image(Drawables.WORD_ICON);
        wordTaskImage.setWidth(group.getWidth());
        group.addActor(wordTaskImage);

        wordTitleLabel = new Label(Strings.get("task_day_word_count"), valueStyle);
        wordTitleLabel.setFontScale(0.9f);
        // The title's X comes from the card width less its scaled width; the factor is .76 for
        // word and step and .82 for the other rows. Its Y is 4.25 times its own height above the
        // icon's bottom.
        wordTitleLabel.setX((cardGroup.getWidth() - wordTitleLabel.getWidth() * wordTitleLabel.getFontScaleX()) * .76F);
        wordTitleLabel.setY(wordTaskImage.getY() + wordTitleLabel.getHeight() * 4.25f);
        group.addActor(wordTitleLabel);

        wordBar.setOrigin(Align.center);
        // The bar sits below the title by 1.35 of its own height; the centered origin makes any
        // scaling keep it in place.
        wordBar.setX((cardGroup.getWidth() - wordBar.getWidth()) * 0.86f);
        wordBar.setY(wordTitleLabel.getY() -
            wordBar.getHeight() * 1.35f);
        group.addActor(wordBar);

                  // This scale stretches the label to the bar's width. refreshButtonStates later
                  // calls updateWordBar, which sets a fixed 0.85 scale and the final X.
                  wordValueLabel.setFontScale(wordBar.getWidth() / wordValueLabel.getWidth());
                        wordValueLabel.setY(wordBar.getY() +
                            (wordBar.getHeight() - wordValueLabel.getHeight()) * 0.4f);
        group.addActor(wordValueLabel);

        // The button text is the price_puck string formatted with puckSize. The button starts
        // disabled; refreshButtonStates enables it once the count reaches the goal while the
        // reward is unclaimed.
        wordPuckButton=new TextButton(Strings.format("price_puck", puckSize),wordPuckStyleCopy);
        wordPuckButton.setOrigin(Align.center);
        wordPuckButton.getLabel().setFontScale(1.1f);
        wordPuckButton.getLabelCell().prefWidth(30.0f);
        wordPuckButton.setX((cardGroup.getWidth() - wordPuckButton.getWidth()) * 0.73f);
        wordPuckButton.setY(wordBar.getY() - wordPuckButton.getHeight() * 1.25f);
        wordPuckButton.setTouchable(Touchable.disabled);
        group.addActor(wordPuckButton);
        // Claiming sends a Message of 20 to the context and disables the button at once, so a
        // second tap cannot claim again. It then plays the effect and stores state 2 in Prefs, so
        // reopening the overlay keeps the button done until checkDailyReset clears it. The other
        // claim listeners follow the same steps for their own task.
        wordPuckButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                onRewardClaimed();
                Message message=new Message();
                message.value=20;
                context.send(message);
                wordPuckButton.setTouchable(Touchable.disabled);
                playRewardEffect(20);

                wordState=2;
                Prefs.setWordState(wordState);
                wordPuckStyleCopy.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);

            }
        });

        cardGroup.addActor(group);

        //--------------------------------------------------
        group = createTaskRow();
        busterRow=group;
        // Each next row sits above the previous one plus padding, since scene2d Y grows upward.
        group.setY(wordRow.getY() + wordRow.getHeight() + padding);

        Image busterTaskImage = new Image(Drawables.BUSTER_ICON);
        busterTaskImage.setWidth(group.getWidth());
        group.addActor(busterTaskImage);

        busterTitleLabel = new Label(Strings.get("task_day_buster_count"), valueStyle);
        busterTitleLabel.setFontScale(0.9f);
        busterTitleLabel.setX((cardGroup.getWidth() - busterTitleLabel.getWidth() * busterTitleLabel.getFontScaleX()) * .82F);
        busterTitleLabel.setY(busterTaskImage.getY() + busterTitleLabel.getHeight() * 4.25f);
        group.addActor(busterTitleLabel);

        busterBar.setOrigin(Align.center);
        busterBar.setX((cardGroup.getWidth() - busterBar.getWidth()) * 0.86f);
        busterBar.setY(busterTitleLabel.getY() -
            busterBar.getHeight() * 1.35f);
        group.addActor(busterBar);

        busterValueLabel.setFontScale(busterBar.getWidth() / busterValueLabel.getWidth());
        busterValueLabel.setY(busterBar.getY() +
            (busterBar.getHeight() - busterValueLabel.getHeight()) * 0.4f);
        group.addActor(busterValueLabel);

        busterPuckButton=new TextButton(Strings.format("price_puck", puckSize),busterPuckStyle);
        busterPuckButton.setOrigin(Align.center);
        busterPuckButton.getLabel().setFontScale(1.1f);
        busterPuckButton.getLabelCell().prefWidth(30.0f);
      busterPuckButton.setX((cardGroup.getWidth() - busterPuckButton.getWidth()) * 0.73f);
        busterPuckButton.setY(busterBar.getY() - busterPuckButton.getHeight() * 1.25f);
        busterPuckButton.setTouchable(Touchable.disabled);
        group.addActor(busterPuckButton);
        // Same claim steps as the word row, except the effect plays before the Message is sent;
        // state 2 goes to the buster key.
        busterPuckButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                onRewardClaimed();
                playRewardEffect(20);
                Message message=new Message();
                message.value=20;
                context.send(message);
                busterState=2;
                busterPuckButton.setTouchable(Touchable.disabled);
                Prefs.setBusterState(busterState);
                busterPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);

            }
        });
    cardGroup.addActor(group);


//-------------------------------------------------

        group = createTaskRow();
        foxRow=group;
        group.setY(busterRow.getY() + busterRow.getHeight() + padding);
        Image foxTaskImage = new Image(Drawables.FOX_ICON);
        foxTaskImage.setWidth(group.getWidth());
        group.addActor(foxTaskImage);
        foxTitleLabel = new Label(Strings.get("task_day_fox_food"), valueStyle);
        foxTitleLabel.setFontScale(0.9f);
        // Like the buster and extra-word titles, the fox title uses the .82 factor.
        foxTitleLabel.setX((cardGroup.getWidth() - foxTitleLabel.getWidth() * foxTitleLabel.getFontScaleX()) * .82F);
        foxTitleLabel.setY(foxTaskImage.getY() + foxTitleLabel.getHeight() * 4.25f);
        group.addActor(foxTitleLabel);

        foxBar.setOrigin(Align.center);
        foxBar.setX((cardGroup.getWidth() - foxBar.getWidth()) * 0.86f);
        foxBar.setY(foxTitleLabel.getY() -
            foxBar.getHeight() * 1.35f);
        group.addActor(foxBar);

        foxLabel.setFontScale(foxBar.getWidth() / foxLabel.getWidth());
        foxLabel.setY(foxBar.getY() +
            (foxBar.getHeight() - foxLabel.getHeight()) * 0.4f);
        group.addActor(foxLabel);

        foxPuckButton=new TextButton(Strings.format("price_puck", puckSize),foxPuckStyle);
        foxPuckButton.setOrigin(Align.center);
        foxPuckButton.getLabel().setFontScale(1.1f);
        foxPuckButton.getLabelCell().prefWidth(30.0f);
     foxPuckButton.setX((cardGroup.getWidth() - foxPuckButton.getWidth()) * 0.73f);
        foxPuckButton.setY(foxBar.getY() - foxPuckButton.getHeight() * 1.25f);
        foxPuckButton.setTouchable(Touchable.disabled);
        group.addActor(foxPuckButton);
        foxPuckButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                onRewardClaimed();
                Message message=new Message();
                message.value=20;
                context.send(message);
                foxPuckButton.setTouchable(Touchable.disabled);
                playRewardEffect(20);

                foxFoodState=2;
                Prefs.setFoxFoodState(foxFoodState);
                foxPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);

            }
        });

        cardGroup.addActor(group);
        //step
        //--------------------------------------------------
        group = createTaskRow();
        stepRow=group;
        // The step row stacks on the fox row and stores its claim under the step-level key.
        group.setY(foxRow.getY() + foxRow.getHeight() + padding);

        Image stepImage = new Image(Drawables.STEP_ICON);
        stepImage.setWidth(group.getWidth());
        group.addActor(stepImage);

        stepTitleLabel = new Label(Strings.get("task_day_level_step"), valueStyle);
        stepTitleLabel.setFontScale(0.9f);
        stepTitleLabel.setX((cardGroup.getWidth() - stepTitleLabel.getWidth() * stepTitleLabel.getFontScaleX()) * .76F);
        stepTitleLabel.setY(stepImage.getY() + stepTitleLabel.getHeight() * 4.25f);
        group.addActor(stepTitleLabel);

        stepBar.setOrigin(Align.center);
        stepBar.setX((cardGroup.getWidth() - stepBar.getWidth()) * 0.86f);
        stepBar.setY(stepTitleLabel.getY() -
            stepBar.getHeight() * 1.35f);
        group.addActor(stepBar);

        stepLabel.setFontScale(stepBar.getWidth() / stepLabel.getWidth());
        stepLabel.setY(stepBar.getY() +
            (stepBar.getHeight() - stepLabel.getHeight()) * 0.4f);
        group.addActor(stepLabel);

        stepPuckButton=new TextButton(Strings.format("price_puck", puckSize),stepPuckStyle);
        stepPuckButton.setOrigin(Align.center);
        stepPuckButton.getLabel().setFontScale(1.1f);
        stepPuckButton.getLabelCell().prefWidth(30.0f);
        stepPuckButton.setX((cardGroup.getWidth() - stepPuckButton.getWidth()) * 0.73f);
        stepPuckButton.setY(stepBar.getY() - stepPuckButton.getHeight() * 1.25f);
        stepPuckButton.setTouchable(Touchable.disabled);
        group.addActor(stepPuckButton);
        stepPuckButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                onRewardClaimed();
                Message message=new Message();
                message.value=20;
                context.send(message);
                stepPuckButton.setTouchable(Touchable.disabled);
                playRewardEffect(20);

                stepLevelState=2;
                Prefs.setStepLevelState(stepLevelState);
                stepPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);

            }
        });
        cardGroup.addActor(group);
        //extra word
        //--------------------------------------------------
        group = createTaskRow();
        extraWordRow=group;
        // The extra-word row is the top task row, directly under the heading.
        group.setY(stepRow.getY() + stepRow.getHeight() + padding);
        Image extraWordImage = new Image(Drawables.EXTRA_WORD_ICON);
        extraWordImage.setWidth(group.getWidth());
        group.addActor(extraWordImage);
        extraWordTitleLabel = new Label(Strings.get("task_day_extra_word"), valueStyle);
        extraWordTitleLabel.setFontScale(0.9f);
        extraWordTitleLabel.setX((cardGroup.getWidth() - extraWordTitleLabel.getWidth() * extraWordTitleLabel.getFontScaleX()) * .82F);
        extraWordTitleLabel.setY(extraWordImage.getY() + extraWordTitleLabel.getHeight() * 4.25f);
        group.addActor(extraWordTitleLabel);

        extraWordBar.setOrigin(Align.center);
        extraWordBar.setX((cardGroup.getWidth() - extraWordBar.getWidth()) * 0.86f);
        extraWordBar.setY(extraWordTitleLabel.getY() -
            extraWordBar.getHeight() * 1.35f);
        group.addActor(extraWordBar);

                  extraWordLabel.setFontScale(extraWordBar.getWidth() / extraWordLabel.getWidth());
                     extraWordLabel.setY(extraWordBar.getY() +
                            (extraWordBar.getHeight() - extraWordLabel.getHeight()) * 0.4f);
        group.addActor(extraWordLabel);

        extraWordPuckButton=new TextButton(Strings.format("price_puck", puckSize),extraWordPuckStyle);
        extraWordPuckButton.setOrigin(Align.center);
        extraWordPuckButton.getLabel().setFontScale(1.1f);
        extraWordPuckButton.getLabelCell().prefWidth(30.0f);
            extraWordPuckButton.setX((cardGroup.getWidth() - extraWordPuckButton.getWidth()) * 0.73f);
        extraWordPuckButton.setY(extraWordBar.getY() - extraWordPuckButton.getHeight() * 1.25f);
        extraWordPuckButton.setTouchable(Touchable.disabled);
        group.addActor(extraWordPuckButton);
        extraWordPuckButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                onRewardClaimed();
                 Message message=new Message();
                 message.value=20;
                 context.send(message);
                extraWordPuckButton.setTouchable(Touchable.disabled);
                playRewardEffect(20);

                extraWordState=2;
                Prefs.setExtraWordState(extraWordState);
                extraWordPuckStyle.up=new TextureRegionDrawable(Drawables.BUTTON_DONE);

            }
        });
        cardGroup.addActor(group);
        //--------------------------------------------------


        group = createTitleRow(Colors.TITLE_TWO, Strings.get("task_day_title_two"));
        titleRow=group;
        // The heading is centered in the card; its width came from the title plus the nine-patch
        // borders.
        group.setX((cardGroup.getWidth() - group.getWidth()) * 0.5f);
        group.setY(extraWordRow.getY() + extraWordRow.getHeight() + padding * 2);
        cardGroup.addActor(group);


        // The card's height reaches the top of the heading, so the scroll pane can scroll the
        // whole stack when it is taller than the space below the header.
        cardGroup.setHeight(titleRow.getY() + titleRow.getHeight());
        ScrollPane scrollActor = new ScrollPane(cardGroup, new ScrollPane.ScrollPaneStyle());
        scrollActor.setFadeScrollBars(false);
        // The pane's height is the space from the overlay bottom up to the header's settled Y,
        // less padding. An overlay 1600 tall with a 150 tall header and 27 padding gives 1450 - 27
        // = 1423.
        scrollActor.setSize(cardGroup.getWidth(), mainGroup.getY() - padding);
        scrollActor.setX((getWidth() - scrollActor.getWidth()) * 0.5f);
        addActor(scrollActor);

        // Going from the last entry added, the heading, down to the word row gives delays of 0,
        // 0.1 … 0.5 s across the six entries, so the rows appear top to bottom.
        for (int i = taskList.size - 1; i >= 0; i--) {
            popIn(taskList.get(i), (taskList.size - 1 - i) * 0.1f);
        }

        // This is the one place where the overlay turns stage input on; cardClickListener turns it
        // off for the exit.
        getStage().getRoot().setTouchable(Touchable.enabled);
    }



    /**
     * Sets the extra-word bar to the given progress and writes the count and goal into its label
     * using the extra_task_count_collected template. It then fixes the label at font scale 0.85
     * and places it. The other four update methods do the same for their own bar and label.
     */
    public void updateExtraWordBar(float progress, int currentShards, int requiredCard) {
        extraWordBar.setProgress(progress);

        String value = Strings.format("extra_task_count_collected", currentShards, requiredCard);
        extraWordLabel.setText(value);
        GlyphLayout glyphLayout = Pools.obtain(GlyphLayout.class);
        glyphLayout.setText(extraWordLabel.getStyle().font, value);
        extraWordLabel.setFontScale(0.85f);
        Pools.free(glyphLayout);

        // X is the card width minus the scaled label width, times 0.7. A 900 card and a 200 wide
        // label at 0.85 give (900 - 170) * 0.7 = 511.
        extraWordLabel.setX((cardGroup.getWidth() - extraWordLabel.getWidth() * extraWordLabel.getFontScaleX()) * 0.7f);
    }

    /**
     * Buster version of updateExtraWordBar; 3 of 5 gives progress 0.6.
     */
    public void updateBusterBar(float progress, int currentShards, int requiredCard) {
        busterBar.setProgress(progress);

        String value = Strings.format("extra_task_count_collected", currentShards, requiredCard);
        busterValueLabel.setText(value);
        GlyphLayout glyphLayout = Pools.obtain(GlyphLayout.class);
        glyphLayout.setText(busterValueLabel.getStyle().font, value);
        busterValueLabel.setFontScale(0.85f);
        Pools.free(glyphLayout);

        busterValueLabel.setX((cardGroup.getWidth() - busterValueLabel.getWidth() * busterValueLabel.getFontScaleX()) * 0.7f);
    }

    /**
     * Fox food version; 10 of 25 gives progress 0.4.
     */
    public void updateFoxFoodBar(float progress, int currentShards, int requiredCard) {
        foxBar.setProgress(progress);

        String value = Strings.format("extra_task_count_collected", currentShards, requiredCard);
        foxLabel.setText(value);
        GlyphLayout glyphLayout = Pools.obtain(GlyphLayout.class);
        glyphLayout.setText(foxLabel.getStyle().font, value);
        foxLabel.setFontScale(0.85f);
        Pools.free(glyphLayout);

        foxLabel.setX((cardGroup.getWidth() - foxLabel.getWidth() * foxLabel.getFontScaleX()) * 0.7f);
    }

    /**
     * Step version; 5 of 20 gives progress 0.25.
     */
    public void updateStepBar(float progress, int currentShards, int requiredCard) {
        stepBar.setProgress(progress);

        String value = Strings.format("extra_task_count_collected", currentShards, requiredCard);
        stepLabel.setText(value);
        GlyphLayout glyphLayout = Pools.obtain(GlyphLayout.class);
        glyphLayout.setText(stepLabel.getStyle().font, value);
        stepLabel.setFontScale(0.85f);
        Pools.free(glyphLayout);

        stepLabel.setX((cardGroup.getWidth() - stepLabel.getWidth() * stepLabel.getFontScaleX()) * 0.7f);
    }

    /**
     * Word version; 70 of 70 fills the bar.
     */
    public void updateWordBar(float progress, int currentShards, int requiredCard) {
        wordBar.setProgress(progress);

        String value = Strings.format("extra_task_count_collected", currentShards, requiredCard);
        wordValueLabel.setText(value);
        GlyphLayout glyphLayout = Pools.obtain(GlyphLayout.class);
        glyphLayout.setText(wordValueLabel.getStyle().font, value);
        wordValueLabel.setFontScale(0.85f);
        Pools.free(glyphLayout);

        wordValueLabel.setX((cardGroup.getWidth() - wordValueLabel.getWidth() * wordValueLabel.getFontScaleX()) * 0.7f);
    }


    /**
     * This reuses the header tap's exit sequence. The listener ignores both arguments, so nulls
     * are accepted. Returning true marks the back press as handled. While the stage's input is
     * off, as it is for the whole exit, a back press starts nothing.
     */
    @Override public boolean onBackPressed() {
        if (getStage().getRoot().isTouchable()) cardClickListener.changed(null,null);
        return true;
    }


}
