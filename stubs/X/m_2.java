// Stand-in for libGDX's TextureAtlas (m_2) holding a loaded atlas's textures and regions; a_2 is its AtlasRegion.
package X;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class m_2 extends TextureAtlas {
    public m_2(TextureAtlas loaded) {
        getTextures().addAll(loaded.getTextures());
        getRegions().addAll(loaded.getRegions());
    }

    public a_2 k(String name) {
        AtlasRegion region = findRegion(name);
        return region == null ? null : new a_2(region);
    }

    /** s is the region's packed height. */
    public static class a_2 extends AtlasRegion {
        public int s;

        public a_2(AtlasRegion region) {
            super(region);
            s = packedHeight;
        }

        public int b() { return getRegionHeight(); }

        public int c() { return getRegionWidth(); }
    }
}
