/*
 * Draws a two-layer bar: the front region over the whole actor, then the back region clipped to a
 * rectangle whose width is the front region's width times the progress. setProgress sets that
 * width, the setX and setY overrides keep the rectangle's corner on the actor's position, and draw
 * turns the rectangle into scissors through the stage.
 */
package level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public class ProgressSprite extends o0.e_2 
{
    private float progress;
    private Rectangle clipBounds = new Rectangle();
    /**
     * Width starts at 0, and ScissorStack.pushScissors returns false for an empty area, so the
     * back region is not drawn until setProgress gets a positive value.
     */
    private Rectangle transform = new Rectangle(0.0F, 0.0F, 0.0F, 0.0F);
    private TextureAtlas.AtlasRegion frontTexture;
    private TextureAtlas.AtlasRegion backTexture;
	
    public ProgressSprite (TextureAtlas.AtlasRegion front, TextureAtlas.AtlasRegion back) 
    {
        this.frontTexture = front;
        this.backTexture = back;
        g1(front.getRegionWidth(), front.getRegionHeight());
        transform.width = 0.0F;
        transform.height = j0();
    }
	
    public void setProgress (float p) 
    {
        this.progress = p;
        // A 200-wide front region with p = 0.25 gives a 50-wide clip; p is not clamped.
        transform.width = frontTexture.getRegionWidth() * p;
    }
    
    public void draw (Batch batch, float pa) 
    {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * pa);
        batch.draw(frontTexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        // Flushing before the push and before the pop keeps each draw on the intended side of the
        // scissor change.
        batch.flush();
        
        getStage().calculateScissors(transform, clipBounds);
		
        // Вторая текстура рисуется только внутри области прогресса
        if (ScissorStack.pushScissors(clipBounds)) 
        {
            batch.draw(backTexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
            batch.flush();
            ScissorStack.popScissors();
        }
        
        batch.setColor(color.r, color.g, color.b, 1.0F);
    }
	
    public void setX (float f) 
    {
        super.setX(f);
        transform.x = f;
    }
	
    public void setY (float f) 
    {
        super.setY(f);
        transform.y = f;
    }
}
