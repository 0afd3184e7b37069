/*
 * Runs under Robolectric to check that GoogleAppIdHelper.getGoogleAppId reads the app id resource
 * from the application's own package, whether the package name is passed as null or given
 * explicitly. A package without that resource yields null.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleAppIdHelperTest {
    private static final String APP_ID = "1:000000000000:android:0000000000000000";

    @Test
    public void readsGoogleAppIdFromTheResourcePackageOrTheGivenOne() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(APP_ID, GoogleAppIdHelper.getGoogleAppId(context, null, null));
        assertEquals(APP_ID, GoogleAppIdHelper.getGoogleAppId(context, null, context.getPackageName()));
        // The framework "android" package has no such resource, so the lookup returns null instead
        // of failing.
        assertNull(GoogleAppIdHelper.getGoogleAppId(context, null, "android"));
    }
}
