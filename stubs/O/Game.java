// Stand-in for libGDX's Game under its compiler-renamed member (g = setScreen).
package O;

public abstract class Game extends com.badlogic.gdx.Game {
    public void g(com.badlogic.gdx.Screen screen) { setScreen(screen); }
}
