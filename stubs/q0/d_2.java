// Stand-in for libGDX's Image (d_2), with the renamed Actor members.
package q0;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class d_2 extends Image implements o0.ActorMethods {
    public d_2(TextureRegion region) { super(region); }

    public d_2(NinePatch patch) { super(patch); }
}
