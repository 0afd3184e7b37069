// Stand-in for the uitools region drawable: libGDX's TextureRegionDrawable as a Paintable.
package uitools;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class RegionPaintable extends TextureRegionDrawable implements Paintable {
  public RegionPaintable(TextureRegion region) {
    super(region);
  }
}
