/*
 * Clickable panel that toggles a checked state on click and picks its background and child offset
 * from a Style according to pressed, hovered, focused, checked and disabled state. initialize
 * installs a ClickListener whose clicks flip checked through setChecked, which fires a cancellable
 * change event. Each draw re-validates, sets the background chosen by currentBackground,
 * temporarily shifts children by the state's offset and restores them after drawing. Preferred and
 * minimum sizes grow to fit the up, over and checked drawables. The pressed flag is set only
 * through setPressed and is separate from the click listener's own pressed state.
 */
package widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Pools;

public class StyledWidget extends Panel
{
  /**
   * Toggled by clicks; read by background and offset selection.
   */
  boolean checked;
  private ClickListener clickListener;
  /**
   * Set only through setPressed, not by touch input; while true, clicks are ignored and pressed
   * styling takes priority.
   */
  boolean pressed;
  private Style style;
  private boolean toggleEnabled = true;

  /**
   * Leaves style null, so setStyle must be called before the widget is drawn or measured, as those
   * read style fields directly.
   */
  public StyledWidget()
  {
    initialize();
  }

  /**
   * Style is set before sizing because the preferred size reads the style's drawables.
   */
  public StyledWidget(Style style)
  {
    initialize();
    setStyle(style);
    setSize(getPreferredWidth(), getPreferredHeight());
  }

  private void initialize()
  {
    setTouchable(Touchable.enabled);
    ClickListener handler = new ClickListener()
    {
      @Override
      public void clicked(InputEvent event, float x, float y)
      {
        // A widget marked pressed through setPressed keeps its checked state on click.
        if (StyledWidget.this.isPressed())
          return;
        StyledWidget widget = StyledWidget.this;
        // fireEvent true lets change listeners see and cancel the toggle.
        widget.setChecked(!widget.checked, true);
      }
    };
    this.clickListener = handler;
    addListener(handler);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // Layout is validated before drawing so children are in place before they are shifted.
    validate();
    setBackground(currentBackground());
    float offsetX;
    float offsetY;
    // Offset precedence: hover beats checked, and any pressed state falls to the up offsets; for
    // example hovered and checked uses overOffsetX and overOffsetY.
    if ((isHovered()) && (!isPressed()))
    {
      offsetX = this.style.overOffsetX;
      offsetY = this.style.overOffsetY;
    }
    else if ((isChecked()) && (!isPressed()))
    {
      offsetX = this.style.checkedOffsetX;
      offsetY = this.style.checkedOffsetY;
    }
    else
    {
      offsetX = this.style.upOffsetX;
      offsetY = this.style.upOffsetY;
    }
    boolean shifted = (offsetX != 0.0F) || (offsetY != 0.0F);
    SnapshotArray children = getChildren();
    // Children are moved by the state offset only while this widget draws them
    if (shifted)
    {
      for (int i = 0; i < children.size; i++)
        ((Actor)children.get(i)).moveBy(offsetX, offsetY);
    }
    super.draw(batch, parentAlpha);
    // The exact opposite move restores children, so their stored positions do not keep the offset
    // between frames.
    if (shifted)
    {
      for (int i = 0; i < children.size; i++)
        ((Actor)children.get(i)).moveBy(-offsetX, -offsetY);
    }
    Stage stage = getStage();
    // With action-driven rendering on, another frame is requested whenever hover and the
    // listener's pressed state differ.
    if (stage != null && stage.getActionsRequestRendering() && isHovered() != this.clickListener.isPressed()) {
      Gdx.graphics.requestRendering();
    }
  }

  /**
   * Minimum height is the preferred height, which already includes the drawable minimums.
   */
  @Override
  public float getMinimumHeight() {
    return getPreferredHeight();
  }

  /**
   * Checks run in priority order pressed, hovered, focused, checked, disabled, then up, and a null
   * drawable at any step falls through to the next; for example pressed with no pressedDrawable
   * while hovered and checked returns checkedOverDrawable if set, else overDrawable.
   */
  protected Drawable currentBackground()
  {
    Drawable drawable;
    if (isPressed())
    {
      drawable = this.style.pressedDrawable;
      if (drawable != null)
        return drawable;
    }
    if (isHovered())
    {
      if (isChecked())
      {
        drawable = this.style.checkedOverDrawable;
        if (drawable != null)
          return drawable;
      }
      drawable = this.style.overDrawable;
      if (drawable != null)
        return drawable;
    }
    if (isFocused())
    {
      if (isChecked())
      {
        drawable = this.style.checkedFocusedDrawable;
        if (drawable != null)
          return drawable;
      }
      else
      {
        drawable = this.style.focusedDrawable;
        if (drawable != null)
          return drawable;
      }
    }
    // Read once here because both the checked and unchecked branches below use it.
    boolean disabled = isDisabled();
    if (isChecked())
    {
      if (disabled)
      {
        drawable = this.style.checkedDisabledDrawable;
        if (drawable != null)
          return drawable;
      }
      drawable = this.style.checkedDrawable;
      if (drawable != null)
        return drawable;
      // A checked widget with neither checked drawable set can still show focusedDrawable when
      // focused, which the focus branch above only tried for unchecked widgets.
      if (isFocused())
      {
        drawable = this.style.focusedDrawable;
        if (drawable != null)
          return drawable;
      }
    }
    if (disabled)
    {
      drawable = this.style.disabledDrawable;
      if (drawable != null)
        return drawable;
    }
    // Final fallback; null if the style has no upDrawable.
    return this.style.upDrawable;
  }

  @Override
  public float getMinimumWidth() {
    return getPreferredWidth();
  }

  public boolean isChecked() {
    return this.checked;
  }

  public boolean isPressed() {
    return this.pressed;
  }

  public boolean isFocused() {
    return hasKeyboardFocus();
  }

  public boolean isHovered() {
    return this.clickListener.isOver();
  }

  /**
   * Width is the larger of the panel's own preferred width and the minimum widths of the up, over
   * and checked drawables; for example 50, 80 and 100 give 100. Other drawables do not affect
   * size.
   */
  @Override
  public float getPreferredWidth()
  {
    float width = super.getPreferredWidth();
    Drawable drawable;
    if ((drawable = this.style.upDrawable) != null)
      width = Math.max(width, drawable.getMinWidth());
    if ((drawable = this.style.overDrawable) != null)
      width = Math.max(width, drawable.getMinWidth());
    if ((drawable = this.style.checkedDrawable) != null)
      width = Math.max(width, drawable.getMinWidth());
    return width;
  }

  /**
   * Package-private; a no-op when the state is unchanged, so no event fires for a repeated value.
   */
  void setChecked(boolean checked, boolean fireEvent)
  {
    if (this.checked == checked)
      return;
    this.checked = checked;
    if (fireEvent)
    {
      // A cancelled change event reverts the new state
      ChangeListener.ChangeEvent event = Pools.obtain(ChangeListener.ChangeEvent.class);
      if (fire(event))
        this.checked = (!checked);
      // The event comes from a shared pool and is returned after firing.
      Pools.free(event);
    }
  }

  public void setPressed(boolean pressed)
  {
    this.pressed = pressed;
  }

  /**
   * Applies the new background at once; the widget's size is not recomputed here.
   */
  public void setStyle(Style style)
  {
    if (style == null)
      throw new IllegalArgumentException("style cannot be null.");
    this.style = style;
    setBackground(currentBackground());
  }

  @Override
  public float getPreferredHeight()
  {
    float height = super.getPreferredHeight();
    Drawable drawable;
    if ((drawable = this.style.upDrawable) != null)
      height = Math.max(height, drawable.getMinHeight());
    if ((drawable = this.style.overDrawable) != null)
      height = Math.max(height, drawable.getMinHeight());
    if ((drawable = this.style.checkedDrawable) != null)
      height = Math.max(height, drawable.getMinHeight());
    return height;
  }

  /**
   * Unset drawables are allowed and skipped by currentBackground; offsets default to 0, which
   * leaves children unmoved.
   */
  static public class Style
  {
    public Drawable checkedDisabledDrawable;
    public Drawable checkedDrawable;
    public float checkedOffsetX;
    public float checkedOffsetY;
    public Drawable checkedOverDrawable;
    public Drawable checkedFocusedDrawable;
    public Drawable disabledDrawable;
    public Drawable focusedDrawable;
    public Drawable overDrawable;
    public float overOffsetX;
    public float overOffsetY;
    public Drawable pressedDrawable;
    public Drawable upDrawable;
    public float upOffsetX;
    public float upOffsetY;

    /**
     * Sets only the up, over and checked drawables; the rest stay null and the offsets 0.
     */
    public Style(Drawable upDrawable, Drawable overDrawable, Drawable checkedDrawable) {
      this.upDrawable = upDrawable;
      this.overDrawable = overDrawable;
      this.checkedDrawable = checkedDrawable;
    }

    public Style() {
    }
  }
}
