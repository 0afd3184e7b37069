// Stand-in for libGDX's ShaderProgram (m_2), compiled from a loaded program's sources.
package j0;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class m_2 extends ShaderProgram {
    public m_2(ShaderProgram loaded) {
        super(loaded.getVertexShaderSource(), loaded.getFragmentShaderSource());
        loaded.dispose();
    }
}
