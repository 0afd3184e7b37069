// Stand-in for libGDX's Sprite under its renamed members.
package X;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Sprite extends com.badlogic.gdx.graphics.g2d.Sprite {
    public Sprite() {}

    public Sprite(TextureRegion region) { super(region); }

    public void G(Color color) { setColor(color); }

    public void J(float x, float y) { setPosition(x, y); }

    public void K(float degrees) { setRotation(degrees); }

    public void L(float scale) { setScale(scale); }

    public void D(float alpha) { setAlpha(alpha); }

    public void p(Batch batch) { draw(batch); }
}
