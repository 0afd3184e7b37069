// Stand-in for libGDX's Animation (a_2) and its PlayMode (b_2, converted by name).
package X;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.utils.Array;

public class a_2<T> extends Animation<T> {
    public a_2(float frameDuration, Array<? extends T> keyFrames, b_2 playMode) {
        super(frameDuration, keyFrames, PlayMode.valueOf(playMode.name()));
    }

    public T b(float stateTime, boolean looping) { return getKeyFrame(stateTime, looping); }

    public int c(float stateTime) { return getKeyFrameIndex(stateTime); }

    public T[] d() { return getKeyFrames(); }

    public enum b_2 { NORMAL }
}
