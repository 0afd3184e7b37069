package viewstate;

public final class TagKeys {

    /**
     * Key for storing a StateOwner as a tag on a view.
     */
    public static int viewTagKey = 2131230813; // view tag resource id
}
