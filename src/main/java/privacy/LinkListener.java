/*
 * Receives the URL of a selected link, such as the privacy policy.
 */
package privacy;

public abstract interface LinkListener {
  public abstract void onLinkSelected(String url);
}
