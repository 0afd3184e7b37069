/*
 * Holds a camera's vectors and matrices and converts points between world space and viewport
 * pixels. Subclasses implement update(). Projection reads combined and unprojection reads
 * invProjectionView, and neither method recomputes them, so results follow whatever matrices were
 * last stored there.
 */
package app.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.math.collision.Ray;

public abstract class BaseCamera {
    public final Vector3 position = new Vector3();
    public final Vector3 direction = new Vector3(0, 0, -1);
    public final Vector3 up = new Vector3(0, 1, 0);
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 view = new Matrix4();
    public final Matrix4 combined = new Matrix4();
    public final Matrix4 invProjectionView = new Matrix4();
    public float zoom = 1.0f;
    public float far = 100.0f;
    public float near = 0.0f;
    public float rotation = 0.0f;
    public final Ray ray = new Ray();
    private final Vector3 tmpVector = new Vector3();
    private final BoundingBox frustumBox = new BoundingBox(new Vector3(), new Vector3());

    public abstract void update();

    /**
     * Maps onto the whole back buffer and overwrites vec in place, returning the same instance.
     */
    public Vector3 projectToScreen(Vector3 vec) {
        projectToViewport(vec, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        return vec;
    }

    public Vector3 projectToViewport(Vector3 vec, float viewportX, float viewportY,
                                  float viewportWidth, float viewportHeight) {
        // prj multiplies by combined and divides by w, which leaves x and y in -1..1 for visible
        // points; with width 800 and viewportX 0, an x of 0 becomes 400 and z lands in 0..1.
        vec.prj(combined);
        vec.x = viewportWidth * (vec.x + 1.0f) / 2.0f + viewportX;
        vec.y = viewportHeight * (vec.y + 1.0f) / 2.0f + viewportY;
        vec.z = (vec.z + 1.0f) / 2.0f;
        return vec;
    }

    public Vector3 unprojectFromViewport(Vector3 vec, float viewportX, float viewportY,
                                      float viewportWidth, float viewportHeight) {
        float x = vec.x - viewportX;
        // Input y is measured from the top, so it is flipped against the full screen height, not
        // viewportHeight, before the projection mapping is reversed.
        float y = Gdx.graphics.getHeight() - vec.y - viewportY;
        vec.x = (2 * x) / viewportWidth - 1;
        vec.y = (2 * y) / viewportHeight - 1;
        vec.z = 2 * vec.z - 1;
        vec.prj(invProjectionView);
        return vec;
    }

}
