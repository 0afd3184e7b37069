/*
 * Static registry wiring the sign-in client type into two ServiceApi entries, a public one
 * configured by SignInOptions and an internal one configured by SignInInternalOptions. Each entry
 * pairs a name, a builder and its own client key, and the class also exposes the profile and email
 * OAuth scopes.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import services.ServiceApi;
import signinimpl.SignInClientImpl;

public final class SignInApi
{
    /**
     * Two separate key instances, so the public and internal APIs are told apart even though both
     * yield SignInClientImpl.
     */
    public static final ServiceApi.ClientKey<SignInClientImpl> CLIENT = new ServiceApi.ClientKey<>(),
                                     INTERNAL_CLIENT = new ServiceApi.ClientKey<>();
    public static final ServiceApi.ClientBuilder<SignInClientImpl, SignInOptions> CLIENT_BUILDER = new PublicSignInClientBuilder();
    static final ServiceApi.ClientBuilder<SignInClientImpl, SignInInternalOptions>
        INTERNAL_CLIENT_BUILDER = new SignInClientBuilder();
    public static final Scope
          PROFILE_SCOPE = new Scope("profile"),
          EMAIL_SCOPE = new Scope("email");
    public static final ServiceApi<SignInOptions>
        API = new ServiceApi<>("SignIn.API", CLIENT_BUILDER, CLIENT);
    public static final ServiceApi<SignInInternalOptions> INTERNAL_API = new ServiceApi<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT);
}
