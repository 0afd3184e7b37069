package viewstate;

import androidx.lifecycle.h_2;

public interface StateOwner extends h_2 {

    /**
     * Returns the state this owner holds.
     */
    State getState();
}
