package level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Draws the front texture, then the back texture clipped to a rectangle whose width is progress
 * times the texture width.
 */
public class ProgressSprite extends o0.e_2 
{
    private float progress;
    private l0.k_2 clipBounds = new l0.k_2();
    private l0.k_2 transform = new l0.k_2(0.0F, 0.0F, 0.0F, 0.0F);
    private TextureAtlas.AtlasRegion frontTexture;
    private TextureAtlas.AtlasRegion backTexture;
	
    public ProgressSprite (TextureAtlas.AtlasRegion front, TextureAtlas.AtlasRegion back) 
    {
        this.frontTexture = front;
        this.backTexture = back;
        g1(front.getRegionWidth(), front.getRegionHeight());
        transform.g = 0.0F;
        transform.h = j0();
    }
	
    public void setProgress (float p) 
    {
        this.progress = p;
        // Example: a 200-wide texture with p = 0.25 gives a clip 50 wide. p = 0 gives an empty
        // clip.
        transform.g = frontTexture.getRegionWidth() * p;
    }
    
    public void d0 (X.b_2 batch, float pa) 
    {
        Color color = getColor();
        batch.G(color.r, color.g, color.b, color.a * pa);
        batch.o(frontTexture, u0(), w0(), l0(), m0(), t0(), j0(), p0(), q0(), o0());
        batch.flush();
        
        // The scissor rectangle is computed from transform, in the stage's coordinates.
        r0().X(transform, clipBounds);
		
        // Вторая текстура рисуется только внутри области прогресса
        if (r0.j_2.d(clipBounds)) 
        {
            batch.o(backTexture, u0(), w0(), l0(), m0(), t0(), j0(), p0(), q0(), o0());
            batch.flush();
            r0.j_2.c();
        }
        
        // Alpha is reset to 1 so the parent alpha does not carry over to later draws.
        batch.G(color.r, color.g, color.b, 1.0F);
    }
	
    /**
     * The clip rectangle follows the actor's position, so moving the actor keeps the progress area
     * aligned.
     */
    public void l1 (float f) 
    {
        super.l1(f);
        transform.e = f;
    }
	
    public void m1 (float f) 
    {
        super.m1(f);
        transform.f = f;
    }
}
