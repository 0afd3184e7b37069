// Stand-in for Play services' sign-in result callbacks.
package signinimpl;

public interface SignInCallbacks {
}
