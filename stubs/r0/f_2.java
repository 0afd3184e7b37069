// Stand-in for libGDX's Drawable (f_2).
package r0;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public interface f_2 extends Drawable {}
