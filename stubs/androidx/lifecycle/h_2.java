// Stand-in for AndroidX's LifecycleOwner (renamed h_2).
package androidx.lifecycle;

public interface h_2 {
}
