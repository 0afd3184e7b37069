// Stand-in for libGDX's GLTexture (h_2): wraps a real texture under its renamed member (A = setFilter).
package W;

import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

public class h_2 {
    private final GLTexture texture;

    public h_2(GLTexture texture) { this.texture = texture; }

    public void A(m_2.b_2 min, m_2.b_2 mag) { texture.setFilter(TextureFilter.valueOf(min.name()), TextureFilter.valueOf(mag.name())); }
}
