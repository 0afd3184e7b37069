// Stand-in for libGDX's ScissorStack (j_2): d = pushScissors, c = popScissors.
package r0;

import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public final class j_2 {
    private j_2() {}

    public static boolean d(l0.k_2 scissor) {
        boolean pushed = ScissorStack.pushScissors(scissor);
        scissor.letters();
        return pushed;
    }

    public static void c() { ScissorStack.popScissors(); }
}
