// Stand-in for libGDX's NinePatchDrawable (i_2).
package r0;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class i_2 extends NinePatchDrawable implements f_2 {
    public i_2(NinePatch patch) { super(patch); }
}
