/*
 * Resolves string resources by name at runtime: getResourcePackage finds the package that owns a
 * known resource id, and getStringResource looks a name up in a given package and reads its text.
 */
package app.resources;

import common.ResourceIds;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceHelper {

    public static String getResourcePackage(Context context) {
        String packageName;
        try {
            packageName = context.getResources().getResourcePackageName(ResourceIds.resourceId);
        } catch (Resources.NotFoundException e) {
            // When that id has no resource, the app's own package name is used instead.
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public static final String getStringResource(String key, Resources resources, String packageName) {
        int resourceId = resources.getIdentifier(key, "string", packageName);
        // getIdentifier yields 0 when no string of that name exists, so the lookup stops and
        // returns null rather than reading id 0.
        if (resourceId == 0) {
            return null;
        }
        try {
            return resources.getString(resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
