// Stand-in for the uitools drawable type: libGDX's Drawable under the name the widget code uses.
package uitools;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public interface Paintable extends Drawable {}
