// Stand-in for libGDX's TextureRegionDrawable (l_2).
package r0;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class l_2 extends TextureRegionDrawable implements f_2 {
    public l_2(TextureRegion region) { super(region); }
}
