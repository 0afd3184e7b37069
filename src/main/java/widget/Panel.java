package widget;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * A Table whose layout sizes go by the names subclasses override; libGDX's own getters read them.
 */
public class Panel extends Table
{
  /**
   * This calls super. Calling getPrefWidth() here would bounce back to this method forever.
   */
  public float getPreferredWidth() {
    return super.getPrefWidth();
  }

  public float getPreferredHeight() {
    return super.getPrefHeight();
  }

  public float getMinimumWidth() {
    return super.getMinWidth();
  }

  public float getMinimumHeight() {
    return super.getMinHeight();
  }

  /**
   * libGDX layout reads through these overrides, so a subclass that overrides getPreferredWidth
   * changes the layout.
   */
  @Override
  public float getPrefWidth() {
    return getPreferredWidth();
  }

  @Override
  public float getPrefHeight() {
    return getPreferredHeight();
  }

  @Override
  public float getMinWidth() {
    return getMinimumWidth();
  }

  @Override
  public float getMinHeight() {
    return getMinimumHeight();
  }

  /**
   * A panel that takes no touches is disabled.
   */
  public boolean isDisabled() {
    // Only Touchable.disabled counts. A panel set to childrenOnly is not disabled.
    return getTouchable() == Touchable.disabled;
  }
}
