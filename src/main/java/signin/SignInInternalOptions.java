/*
 * Options for the internal sign-in API whose equals and hashCode throw NullPointerException on
 * every call.
 */
package signin;

import services.ServiceApi;

public final class SignInInternalOptions implements ServiceApi.Options {
    @Override
    public final boolean equals(Object other) {
      throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
      throw new NullPointerException();
    }
}
