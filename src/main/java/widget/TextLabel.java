/*
 * A libGDX Label whose style can be built from the app's ColorValue instead of a libGDX Color.
 */
package widget;

import app.graphics.ColorValue;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * A Label whose style takes the app's ColorValue.
 */
public class TextLabel extends Label
{
  public TextLabel(String text, Style style) {
    super(text, style);
  }

  static public class Style extends LabelStyle
  {
    /**
     * Reads the four channels once into a new Color, so later changes to the ColorValue do not
     * reach the style.
     */
    public Style(BitmapFont font, ColorValue color) {
      super(font, new Color(color.red, color.green, color.blue, color.alpha));
    }
  }
}
