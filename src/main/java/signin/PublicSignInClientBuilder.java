/*
 * Lets the service API build sign-in clients. buildClient ignores the context, looper, settings,
 * callbacks and failure listener, and builds a new SignInClientImpl from the options alone.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;
import services.ServiceApi;
import services.ServiceConnection;
import signinimpl.SignInClientImpl;

/**
 * Builds clients for the public API from the SignInOptions it is given.
 */
final class PublicSignInClientBuilder extends ServiceApi.ClientBuilder<SignInClientImpl, SignInOptions> {
  @Override
  public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings settings, SignInOptions options, ServiceConnection.Callbacks callbacks, ServiceConnection.FailureListener failureListener) {
    return new SignInClientImpl(options);
  }
}
