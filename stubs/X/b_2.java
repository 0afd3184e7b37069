// Stand-in for libGDX's Batch (b_2): the SpriteBatch the stage draws with, under its renamed members.
package X;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class b_2 extends SpriteBatch {
    public void G(float r, float g, float b, float a) { setColor(r, g, b, a); }

    public void o(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }
}
