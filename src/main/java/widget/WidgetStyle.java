/*
 * Poolable set of layout and appearance values for one actor, mostly boxed so null can mean unset.
 * A shared default instance is built lazily by getDefault and rebuilt when Gdx.files changes;
 * every new or reset instance starts as a copy of it. Values flow between instances in two ways:
 * assign copies every field including nulls, while copyFrom only overlays the non-null ones.
 * Setters return this for chaining, and the size setters pin current, minimum and maximum to one
 * value.
 */
package widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

public class WidgetStyle<T extends Actor>
  implements Pool.Poolable
{
  /**
   * Boxed once and shared, so defaults and the preset setters reuse these objects; DEFAULT_ALIGN
   * is the same Integer as ONE_INT.
   */
  private static final Float ONE_FLOAT = 1.0F;
  private static final Float ZERO_FLOAT = 0.0F;
  private static final Integer ONE_INT = 1;
  private static final Integer ZERO_INT = 0;
  private static final Integer TWO_INT = 2;
  private static final Integer FOUR_INT = 4;
  private static final Integer EIGHT_INT = 8;
  private static final Integer SIXTEEN_INT = 16;
  private static final Integer DEFAULT_ALIGN = ONE_INT;
  /**
   * Gdx.files instance the current defaults were built for; a different one triggers a rebuild.
   */
  private static Files cachedSkin;
  private static WidgetStyle<?> defaultStyle;
  /**
   * Actor this style describes; only toString reads it, and reset clears it.
   */
  Actor actor;
  Integer align;
  SizeValue background;
  SizeValue backgroundDown;
  SizeValue backgroundOver;
  SizeValue backgroundUp;
  Boolean clip;
  float floatA;
  float floatB;
  float floatC;
  float floatD;
  Integer fillMode;
  SizeValue height;
  /**
   * Starts at -1, and reset puts it back to -1.
   */
  int index = -1;
  int intA;
  int intB;
  SizeValue maxHeight;
  SizeValue maxWidth;
  SizeValue minHeight;
  SizeValue minWidth;
  SizeValue pad;
  SizeValue padBottom;
  float padBottomValue;
  SizeValue padRight;
  float padRightValue;
  SizeValue padTop;
  float padTopValue;
  float padLeftValue;
  private Panel parent;
  Float scaleX;
  Float scaleY;
  Integer spacingX;
  Integer spacingY;
  Boolean visible;
  boolean valid;
  SizeValue width;

  /**
   * Starts from the shared defaults when they exist; otherwise every boxed field stays null.
   */
  public WidgetStyle()
  {
    WidgetStyle defaults;
    if ((defaults = getDefault()) != null)
      assign(defaults);
  }

  static public WidgetStyle<?> getDefault()
  {
    // The defaults are rebuilt whenever the platform's file access changes
    if ((cachedSkin == null) || (cachedSkin != Gdx.files))
    {
      // cachedSkin is updated before the new instance is built, so that instance's constructor,
      // seeing a matching cache when Gdx.files is set, takes the previous defaults (null on first
      // use) instead of starting another rebuild.
      cachedSkin = Gdx.files;
      defaultStyle = new WidgetStyle();
      defaultStyle.width = SizeValue.DEFAULT_WIDTH;
      defaultStyle.height = SizeValue.DEFAULT_HEIGHT;
      defaultStyle.minWidth = SizeValue.DEFAULT_MIN_WIDTH;
      defaultStyle.minHeight = SizeValue.DEFAULT_MIN_HEIGHT;
      defaultStyle.maxWidth = SizeValue.DEFAULT_MAX_WIDTH;
      defaultStyle.maxHeight = SizeValue.DEFAULT_MAX_HEIGHT;
      // All eight SizeValue box and pad fields share SizeValue.ZERO.
      defaultStyle.background = (defaultStyle.backgroundUp = defaultStyle.backgroundDown = defaultStyle.backgroundOver = defaultStyle.pad = defaultStyle.padTop = defaultStyle.padBottom = defaultStyle.padRight = SizeValue.ZERO);
      // Default scale is 0; setPressedDefaults raises it to 1.
      defaultStyle.scaleX = (defaultStyle.scaleY = ZERO_FLOAT);
      defaultStyle.align = DEFAULT_ALIGN;
      defaultStyle.spacingX = (defaultStyle.spacingY = ZERO_INT);
      defaultStyle.fillMode = ONE_INT;
      // clip and visible stay null by default, so copyFrom from a default never overrides them.
      defaultStyle.clip = null;
      defaultStyle.visible = null;
    }
    return defaultStyle;
  }

  /**
   * Nulls exactly the fields assign and copyFrom handle, leaving actor, parent, index, valid and
   * the primitive fields untouched; after clear, copyFrom can only fill fields the source has set.
   */
  void clear() {
    this.width = null;
    this.height = null;
    this.minWidth = null;
    this.minHeight = null;
    this.maxWidth = null;
    this.maxHeight = null;
    this.background = null;
    this.backgroundUp = null;
    this.backgroundDown = null;
    this.backgroundOver = null;
    this.pad = null;
    this.padTop = null;
    this.padBottom = null;
    this.padRight = null;
    this.scaleX = null;
    this.scaleY = null;
    this.align = null;
    this.spacingX = null;
    this.spacingY = null;
    this.fillMode = null;
    this.clip = null;
    this.visible = null;
  }

  /**
   * Sets both spacings to 1.
   */
  public WidgetStyle<T> setCheckedDefaults()
  {
    this.spacingX = (this.spacingY = ONE_INT);
    return this;
  }

  public WidgetStyle<T> setPressedDefaults() {
    this.scaleX = (this.scaleY = ONE_FLOAT);
    return this;
  }

  /**
   * Routes through the SizeValue overload, so a number also pins minimum and maximum height.
   */
  public WidgetStyle<T> setHeight(float size) {
    setHeight(SizeValue.Constant.of(size));
    return this;
  }

  /**
   * Pins height, minHeight and maxHeight to one value; for example setHeight(40) makes all three
   * the same value.
   */
  public WidgetStyle<T> setHeight(SizeValue value)
  {
    if (value == null)
      throw new IllegalArgumentException("height cannot be null.");
    this.height = value;
    this.minHeight = value;
    this.maxHeight = value;
    return this;
  }

  /**
   * Overlay: only fields that are non-null in other replace ours, and a null other is ignored; for
   * example if other sets only width, height here is kept.
   */
  void copyFrom(WidgetStyle other)
  {
    if (other == null)
      return;
    SizeValue value;
    if ((value = other.width) != null)
      this.width = value;
    if ((value = other.height) != null)
      this.height = value;
    if ((value = other.minWidth) != null)
      this.minWidth = value;
    if ((value = other.minHeight) != null)
      this.minHeight = value;
    if ((value = other.maxWidth) != null)
      this.maxWidth = value;
    if ((value = other.maxHeight) != null)
      this.maxHeight = value;
    if ((value = other.background) != null)
      this.background = value;
    if ((value = other.backgroundUp) != null)
      this.backgroundUp = value;
    if ((value = other.backgroundDown) != null)
      this.backgroundDown = value;
    if ((value = other.backgroundOver) != null)
      this.backgroundOver = value;
    if ((value = other.pad) != null)
      this.pad = value;
    if ((value = other.padTop) != null)
      this.padTop = value;
    if ((value = other.padBottom) != null)
      this.padBottom = value;
    if ((value = other.padRight) != null)
      this.padRight = value;
    Float floatValue;
    if ((floatValue = other.scaleX) != null)
      this.scaleX = floatValue;
    if ((floatValue = other.scaleY) != null)
      this.scaleY = floatValue;
    Integer intValue;
    if ((intValue = other.align) != null)
      this.align = intValue;
    if ((intValue = other.spacingX) != null)
      this.spacingX = intValue;
    if ((intValue = other.spacingY) != null)
      this.spacingY = intValue;
    if ((intValue = other.fillMode) != null)
      this.fillMode = intValue;
    Boolean flag;
    if ((flag = other.clip) != null)
      this.clip = flag;
    if ((flag = other.visible) != null)
      this.visible = flag;
  }

  public WidgetStyle<T> setPad(float size) {
    setPad(SizeValue.Constant.of(size));
    return this;
  }

  /**
   * Sets the overall pad and the top, bottom and right pads together, unlike setPadBottom, which
   * changes only padBottom.
   */
  public WidgetStyle<T> setPad(SizeValue value) {
    if (value == null)
      throw new IllegalArgumentException("pad cannot be null.");
    this.pad = value;
    this.padBottom = value;
    this.padTop = value;
    this.padRight = value;
    return this;
  }

  public WidgetStyle<T> setPadBottom(float size) {
    this.padBottom = SizeValue.Constant.of(size);
    return this;
  }

  /**
   * Called when the instance goes back to a libGDX Pool: detaches actor and parent, marks it
   * invalid, restores index -1 and reloads the shared defaults through assign.
   */
  @Override
  public void reset() {
    this.actor = null;
    this.parent = null;
    this.valid = false;
    this.index = -1;
    assign(getDefault());
  }

  public WidgetStyle<T> setPadRight(float size) {
    this.padRight = SizeValue.Constant.of(size);
    return this;
  }

  /**
   * Full copy: every field, null values included, so fields unset in other become unset here; a
   * null other throws NullPointerException.
   */
  void assign(WidgetStyle other) {
    this.width = other.width;
    this.height = other.height;
    this.minWidth = other.minWidth;
    this.minHeight = other.minHeight;
    this.maxWidth = other.maxWidth;
    this.maxHeight = other.maxHeight;
    this.background = other.background;
    this.backgroundUp = other.backgroundUp;
    this.backgroundDown = other.backgroundDown;
    this.backgroundOver = other.backgroundOver;
    this.pad = other.pad;
    this.padTop = other.padTop;
    this.padBottom = other.padBottom;
    this.padRight = other.padRight;
    this.scaleX = other.scaleX;
    this.scaleY = other.scaleY;
    this.align = other.align;
    this.spacingX = other.spacingX;
    this.spacingY = other.spacingY;
    this.fillMode = other.fillMode;
    this.clip = other.clip;
    this.visible = other.visible;
  }

  /**
   * Only stored here; reset clears it.
   */
  public void setParent(Panel parent) {
    this.parent = parent;
  }

  public WidgetStyle<T> setWidth(float size) {
    setWidth(SizeValue.Constant.of(size));
    return this;
  }

  /**
   * Same pinning as setHeight, applied to width, minWidth and maxWidth.
   */
  public WidgetStyle<T> setWidth(SizeValue value) {
    if (value == null)
      throw new IllegalArgumentException("width cannot be null.");
    this.width = value;
    this.minWidth = value;
    this.maxWidth = value;
    return this;
  }

  @Override
  public String toString()
  {
    // Shows the described actor when one is attached, else Object's default string.
    return this.actor != null ? this.actor.toString() : super.toString();
  }
}
