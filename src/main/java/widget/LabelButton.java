package widget;

import app.graphics.ColorValue;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

/**
 * A StyledWidget showing one centred line of text in the style's font and colour.
 */
public class LabelButton extends StyledWidget
{
  private final TextLabel label;

  public LabelButton(String text, Style style) {
    super(style);
    this.label = new TextLabel(text, new TextLabel.Style(style.font, style.fontColor));
    this.label.setAlignment(Align.center);
    add(this.label).expand().fill();
    // The size is set once, from the initial text. Changing the text later does not resize the
    // button.
    setSize(getPreferredWidth(), getPreferredHeight());
  }

  public TextLabel getLabel() {
    return this.label;
  }

  /**
   * Sets the origin (rotation and scale centre) by alignment.
   */
  public void setAnchor(int alignment) {
    // This moves only the origin. The position stays the same.
    setOrigin(alignment);
  }

  static public class Style extends StyledWidget.Style
  {
    public BitmapFont font;
    public ColorValue fontColor;
  }
}
