/*
 * Tests StyledWidget, WidgetStyle and LabelButton on a headless libGDX with a mock GL and a 100 by
 * 100 stage whose batch is a mock. Input reaches widgets through stage touch calls and fired enter
 * and exit events, and the drawables are mocks that report only minimum sizes.
 */
package widget;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import app.graphics.ColorValue;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class WidgetTest {
  private Stage stage;

  @BeforeClass
  public static void startGdx() {
    // The headless application sets Gdx.app and the file handles; the mock GL lets textures, such
    // as the default font's, be made without a GPU.
    new HeadlessApplication(new ApplicationAdapter() {});
    Gdx.gl = Gdx.gl20 = mock(GL20.class);
  }

  @Before
  public void makeStage() {
    stage = new Stage(new StretchViewport(100, 100), mock(Batch.class));
    // Centring the camera puts stage (0, 0) at the bottom left, so stage coordinates run from 0 to
    // 100.
    stage.getViewport().update(100, 100, true);
  }

  private static Drawable drawable(float minWidth, float minHeight) {
    // Only the minimum sizes are stubbed; Mockito makes the other getters return 0 and draw do
    // nothing.
    Drawable drawable = mock(Drawable.class);
    when(drawable.getMinWidth()).thenReturn(minWidth);
    when(drawable.getMinHeight()).thenReturn(minHeight);
    return drawable;
  }

  private StyledWidget widgetOnStage(StyledWidget.Style style) {
    StyledWidget widget = new StyledWidget(style);
    stage.addActor(widget);
    return widget;
  }

  /** The headless screen is 0 high, so screen (x, -y) is stage (x, y); (10, 10) is inside the widget. */
  private void click() {
    stage.touchDown(10, -10, 0, 0);
    stage.touchUp(10, -10, 0, 0);
  }

  /** The headless stage sends no enter or exit events of its own. */
  private void mouse(Actor actor, InputEvent.Type type) {
    InputEvent event = new InputEvent();
    event.setType(type);
    // Pointer -1 marks the event as coming from the mouse rather than a finger, as scene2d's
    // ClickListener requires before it changes its over state.
    event.setPointer(-1);
    actor.fire(event);
  }

  @Test
  public void clickTogglesCheckedWithAChangeEventThatCanCancelIt() {
    // A 60 by 30 up drawable gives the widget that size at (0, 0), so the click at (10, 10) hits
    // it.
    StyledWidget widget = widgetOnStage(new StyledWidget.Style(drawable(60, 30), null, null));
    int[] changes = {0};
    boolean[] cancel = {false};
    widget.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        changes[0]++;
        if (cancel[0])
          event.cancel();
      }
    });
    click();
    assertTrue(widget.isChecked());
    assertEquals(1, changes[0]);
    cancel[0] = true;
    // The cancelled change is still counted, yet the widget stays checked instead of toggling
    // back.
    click();
    assertTrue(widget.isChecked());
    assertEquals(2, changes[0]);
    widget.setPressed(true);
    // While pressed, a click fires no change event, so the count stays at 2.
    click();
    assertEquals(2, changes[0]);
  }

  @Test
  public void backgroundFollowsPressedOverFocusCheckedDisabledUp() {
    StyledWidget.Style style = new StyledWidget.Style(drawable(60, 30), drawable(0, 0), drawable(0, 0));
    style.pressedDrawable = drawable(0, 0);
    style.checkedOverDrawable = drawable(0, 0);
    style.checkedFocusedDrawable = drawable(0, 0);
    style.checkedDisabledDrawable = drawable(0, 0);
    style.disabledDrawable = drawable(0, 0);
    StyledWidget widget = widgetOnStage(style);
    // Every state is switched on here; each later step turns one off to expose the next background
    // in priority order.
    widget.setPressed(true);
    mouse(widget, InputEvent.Type.enter);
    stage.setKeyboardFocus(widget);
    widget.setChecked(true, false);
    widget.setTouchable(Touchable.disabled);
    assertSame(style.pressedDrawable, widget.currentBackground());
    widget.setPressed(false);
    assertSame(style.checkedOverDrawable, widget.currentBackground());
    mouse(widget, InputEvent.Type.exit);
    assertSame(style.checkedFocusedDrawable, widget.currentBackground());
    stage.setKeyboardFocus(null);
    assertSame(style.checkedDisabledDrawable, widget.currentBackground());
    widget.setChecked(false, false);
    assertSame(style.disabledDrawable, widget.currentBackground());
    widget.setTouchable(Touchable.enabled);
    assertSame(style.upDrawable, widget.currentBackground());
  }

  @Test
  public void preferredAndMinimumSizesTakeTheDrawablesMinimumSizes() {
    StyledWidget widget = new StyledWidget(new StyledWidget.Style(drawable(60, 20), drawable(50, 30), drawable(40, 10)));
    // Each size is the largest among the three drawables: widths 60, 50, 40 give 60 and heights
    // 20, 30, 10 give 30, for preferred and minimum alike.
    assertEquals(60, widget.getPrefWidth(), 0);
    assertEquals(30, widget.getPrefHeight(), 0);
    assertEquals(60, widget.getMinWidth(), 0);
    assertEquals(30, widget.getMinHeight(), 0);
    // The constructor already sizes the widget to its preferred size, with no layout pass.
    assertEquals(60, widget.getWidth(), 0);
    assertEquals(30, widget.getHeight(), 0);
  }

  @Test
  public void widgetStyleDefaultsLayeringSettersAndReset() {
    WidgetStyle<Actor> style = new WidgetStyle<>();
    assertSame(SizeValue.DEFAULT_WIDTH, style.width);
    assertSame(SizeValue.DEFAULT_MAX_HEIGHT, style.maxHeight);
    assertSame(SizeValue.ZERO, style.padRight);
    assertEquals(1, (int) style.align);
    assertNull(style.visible);
    WidgetStyle<Actor> layer = new WidgetStyle<>();
    // After clear, copyFrom takes only what layer set, pad and visible, so style's width keeps its
    // default.
    layer.clear();
    // One setPad value is shared by all four sides: padTop and padRight are the same object as
    // pad.
    layer.setPad(4);
    layer.visible = true;
    style.copyFrom(layer);
    assertEquals(4, style.padBottom.get(null), 0);
    assertSame(style.pad, style.padTop);
    assertSame(style.pad, style.padRight);
    assertSame(SizeValue.DEFAULT_WIDTH, style.width);
    assertTrue(style.visible);
    // setWidth and setHeight each set the minimum, preferred and maximum alike, and return the
    // style for chaining.
    style.setWidth(10).setHeight(20);
    assertEquals(10, style.minWidth.get(null), 0);
    assertSame(style.width, style.maxWidth);
    assertEquals(20, style.maxHeight.get(null), 0);
    assertSame(style.height, style.minHeight);
    style.actor = new Actor();
    style.index = 3;
    style.reset();
    assertNull(style.actor);
    assertEquals(-1, style.index);
    assertSame(SizeValue.DEFAULT_WIDTH, style.width);
    assertSame(SizeValue.ZERO, style.pad);
    assertNull(style.visible);
  }

  @Test
  public void labelButtonDrawsItsTextInItsColour() {
    LabelButton.Style style = new ActionButton();
    // The no-argument BitmapFont loads libGDX's bundled default font through the headless file
    // handles and the mock GL.
    style.font = new BitmapFont();
    style.fontColor = ColorValue.ACCENT;
    LabelButton button = new LabelButton("Accept", style);
    assertEquals("Accept", button.getLabel().getText().toString());
    assertTrue(button.getWidth() >= button.getLabel().getPrefWidth());
    Batch batch = mock(Batch.class);
    button.draw(batch, 1);
    ArgumentCaptor<float[]> vertices = ArgumentCaptor.forClass(float[].class);
    // Each glyph is one quad of 4 vertices by 5 floats (x, y, colour, u, v), so the six letters of
    // Accept make 6 × 20 floats.
    verify(batch).draw(any(Texture.class), vertices.capture(), eq(0), intThat(count -> count == 6 * 20));
    // Index 2 is the first vertex's packed colour, which must be the style's font colour.
    assertEquals(ColorValue.ACCENT.toFloatBits(), vertices.getValue()[2], 0);
  }
}
