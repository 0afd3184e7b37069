// Stand-in for libGDX's Files under its renamed member (b = internal), handing on to Gdx.files.
package O;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Files {
    public FileHandle b(String path) { return Gdx.files.internal(path); }
}
