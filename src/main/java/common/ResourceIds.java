package common;

/**
 * A resource this app owns, so its package can be asked of the resources.
 */
public final class ResourceIds {

    public static int resourceId = game.wordgame.R.string.google_app_id;
}
