package common;

import java.util.ArrayList;
import java.util.List;

/** The store catalog's items; the platform fills it. */
public class Catalog {
    /**
     * The list object is fixed, but its contents are not; it starts empty.
     */
    public static final List<String> items = new ArrayList<>();
}
