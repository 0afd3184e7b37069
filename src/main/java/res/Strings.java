package res;

/** The chest's strings: assets.Strings' get and format. */
public class Strings extends assets.Strings {
}
