/*
 * Builder behind the internal sign-in API: buildClient casts the options to SignInInternalOptions,
 * reads SignInClientImpl.VERSION and then throws NullPointerException, so it never returns a
 * client.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;
import services.ServiceApi;
import services.ServiceConnection;
import signinimpl.SignInClientImpl;

final class SignInClientBuilder extends ServiceApi.ClientBuilder {
  @Override
  public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ServiceConnection.Callbacks callbacks, ServiceConnection.FailureListener failureListener) {
    SignInInternalOptions internalOptions = (SignInInternalOptions)options;
    int i = SignInClientImpl.VERSION;
    throw new NullPointerException();
  }
}
