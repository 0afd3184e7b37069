/*
 * Immutable set of sign-in settings passed as options to the public sign-in API. Instances are
 * built only inside the package, with EMPTY as the default, and equals compares every stored field
 * while hashCode ignores them.
 */
package signin;

import common.ObjectHelper;
import services.ServiceApi;

public final class SignInOptions implements ServiceApi.Options {
  private final boolean serverAuth;
  private final String serverClientId;
  private final boolean forceCode;
  private final boolean idTokenRequested;
  private final String accountName;
  private final String hostedDomain;
  private final boolean hostedDomainRequired;
  private final Long tokenExpiry;
  private final Long tokenIssued;
  /**
   * All flags false and all strings and times null; its values match the fixed array hashCode
   * hashes.
   */
  public static final SignInOptions EMPTY = new SignInOptions(false, false, null, false, null, null, false, null, null, null);

  /**
   * The builder argument is not stored; EMPTY passes null for it.
   */
  SignInOptions(boolean serverAuth, boolean forceCode, String serverClientId, boolean idTokenRequested, String accountName, String hostedDomain, boolean hostedDomainRequired, Long tokenExpiry, Long tokenIssued, SignInOptionsBuilder builder) {
    this.serverAuth = serverAuth;
    this.forceCode = forceCode;
    this.serverClientId = serverClientId;
    this.idTokenRequested = idTokenRequested;
    this.hostedDomainRequired = hostedDomainRequired;
    this.accountName = accountName;
    this.hostedDomain = hostedDomain;
    this.tokenExpiry = tokenExpiry;
    this.tokenIssued = tokenIssued;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof SignInOptions))
      return false;
    SignInOptions options = (SignInOptions)other;
    boolean otherServerAuth = options.serverAuth;
    // Booleans compare directly and the five reference fields through ObjectHelper.isEqual; the
    // builder plays no part since it is never kept.
    return serverAuth == otherServerAuth && forceCode == options.forceCode && idTokenRequested == options.idTokenRequested && hostedDomainRequired == options.hostedDomainRequired && (ObjectHelper.isEqual(serverClientId, options.serverClientId)) && (ObjectHelper.isEqual(accountName, options.accountName)) && (ObjectHelper.isEqual(hostedDomain, options.hostedDomain)) && (ObjectHelper.isEqual(tokenExpiry, options.tokenExpiry)) && (ObjectHelper.isEqual(tokenIssued, options.tokenIssued));
  }

  @Override
  public final int hashCode() {
    Boolean bool = Boolean.FALSE;
    // Hashes a fixed array instead of the fields, so every instance, whatever its settings, gets
    // the same hash, which still agrees with equals.
    return ObjectHelper.hashOf(new Object[] { bool, bool, null, bool, bool, null, null, null, null });
  }
}
