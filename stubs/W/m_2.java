// Stand-in for libGDX's Texture (m_2) under its renamed members; b_2 is its TextureFilter.
package W;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class m_2 extends Texture {
    public m_2(FileHandle file) { super(file); }

    /** Takes over the loaded texture's data and releases the loaded one. */
    public m_2(Texture loaded) {
        super(loaded.getTextureData());
        loaded.dispose();
    }

    public int c0() { return getWidth(); }

    public void c() { dispose(); }

    public enum b_2 { Linear }
}
