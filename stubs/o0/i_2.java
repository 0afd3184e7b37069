// Stand-in for libGDX's Touchable (i_2), converted by name where it is set.
package o0;

public enum i_2 { enabled, disabled }
