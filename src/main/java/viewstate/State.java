package viewstate;

/**
 * The state a StateOwner holds.
 */
public final class State {
}
