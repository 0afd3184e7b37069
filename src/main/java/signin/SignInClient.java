/*
 * Client contract adding two sign-in events to ServiceApi.Client: policy shown and sign-in result.
 */
package signin;

import services.ServiceApi;
import signinimpl.SignInCallbacks;

public abstract interface SignInClient
  extends ServiceApi.Client
{
  public abstract void onPolicyShown();

  public abstract void onSignInResult(SignInCallbacks callbacks);
}
