/*
 * A lifecycle owner that also supplies the current State.
 */
package viewstate;

import androidx.lifecycle.LifecycleOwner;

public interface StateOwner extends LifecycleOwner {

    State getState();
}
