package app.graphics;

import com.badlogic.gdx.math.Matrix4;

import geometry.Bounds;
import math.Ray;
import math.Vec3;
import platform.Display;

/**
 * The projection helpers use combined and invProjectionView as they were last set. Nothing here
 * recomputes them.
 */
public abstract class BaseCamera {
    public final Vec3 position = new Vec3();
    public final Vec3 direction = new Vec3(0, 0, -1);
    public final Vec3 up = new Vec3(0, 1, 0);
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 view = new Matrix4();
    public final Matrix4 combined = new Matrix4();
    public final Matrix4 invProjectionView = new Matrix4();
    public float zoom = 1.0f;
    public float far = 100.0f;
    public float near = 0.0f;
    public float rotation = 0.0f;
    public final Ray ray = new Ray();
    private final Vec3 tmpVector = new Vec3();
    private final Bounds frustumBox = new Bounds(new Vec3(), new Vec3());

    public abstract void update();

    public Vec3 projectToScreen(Vec3 vec) {
        // Modifies and returns the given vector, using a full-screen viewport at the origin.
        projectToViewport(vec, 0, 0, Display.screen.getWidth(), Display.screen.getHeight());
        return vec;
    }

    public Vec3 projectToViewport(Vec3 vec, float viewportX, float viewportY,
                                  float viewportWidth, float viewportHeight) {
        vec.project(combined);
        // Maps normalized coordinates -1..1 onto the viewport and depth onto 0..1. With width 800
        // and viewportX 0, x = 0 lands at 400.
        vec.x = viewportWidth * (vec.x + 1.0f) / 2.0f + viewportX;
        vec.y = viewportHeight * (vec.y + 1.0f) / 2.0f + viewportY;
        vec.z = (vec.z + 1.0f) / 2.0f;
        return vec;
    }

    public Vec3 unprojectFromViewport(Vec3 vec, float viewportX, float viewportY,
                                      float viewportWidth, float viewportHeight) {
        float x = vec.x - viewportX;
        // Flips y against the full screen height, so input y counts down from the top of the
        // screen. For example, on a 600-pixel screen, y 0 with viewportY 0 becomes 600.
        float y = Display.screen.getHeight() - vec.y - viewportY;
        vec.x = (2 * x) / viewportWidth - 1;
        vec.y = (2 * y) / viewportHeight - 1;
        // Maps depth 0..1 back to -1..1 before projecting through the inverse matrix.
        vec.z = 2 * vec.z - 1;
        vec.project(invProjectionView);
        return vec;
    }

}
