/*
 * Runs under Robolectric to check the sign-in API object. It checks the client key, that the
 * builder makes a client holding the options it was given, and that options compare by value.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signinimpl.SignInClientImpl;

@RunWith(RobolectricTestRunner.class)
public class SignInApiTest {

    @Test
    public void publicApiBuildsAClientFromTheOptionsUnderItsKey() {
        assertSame(SignInApi.CLIENT, SignInApi.API.getClientKey());
        // Only the context, looper and options are given; the other arguments are null.
        SignInClientImpl client = (SignInClientImpl) SignInApi.API.getClientBuilder().buildClient(
                RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, SignInOptions.EMPTY, null, null);
        assertSame(SignInOptions.EMPTY, client.getOptions());
    }

    @Test
    public void optionsAreEqualOnlyToOptions() {
        SignInOptions other = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
        // Options with every flag false and every field null equal EMPTY and share its hash.
        assertEquals(SignInOptions.EMPTY, other);
        assertEquals(SignInOptions.EMPTY.hashCode(), other.hashCode());
        // A set flag and a client string make the options differ.
        assertNotEquals(SignInOptions.EMPTY, new SignInOptions(true, false, "client", false, null, null, false, null, null, null));
        // Comparing with null or with another type gives false instead of throwing.
        assertNotEquals(SignInOptions.EMPTY, null);
        assertNotEquals(SignInOptions.EMPTY, "options");
    }
}
