/*
 * Shows the result of a finished level and advances currentLevel when the button is pressed. The
 * constructor builds every node in a fixed order, since each build reads w0() of a node made
 * before it. refreshForLevel reuses or rebuilds those nodes, fills the labels and calls
 * playResultAnimation, which hands the nodes to y2.k_2.a with values rising by 0.1. The button's
 * listener saves progress and calls playExitAnimation, whose Runnable showResultsAction runs
 * continueAction and gives the particles to d2.h_2.h.free. Confetti moves and draws up to seven
 * particles from centerImage on each draw, and game.e.bar is passed between game.e and this screen
 * by focusGameView and restoreGameView.
 */
package level;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import p0.l_2;
import p0.m_2;
import p0.o_2;
import p0.q_2;

import com.badlogic.gdx.utils.Pools;
import screens.BaseScreen;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class LevelCompleteScreen extends o0.e_2 {
    protected q0.q_2 nextButton;
    /**
     * Set by focusGameView from game.e.bar's u0() and w0() before the bar is moved, and passed
     * back through Z0 by restoreGameView; until a focus happens both are 0.
     */
    protected float savedX;
    protected float savedY;
    protected q0.e_2 headerSprite;
    protected q0.g_2 comboText;
    protected q0.g_2 foxFoodText1;
    protected q0.g_2 foxFoodText2;
    protected q0.g_2 giftText;
    
    protected o0.e_2 comboNode;
    protected o0.e_2 foxFoodNode1;
    protected o0.e_2 foxFoodNode2;
    protected o0.e_2 giftNode;
    
    /**
     * Run by showResultsAction after fadeEffect; only setContinueAction sets it, and the
     * constructor does not call that.
     */
    protected Runnable continueAction;
    private o0.e_2 mainPanel;
    private Confetti confetti;

    private q0.d_2 centerImage;
    private q0.d_2 leftDecor;
    private q0.d_2 rightDecor;
    private q0.d_2 middleDecor;
    private o0.e_2 toBeContinuedNode;

    protected BaseScreen game;
    /**
     * Read from b2.d_2.x() once at construction and pre-incremented on each click, so later clicks
     * count on from this field rather than rereading b2.d_2.x().
     */
    int currentLevel;
    int completedLevels;
	/**
	 * Both amounts start at 1 and nothing in this class writes them, so the fox food labels here
	 * format the value 1.
	 */
	int foxFoodAmount1 = 1;
    int foxFoodAmount2 = 1;
	int dateState;
    String currentDate;
    String savedDate;
    private p0.b_2 fadeEffect;
    private o_2 runAction;
    private q_2 actionSequence;
    private q0.d_2 plateImage;
    private q0.d_2 ringImage;
    private q0.d_2 levelClearImage;
    private m_2 rotateClockwise;
    private m_2 rotateCounterClockwise;
	private l_2 spinClockwise;
    private l_2 spinCounterClockwise;
    /**
     * Shared by Confetti, which adds particles from d2.h_2.h.obtain while fewer than seven are
     * held, and showResultsAction, which gives each to d2.h_2.h.free and empties the array.
     */
    private Array<g2.f_2> particles = new Array<>();
	
    public LevelCompleteScreen (BaseScreen game, float width, float height) {
        g1(width, height);
        this.game = game;
        this.currentLevel = b2.d_2.x();
        // The order is required: buildGiftLabel reads mainPanel.w0(), buildDecorations reads
        // giftNode.w0(), the fox food labels read rightDecor and middleDecor, and buildNextButton
        // reads foxFoodNode1.w0(); moving a call earlier dereferences a null field.
        buildBackground();
        buildLayout();
        buildGiftLabel(a2.e_2.a("level_gift_text"));
        buildDecorations();    
        buildFoxFoodLabel2(a2.e_2.a("fox_food_text", foxFoodAmount2));
        buildFoxFoodLabel1(a2.e_2.a("fox_food_text", foxFoodAmount1));
        buildNextButton(a2.e_2.b("next_level"), new NinePatchDrawable(X1.b_2.e), new NinePatchDrawable(X1.b_2.f));
        // nextClickListener is set by a field initializer, which Java runs before the constructor
        // body, so it is not null here.
        nextButton.X(nextClickListener);
    }

    /**
     * Each group goes to y2.k_2.a with a value 0.1 above the one before. With every optional node
     * present: panel 0.1, gift 0.2, decorations 0.3, labels 0.4, button 0.5, to-be-continued 0.6.
     * A missing group is skipped without leaving a gap in the values.
     */
    private void playResultAnimation (int combo)
    {
        if (headerSprite != null) 
        {
            y2.k_2.a(headerSprite, 0.0F, null);
        }

        // The bar is handled here only while its n0() is this screen; with a positive combo,
        // refreshForLevel calls focusGameView, which passes the bar to q1 on this screen, before
        // this method.
        if (game.e.bar.n0().equals(this)) 
        {
            y2.k_2.a(game.e.bar, 0.0F, null);
        }
        
        y2.k_2.a(mainPanel, 0.1F, null);
        float lastDelay = 0.1F;

        if (giftNode != null) 
        {
            // Assigned rather than added, which gives the same 0.2 since lastDelay is still 0.1 at
            // this point.
            lastDelay = 0.2F;
            y2.k_2.a(giftNode, lastDelay, null);
        }

        if (middleDecor != null && leftDecor != null && rightDecor != null) 
        {
            lastDelay += 0.1F;
            y2.k_2.a(middleDecor, lastDelay, null);
            y2.k_2.a(rightDecor, lastDelay, null);
            y2.k_2.a(leftDecor, lastDelay, null);
        }

        if (comboNode != null && foxFoodNode1 != null && foxFoodNode2 != null) 
        {
            lastDelay += 0.1F;
            y2.k_2.a(comboNode, lastDelay, null);
            y2.k_2.a(foxFoodNode1, lastDelay, null);
            y2.k_2.a(foxFoodNode2, lastDelay, null);
        }
        

        lastDelay += 0.1F;
        // Only the Runnable given with nextButton does anything, and it calls launchParticles only
        // for a positive combo.
        y2.k_2.a(nextButton, lastDelay, new Runnable() 
        {
            public void run () 
            {
                if (combo > 0) 
                {
                    launchParticles(combo);
                }
            }
        });
        
        if (toBeContinuedNode != null) 
        {
            lastDelay += 0.1F;
            y2.k_2.a(toBeContinuedNode, lastDelay, null);
        }
    }

    /**
     * Acts only when levelNumber equals a2.e_2.a.b. The button's text becomes the to_be_continued
     * string and a label with that text is built; its node's m1 value is nextButton.w0() minus 1.5
     * times the node's j0(), e.g. 300 − 1.5 × 40 = 240.
     */
    private void showToBeContinued (int levelNumber) 
    {   
        if (levelNumber == a2.e_2.a.b) 
        {
            nextButton.t2(a2.e_2.b("to_be_continued"));
            

            String fontKey = a2.f_2.l;
            q0.g_2.a_2 style = new q0.g_2.a_2();
            style.a = this.game.a.c.get(fontKey, BitmapFont.class);
            style.b = V1.c_2.f0;
            
            q0.g_2 textLabel = new q0.g_2(a2.e_2.b("to_be_continued"), style);
            toBeContinuedNode = new o0.e_2();
            toBeContinuedNode.q1(textLabel);
            // The node gets the label's m() and u() through k1 and S0 before its t0() is used for
            // the l1 value below.
            toBeContinuedNode.k1(textLabel.m());
            toBeContinuedNode.S0(textLabel.u());
            toBeContinuedNode.V0(Align.center);
            toBeContinuedNode.l1((t0() - toBeContinuedNode.t0()) * 0.5F);
            toBeContinuedNode.m1(nextButton.w0() - toBeContinuedNode.j0() * 1.5F);
            q1(toBeContinuedNode);
        }
    }

    /**
     * Safe to call again on every refresh. Persistent nodes are created only once, and the
     * rotation actions are taken off their image, reset and added back, so each runs once.
     * levelClearImage, however, is created anew on each call, in place of the one before.
     */
    private void buildLayout ()
    {
        if (plateImage == null) 
        {
            plateImage = new q0.d_2(X1.a_2.N);
            plateImage.V0(Align.center);
            // With this screen's t0() at 1000, the plate's at 500 and y2.k_2.d() true, the factor
            // is 1000 × 0.95 / 500 = 1.9; with d() false it is 2.0.
            float plateScale = t0() * (y2.k_2.d() ? 0.95F : 1.0F) / plateImage.t0();
            plateImage.c1(plateScale);
        }

        if (mainPanel == null) 
        {
            mainPanel = new o0.e_2();
            mainPanel.g1(plateImage.t0(), plateImage.j0());
            mainPanel.V0(Align.center);
            // l1 is half the gap between this screen's t0() and the plate's; m1 is 0.6 of the gap
            // in j0(), so 1600 and 800 give 480.
            mainPanel.l1((t0() - plateImage.t0()) * 0.5F);
            mainPanel.m1((j0() - mainPanel.j0()) * 0.6F);
            // Starts at c1(0.0F), as do the label nodes further down; playResultAnimation later
            // hands each of them to y2.k_2.a.
            mainPanel.c1(0.0F);
            q1(mainPanel);
            mainPanel.q1(plateImage);
            mainPanel.setTouchable(Touchable.disabled);
        }

        if (ringImage == null) 
        {
            // Uses the same X1.a_2.N region as the plate, with 0.8 of the plate's p0() as its c1
            // value.
            ringImage = new q0.d_2(X1.a_2.N);
            ringImage.V0(Align.center);
            ringImage.c1(plateImage.p0() * 0.8F);
            ringImage.l1((mainPanel.t0() - plateImage.t0()) * 0.5F);
            ringImage.m1((mainPanel.j0() - ringImage.j0()) * 0.5F);
            mainPanel.q1(ringImage);
        }

        // Each m_2 gets o(360.0F) and j(20.0F) and is wrapped in an l_2 given j(-1); the second
        // pair below repeats this on ringImage with o(-360.0F).
        if (rotateClockwise == null) 
        {
            rotateClockwise = new m_2();
        } else 
        {
            rotateClockwise.k();
        }
        
        rotateClockwise.o(360.0F);
        rotateClockwise.j(20.0F);
        
        if (spinClockwise == null) 
        {
            spinClockwise = new l_2();
        }else 
        {
            plateImage.removeAction(spinClockwise);
            spinClockwise.k();
        }

        spinClockwise.j(-1);
        spinClockwise.i(rotateClockwise);
        plateImage.V(spinClockwise);
        
        if (rotateCounterClockwise == null) 
        {
            rotateCounterClockwise = new m_2();
        } else 
        {
            rotateCounterClockwise.k();
        }

        rotateCounterClockwise.o(-360.0F);
        rotateCounterClockwise.j(20.0F);
        
        if (spinCounterClockwise == null) 
        {
            spinCounterClockwise = new l_2();
        } else 
        {
            ringImage.removeAction(spinCounterClockwise);
            spinCounterClockwise.k();
        }
        
        spinCounterClockwise.j(-1);
        spinCounterClockwise.i(rotateCounterClockwise);
        ringImage.V(spinCounterClockwise);

        if (confetti == null) 
        {
            confetti = new Confetti();
            mainPanel.q1(confetti);
        }

        if (centerImage == null) 
        {
            centerImage = new q0.d_2(X1.a_2.O);
            centerImage.c1(plateImage.p0());
            // The offsets multiply t0() and j0() by the image's own p0() and q0(), so they depend
            // on the c1 just set: mainPanel t0() 800, image t0() 200 and p0() 2 give (800 − 400) ×
            // 0.5 = 200.
            centerImage.l1((mainPanel.t0() - centerImage.t0() * centerImage.p0()) * 0.5F);
            centerImage.m1((mainPanel.j0() - centerImage.j0() * centerImage.q0()) * 0.5F);
            mainPanel.q1(centerImage);
        }  
        
        String key = a2.f_2.i;
        TextureAtlas atlas = this.game.a.c.get(key, TextureAtlas.class);
        // The region name ends with a2.e_2.a.a; TextureAtlas.findRegion returns null when no
        // region in the atlas has that name.
        String levelClearText = "level_clear_" + a2.e_2.a.a;
        if (levelClearImage != null) 
        {
            levelClearImage.L0();
        }
        levelClearImage = new q0.d_2(atlas.findRegion(levelClearText));

        levelClearImage.c1(centerImage.p0());
        levelClearImage.l1((mainPanel.t0() - levelClearImage.t0() * levelClearImage.p0()) * 0.5F); // центрирование по X внутри mainPanel
        // With centerImage j0() 400, bannerOffsetY is about 72.19; a levelClearImage j0() of 100
        // and centerImage w0() of 50 give m1 = 50 + (72.19 − 100) × 0.85 ≈ 26.37.
        float bannerOffsetY = centerImage.j0() * 0.180487F;
        levelClearImage.m1(centerImage.w0() + (bannerOffsetY - levelClearImage.j0()) * 0.85F);
        mainPanel.q1(levelClearImage);      
    }

    public void setContinueAction (Runnable r) 
    {
        continueAction = r;
    }

    /**
     * Mirrors playResultAnimation with y2.k_2.c, but headerSprite, when present, takes 0.1 and
     * pushes every later value up: with all nodes, the panel gets 0.2 and nextButton 0.6; without
     * headerSprite, 0.1 and 0.5. Only nextButton carries a Runnable, showResultsAction, while
     * toBeContinuedNode, when present, gets a value 0.1 higher.
     */
    public void playExitAnimation () 
    {
        float lastDelay = 0.0F;

        if (headerSprite != null) 
        {
            lastDelay = 0.1F;
            y2.k_2.c(headerSprite, lastDelay, null);
        }

        lastDelay += 0.1F;
        y2.k_2.c(mainPanel, lastDelay, null);

        if (giftNode != null) 
        {
            lastDelay += 0.1F;
            y2.k_2.c(giftNode, lastDelay, null);
        }

        if (middleDecor != null && leftDecor != null && rightDecor != null) 
        {
            lastDelay += 0.1F;
            y2.k_2.c(middleDecor, lastDelay, null);
            y2.k_2.c(rightDecor, lastDelay, null);
            y2.k_2.c(leftDecor, lastDelay, null);
        }

        if (comboNode != null && foxFoodNode1 != null && foxFoodNode2 != null) 
        {
            lastDelay += 0.1F;
            y2.k_2.c(comboNode, lastDelay, null);
            y2.k_2.c(foxFoodNode1, lastDelay, null);
            y2.k_2.c(foxFoodNode2, lastDelay, null);        
        }

        lastDelay += 0.1F;
        y2.k_2.c(nextButton, lastDelay, showResultsAction);

        if (toBeContinuedNode != null) 
        {
            lastDelay += 0.1F;
            y2.k_2.c(toBeContinuedNode, lastDelay, null);
        }
    }

    /**
     * Each decoration is made once, and all three take m1 from giftNode.w0() minus 1.4 times their
     * own j0(), so buildGiftLabel must run first. The factors 0.503, 0.33 and 0.69 of the t0() gap
     * set them apart; later calls do not recompute positions even if giftNode has new values.
     */
    public void buildDecorations () 
    {
        if (leftDecor == null) 
        {
            leftDecor = new q0.d_2(X1.a_2.g2);
            leftDecor.l1((t0() - leftDecor.t0()) * 0.503F);
            leftDecor.m1(giftNode.w0() - leftDecor.j0() * 1.4F);
            q1(leftDecor);
        }

        if (rightDecor == null) 
        {
            rightDecor = new q0.d_2(X1.a_2.h2);
            rightDecor.l1((t0() - rightDecor.t0()) * 0.33F);
            rightDecor.m1(giftNode.w0() - rightDecor.j0() * 1.4F);
            q1(rightDecor);
        }

        if (middleDecor == null) 
        {
            middleDecor = new q0.d_2(X1.a_2.i2);
            middleDecor.l1((t0() - middleDecor.t0()) * 0.69F);
            middleDecor.m1(giftNode.w0() - middleDecor.j0() * 1.4F);
            q1(middleDecor);
        }
    }

    /**
     * Reverses focusGameView: only while the bar's n0() is this screen, it gets L0(), Z0 with
     * savedX and savedY, is passed to game.e.q1, and its color alpha goes back to 1.0. Called by
     * restoreCallback and by nextClickListener.
     */
    protected void restoreGameView () 
    {
        if (game.e.bar.n0() == this) 
        {
            game.e.bar.L0();          
            game.e.bar.Z0(savedX, savedY);
            game.e.q1(game.e.bar);
            game.e.bar.getColor().a = 1.0F;
        }
    }
    
    /**
     * Makes a new image on each call; only the constructor calls it, refreshForLevel does not.
     */
    public void buildBackground () 
    {
        q0.d_2 bg = new q0.d_2(X1.b_2.d);
        bg.g1(t0(), j0());
        bg.S(V1.c_2.e0);
        q1(bg);
    }

    public void buildNextButton (String text, Drawable upIcon, Drawable downIcon) 
    {
        q0.q_2.a_2 buttonStyle = new q0.q_2.a_2();
        String fontKey = a2.f_2.m;
        buttonStyle.p = game.a.c.get(fontKey, BitmapFont.class);
        buttonStyle.a = upIcon;
        buttonStyle.b = downIcon;

        nextButton = new q0.q_2(text, buttonStyle);
        nextButton.q2().z1(1.0F);

        // With t0() 1000, k1 gets 1000 × 0.55 × 1.2 = 660 when y2.k_2.d() is true and 720
        // otherwise; m1 comes from foxFoodNode1.w0(), so buildFoxFoodLabel1 must have run.
        float hModifier = y2.k_2.d() ? 0.55F : 0.6F;
        nextButton.k1(t0() * hModifier * 1.2F);
        nextButton.l1((t0() - nextButton.t0()) * 0.5F);
        nextButton.m1(foxFoodNode1.w0() - nextButton.j0() * 1.3F);
        nextButton.J1(true);

        nextButton.V0(Align.center);
        q1(nextButton);
    }

    protected void launchParticles (int combo) 
    {
        float xModifier = 0.6F;
        float yModifier = 1.9F;
        // localToActorCoordinates turns the point at 0.6 of comboText's t0() and 1.9 of its j0()
        // into game.e.bar's coordinates, so O1 gets a position in the bar's own space, together
        // with restoreCallback.
        Vector2 converted = comboText.localToActorCoordinates(game.e.bar, new Vector2(comboText.t0() * xModifier, comboText.j0() * yModifier));
        game.e.bar.O1(combo, converted.x, converted.y, restoreCallback);
    }

    /**
     * Stores the bar's u0() and w0(), then gives Z0 game.e's u0() plus savedX and game.e's w0()
     * plus savedY minus game.e's j0(): game.e at 20, 500 with j0() 100 and the bar at 30, 40 give
     * 50 and 440. The bar then goes to q1 on this screen.
     */
    protected void focusGameView () 
    {
        savedX = game.e.bar.u0();
        savedY = game.e.bar.w0();
        game.e.bar.L0();
        game.e.bar.V0(Align.center);
        game.e.bar.Z0(game.e.u0() + savedX, game.e.w0() + savedY - game.e.j0());
        
        q0.a_2 animation = game.e.bar.L;
        if (animation != null) 
        {
            animation.n2(true);
        }
        q1(game.e.bar);
    }
    
    protected void buildComboLabel (String score) 
    {
        // While game.e.bar.S1() is true nothing is created or updated, and comboNode keeps
        // whatever state it already had.
        if (game.e.bar.S1()) 
        {
            return;
        }
        
        if (comboText == null) 
        {
            String fontKey = a2.f_2.l;
            q0.g_2.a_2 scoreStyle = new q0.g_2.a_2(this.game.a.c.get(fontKey, BitmapFont.class), V1.c_2.g0);
			
            comboText = new q0.g_2(score, scoreStyle);
			
            comboNode = new o0.e_2();
            comboNode.q1(comboText);
            q1(comboNode);
        } else 
        {
            // A reused node gets the new text through C1, j1(true), and its alpha set back to 1.0
            // so it does not keep an earlier alpha.
            comboText.C1(score);
            comboNode.j1(true);
            comboNode.getColor().a = 1.0F;
        }
        
        // The pooled layout object measures the text, and it must be returned with Pools.free after use
        // so the pool is not drained.
        GlyphLayout paddings = Pools.obtain(GlyphLayout.class);
        paddings.setText(comboText.u1().a, score);
        // The node takes the measured size of the text in comboText's font, so l1 works on the
        // text's width: t0() 1000 and a 200-wide text give 800 × 0.496 = 396.8.
        comboNode.g1(paddings.width, paddings.height);
        Pools.free(paddings);
        comboNode.V0(Align.center);
        comboNode.c1(0.0F);
        comboNode.l1((t0() - comboNode.t0()) * 0.496F);
        // Placed from leftDecor.w0(), so buildDecorations must run before this; the constructor
        // never calls this method, only refreshForLevel does.
        comboNode.m1(leftDecor.w0() - comboNode.j0() * 1.7F);
    }

    /**
     * Same create-once, update-later pattern as buildComboLabel but without the S1() check; placed
     * from middleDecor with factor 0.67.
     */
    protected void buildFoxFoodLabel1 (String score) 
    {

        if (foxFoodText1 == null) 
        {
            String fontKey = a2.f_2.l;
            q0.g_2.a_2 scoreStyle = new q0.g_2.a_2(this.game.a.c.get(fontKey, BitmapFont.class), V1.c_2.g0);
			
            foxFoodText1 = new q0.g_2(score, scoreStyle);

            foxFoodNode1 = new o0.e_2();
            foxFoodNode1.q1(foxFoodText1);
            q1(foxFoodNode1);
        } else 
        {
            foxFoodText1.C1(score);
            foxFoodNode1.j1(true);
            foxFoodNode1.getColor().a = 1.0F;
        }

        GlyphLayout paddings = Pools.obtain(GlyphLayout.class);
        paddings.setText(foxFoodText1.u1().a, score);
        foxFoodNode1.g1(paddings.width, paddings.height);
        Pools.free(paddings);
        foxFoodNode1.V0(Align.center);
        foxFoodNode1.c1(0.0F);
        foxFoodNode1.l1((t0() - foxFoodNode1.t0()) * 0.67F);
        foxFoodNode1.m1(middleDecor.w0() - foxFoodNode1.j0() * 1.7F);
    }

    
    /**
     * Placed from rightDecor with factor 0.3325. The constructor builds this label before
     * buildFoxFoodLabel1 and refreshForLevel after it, which works because each reads only its own
     * decoration.
     */
    protected void buildFoxFoodLabel2 (String score) 
    {

        if (foxFoodText2 == null) 
        {
            String fontKey = a2.f_2.l;
            q0.g_2.a_2 scoreStyle = new q0.g_2.a_2(this.game.a.c.get(fontKey, BitmapFont.class), V1.c_2.g0);
			
            foxFoodText2 = new q0.g_2(score, scoreStyle);

            foxFoodNode2 = new o0.e_2();
            foxFoodNode2.q1(foxFoodText2);
            q1(foxFoodNode2);
        } else 
        {
            foxFoodText2.C1(score);
            foxFoodNode2.j1(true);
            foxFoodNode2.getColor().a = 1.0F;
        }

        GlyphLayout paddings = Pools.obtain(GlyphLayout.class);
        paddings.setText(foxFoodText2.u1().a, score);
        foxFoodNode2.g1(paddings.width, paddings.height);
        Pools.free(paddings);
        foxFoodNode2.V0(Align.center);
        foxFoodNode2.c1(0.0F);
        foxFoodNode2.l1((t0() - foxFoodNode2.t0()) * 0.3325F);
        foxFoodNode2.m1(rightDecor.w0() - foxFoodNode2.j0() * 1.7F);
    }

    /**
     * m1 is mainPanel.w0() minus 2.8 times the node's own j0(), so buildLayout must have run; this
     * node is in turn the anchor for all three decorations.
     */
    protected void buildGiftLabel (String text) 
    {
        if (giftText == null) 
        {
            String fontKey = a2.f_2.l;
            q0.g_2.a_2 style = new q0.g_2.a_2(this.game.a.c.get(fontKey, BitmapFont.class), V1.c_2.g0);
			
            giftText = new q0.g_2(text, style);
			
            giftNode = new o0.e_2();
            giftNode.q1(giftText);
            q1(giftNode);
        } else 
        {
            giftText.C1(text);
            giftNode.j1(true);
            giftNode.getColor().a = 1.0F;
        }
        
        GlyphLayout paddings = Pools.obtain(GlyphLayout.class);
        paddings.setText(giftText.u1().a, text);
        giftNode.g1(paddings.width, paddings.height);
        Pools.free(paddings);
        giftNode.V0(Align.center);
        giftNode.c1(0.0F);
        giftNode.l1((t0() - giftNode.t0()) * 0.5F);
        giftNode.m1(mainPanel.w0() - giftNode.j0() * 2.8F);
    }
    
    /**
     * showToBeContinued can come first since it needs only nextButton from the constructor. The
     * atlas named by V1.c_2.f(b2.d_2.l()) is loaded when game.a.c does not contain it, then nodes
     * are rebuilt in dependency order before playResultAnimation. A positive combo also calls
     * focusGameView; any other value shows combo 0.
     */
    public void refreshForLevel (int combo, int completedLevel) 
    {   
        showToBeContinued(completedLevel);
        String atlasName = V1.c_2.f(b2.d_2.l());

        if (!game.a.c.contains(atlasName)) 
        {
            game.a.c.load(atlasName, Texture.class);
            game.a.c.finishLoading();
        }
        buildLayout();
        
        buildGiftLabel(a2.e_2.a("level_gift_text"));
        buildDecorations();   
        buildFoxFoodLabel1(a2.e_2.a("fox_food_text", foxFoodAmount1)); 
        buildFoxFoodLabel2(a2.e_2.a("fox_food_text", foxFoodAmount2));
        
        if (combo > 0) 
        {
            focusGameView();
            buildComboLabel(a2.e_2.a("combo_earned", combo));
        } else 
        {
            buildComboLabel(a2.e_2.a("combo_earned", 0));
        }
        playResultAnimation(combo);
        // Turns touch back on for r0().m0(), which nextClickListener disables when the exit
        // starts.
        r0().m0().setTouchable(Touchable.enabled);      
    }

    /**
     * checkDailyReset runs first, so any value it clears through k1(0) is already cleared when J()
     * is read; k1 then receives J() + 1.
     */
    public void saveProgress() 
    {    
        checkDailyReset();    
        completedLevels = b2.d_2.J() + 1; 
        b2.d_2.k1(completedLevels); 
        System.out.println("Сохраненные пройденного уровня " + completedLevels);        
    }

    /**
     * Both strings are today's date in dd/MM/yy format. When the stored state is 1, today's date
     * is saved and the state becomes 2. If the stored date differs from today, the daily counters
     * are cleared and today's date is stored, so the cleared day starts today.
     */
    public void checkDailyReset () 
	{
        Calendar calendar = Calendar.getInstance(); // Получаем сегодняшнюю дату
        DateFormat df = new SimpleDateFormat("dd/MM/yy");
        
        savedDate = df.format(calendar.getTime());
        currentDate = df.format(calendar.getTime());

        // A state of 1 stores today's date once and moves the state to 2; any other value goes
        // straight on to the comparison.
        dateState = b2.d_2.q();

        
        if (dateState == 1) 
        {
            System.out.println("сохраненная дата   " + savedDate);
         
            
            b2.d_2.R0(savedDate);  
            dateState = 2;
            b2.d_2.S0(2);
        }
     
        // savedDate is replaced here by b2.d_2.p(), so the comparison uses that stored string, not
        // the one formatted above.
        savedDate = b2.d_2.p();  
        System.out.println("дата этого дня  дата  " + currentDate);  

        // Сбрасываем дневные счётчики, если сохранённая дата не совпадает с сегодняшней
        if(!savedDate.equals(currentDate)) 
        {
            // The check is plain string equality on dd/MM/yy, so any difference, earlier or later,
            // writes 0 to ten values, rereads completedLevels through J(), stores today and sets
            // the state to 2.
            System.out.println("зашли в обнуление  " + currentDate);
            b2.d_2.f1(0);
            b2.d_2.X0(0);
            b2.d_2.d1(0);
            b2.d_2.a1(0);
            b2.d_2.e1(0);
            b2.d_2.k1(0);
            completedLevels = b2.d_2.J();
            b2.d_2.c1(0);
            b2.d_2.M0(0);
            b2.d_2.g1(0);
            b2.d_2.r1(0);         
            b2.d_2.R0(currentDate);
            dateState = 2;
            b2.d_2.S0(2);
        }
    }

    /**
     * Passed to game.e.bar.O1 by launchParticles; when run it gives the bar, through V, a q_2 of
     * p0.a_2.i(0.3F) and an o_2 whose Runnable calls restoreGameView.
     */
    private Runnable restoreCallback = new Runnable() 
    {
        public void run () 
        {
            p0.b_2 fadeOut = p0.a_2.i(0.3F);
            p0.o_2 run = new p0.o_2();
            run.i(new Runnable() 
            {
                public void run () 
                {
                    restoreGameView();
                }
            });
            game.e.bar.V(new q_2(fadeOut, run));
        }
    };

    /**
     * Given with nextButton in playExitAnimation. fadeEffect, runAction and actionSequence are
     * made once and reset with k() on later runs; fadeEffect gets n(0.0F) and j(0.15F), runAction
     * gets continueAction, and both are added with h in that order before V hands the sequence to
     * this screen.
     */
    private Runnable showResultsAction = new Runnable() 
    {
        public void run() 
        {
            if (fadeEffect == null) 
            {
                fadeEffect = new p0.b_2();
            } else 
			{
                fadeEffect.k();
            }
            
            fadeEffect.n(0.0F);
            fadeEffect.j(0.15F);
            
            if (runAction == null) 
            {
                runAction = new o_2();
            } else 
			{
                runAction.k();
            }
            
            runAction.i(continueAction);
            
            if (actionSequence == null) 
            {
                actionSequence = new q_2();
            } else 
			{
                actionSequence.k();
            }
            
            actionSequence.h(fadeEffect);
            actionSequence.h(runAction);
            
            V(actionSequence);

            // Afterwards levelClearImage gets L0(), the plate and ring get Z(), and every particle
            // goes to d2.h_2.h.free before the array is cleared, so none is freed twice or drawn
            // after being freed.
            if (levelClearImage != null) 
            {
                levelClearImage.L0();
            }
            plateImage.Z();
            ringImage.Z();

            for (g2.f_2 p : particles) 
            {
                d2.h_2.h.free(p);
            }
            particles.clear();
        }
    };
    
    /**
     * Draws its super content and then the particles on each draw, only while mainPanel is set;
     * buildLayout passes it to mainPanel.q1.
     */
    class Confetti extends o0.b_2 {
        @Override
        public void draw (Batch batch, float pa) 
        {
            super.draw(batch, pa);
			
            if (mainPanel != null) 
            {
                updateParticles(batch);
            }
        }
        
        private void updateParticles (Batch batch) 
        {
            // Одновременно не больше семи частиц
            if (particles.size < 7) 
            {
                // At most one particle is added per draw, so the list fills to seven over seven
                // draws; each new one is set up by resetParticle.
                g2.f_2 p = d2.h_2.h.obtain();
                p.setColor(V1.c_2.h0);
                resetParticle(p);
                particles.add(p);
            }
            
            // With r0().n0() at 1000 the reset distance is 400; a particle moving 2 units per draw
            // passes it on the 201st draw, when D has shrunk by 0.995^201 ≈ 0.37.
            for (int i = 0; i < particles.size; i++) 
            {
                j2.d_2 p = (j2.d_2) particles.get(i);
                p.x += p.B;
                p.y += p.C;
                p.I = (float)Math.sqrt((p.x - p.J) * (p.x - p.J) + (p.y - p.K) * (p.y - p.K));
                p.E *= p.F;
                p.D *= 0.995F;
                p.setPosition(p.x, p.y);
                p.setScale(p.D);
                p.setRotation(p.z);
                p.setAlpha(0.7F);
                p.draw(batch);
				
                if (p.I > r0().n0() * 0.4F) 
                {
                    resetParticle(p);
                }
            }
        }
        private void resetParticle (j2.d_2 p) 
        {
            // Random direction: a random fraction of 2π in radians, converted to degrees for the
            // particle rotation.
            float ang = MathUtils.random() * MathUtils.PI2;
            float vx = MathUtils.cos(ang);
            float vy = MathUtils.sin(ang);
            p.z = ang * MathUtils.radiansToDegrees;
            p.y = centerImage.w0() + centerImage.j0() * 0.5F;
            p.K = centerImage.w0() + centerImage.j0() * 0.5F;
            p.x = centerImage.u0() + centerImage.t0() * 0.5F;
            p.J = centerImage.u0() + centerImage.t0() * 0.5F;
            p.D = MathUtils.random(0.6F, 1.2F);
            p.A = MathUtils.random() * 360.0F;
            p.F = 0.98F;
            p.I = 0.0F;
            float speed = MathUtils.random(r0().n0() * 0.001F, r0().n0() * 0.003F);
            p.B = vx * speed;
            p.C = vy * speed;
            p.setColor(V1.c_2.h0);
        }
    }
    
    /**
     * On a click the bar gets M1(true) and restoreGameView, touch on r0().m0() is turned off so no
     * further touch reaches it during the exit, then playExitAnimation runs and progress is
     * stored.
     */
    protected ChangeListener nextClickListener = new ChangeListener() 
    {
    
        public void changed(ChangeEvent event, Actor actor) 
        {     
            game.e.bar.M1(true);
            restoreGameView();
            r0().m0().setTouchable(Touchable.disabled);
            playExitAnimation();
            // Pre-increment stores the new value: currentLevel 4 becomes 5 and Z0 receives 5.
            b2.d_2.Z0(++currentLevel);            
            saveProgress();
            a2.d_2.l(a2.d_2.f() + 1);
        }
    };
}
