// Stand-in for libGDX's Sound (b_2): wraps a loaded sound under its renamed member (t = play).
package S;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

public class b_2 implements Disposable {
    public final Sound sound;

    public b_2(Sound sound) { this.sound = sound; }

    public long t(float volume) { return sound.play(volume); }

    @Override
    public void dispose() { sound.dispose(); }
}
