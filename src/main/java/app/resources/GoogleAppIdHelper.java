/*
 * Looks up the string resource named google_app_id, searching in contextPackageName or, when that
 * is null or empty, in the package ResourceHelper derives from the context. It returns null when
 * no such string exists, and configPackageName is never read.
 */
package app.resources;

import checks.ContextChecks;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class GoogleAppIdHelper {

    public static String getGoogleAppId(Context context, String configPackageName, String contextPackageName) {
        ContextChecks.requireContext(context);

        final Resources resources = context.getResources();
        final String packageName =
                TextUtils.isEmpty(contextPackageName)
                        ? ResourceHelper.getResourcePackage(context)
                        : contextPackageName;
        return ResourceHelper.getStringResource("google_app_id", resources, packageName);
    }
}
