// Stand-in for libGDX's ShaderProgramLoader (k_2) and its parameter (a_2, whose b is the vertex file).
package Q;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class k_2 extends ShaderProgramLoader {
    public k_2(FileHandleResolver resolver) { super(resolver); }

    @Override
    public ShaderProgram loadSync(com.badlogic.gdx.assets.AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter parameter) {
        if (parameter instanceof a_2) parameter.vertexFile = ((a_2) parameter).b;
        return super.loadSync(manager, fileName, file, parameter);
    }

    public static class a_2 extends ShaderProgramParameter {
        public String b;
    }
}
