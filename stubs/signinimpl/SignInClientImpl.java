// Stand-in for Play services' sign-in client: a plain client that holds its options and connects to nothing.
package signinimpl;

import signin.SignInClient;
import signin.SignInOptions;

public final class SignInClientImpl implements SignInClient {
    public static final int VERSION = 1;

    private final SignInOptions options;

    public SignInClientImpl(SignInOptions options) {
        this.options = options;
    }

    public SignInOptions getOptions() {
        return options;
    }

    @Override
    public void onPolicyShown() {
    }

    @Override
    public void onSignInResult(SignInCallbacks callbacks) {
    }
}
