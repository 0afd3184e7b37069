/*
 * Tests how the color value type packs, unpacks, parses, clamps and compares, and how named colors
 * are looked up. It also checks that a camera projects a world point to the screen and back, with
 * Gdx.graphics mocked as an 800×600 display.
 */
package app.graphics;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

public class GraphicsTest {
    @Test
    public void colorPacksUnpacksAndParses() {
        // 0x336699ff is read as RGBA8888, giving red 0x33, green 0x66, blue 0x99 and alpha 0xff.
        ColorValue c = new ColorValue(0x336699ff);
        assertEquals(0x33 / 255f, c.red, 1e-6);
        assertEquals(0x99 / 255f, c.blue, 1e-6);
        assertEquals(1f, c.alpha, 1e-6);
        // toIntBits packs the bytes in reverse order (alpha, blue, green, red), giving 0xff996633.
        assertEquals(0xff996633, c.toIntBits());
        ColorValue back = new ColorValue();
        ColorValue.setFromFloatBits(back, c.toFloatBits());
        assertEquals(c, back);
        ColorValue packed = new ColorValue();
        ColorValue.setFromRgba8888(packed, 0x336699ff);
        assertEquals(c, packed);
        // A six-digit hex string gets full alpha, with or without the leading #. Two more digits
        // set alpha, here 0x80.
        assertEquals(c, ColorValue.fromHex("#336699"));
        assertEquals(0x80 / 255f, ColorValue.fromHex("33669980").alpha, 1e-6);
        assertEquals("336699ff", c.toString());
        // 0.2, 0.4 and 0.6 times 255 give 51, 102 and 153, which are 0x33, 0x66 and 0x99.
        assertEquals(0x336699ff, ColorValue.packRgba(0.2f, 0.4f, 0.6f, 1));
    }

    @Test
    public void colorClampsAndComparesByBytes() {
        // Components outside 0..1 are clamped, so red 2 becomes 1 and green -1 becomes 0.
        ColorValue c = new ColorValue(2, -1, 0.5f, 1);
        assertEquals(1f, c.red, 0);
        assertEquals(0f, c.green, 0);
        // Equality and hash go by the 8-bit values, so 0.5 and 0.501 land on the same byte while
        // 0.6 does not.
        assertEquals(new ColorValue(1, 0, 0.5f, 1), new ColorValue(1, 0, 0.501f, 1));
        assertEquals(new ColorValue(1, 0, 0.5f, 1).hashCode(), new ColorValue(1, 0, 0.501f, 1).hashCode());
        assertNotEquals(new ColorValue(1, 0, 0.5f, 1), new ColorValue(1, 0, 0.6f, 1));
        // multiply works per component: the clamped red 1 × 0.25 gives 0.25.
        assertEquals(0.25f, c.multiply(new ColorValue(0.25f, 1, 1, 1)).red, 1e-6);
    }

    @Test
    public void namedColorsFindTheSharedConstants() {
        assertSame(ColorValue.RED, NamedColors.findByName("RED"));
        // The lookup is case-sensitive, so lower-case "red" finds nothing.
        assertNull(NamedColors.findByName("red"));
    }

    @Test
    public void cameraProjectsAndUnprojects() {
        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getWidth()).thenReturn(800);
        when(Gdx.graphics.getHeight()).thenReturn(600);
        BaseCamera camera = new BaseCamera() {
            // update does nothing here, so combined and invProjectionView keep the matrices the
            // test sets by hand.
            @Override
            public void update() {
            }
        };
        camera.combined.setToOrtho2D(0, 0, 800, 600);
        // Unprojection reads the inverse matrix, so it is filled from combined before use.
        camera.invProjectionView.set(camera.combined).inv();
        // With an orthographic 800×600 matrix at origin 0,0, world point (100, 50) lands on the
        // same screen coordinates.
        Vector3 v = camera.projectToScreen(new Vector3(100, 50, 0));
        assertEquals(100, v.x, 1e-3);
        assertEquals(50, v.y, 1e-3);
        // The input y is 550 = 600 − 50 because viewport unprojection flips y from a top-left
        // origin. The depth v.z from the projection is passed back in, so the point returns to
        // (100, 50).
        Vector3 back = camera.unprojectFromViewport(new Vector3(100, 550, v.z), 0, 0, 800, 600);
        assertEquals(100, back.x, 1e-3);
        assertEquals(50, back.y, 1e-3);
    }
}
