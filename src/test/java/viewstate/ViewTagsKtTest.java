/*
 * Checks on a Robolectric view that setViewState stores its owner as the view's tag under
 * TagKeys.viewTagKey.
 */
package viewstate;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.mock;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTagsKtTest {

    @Test
    public void storesTheLatestOwnerUnderTheTagKey() {
        View view = new View(RuntimeEnvironment.getApplication());
        StateOwner first = mock(StateOwner.class);
        StateOwner second = mock(StateOwner.class);
        ViewTagsKt.setViewState(view, first);
        assertSame(first, view.getTag(TagKeys.viewTagKey));
        // A second call replaces the first owner under the same key.
        ViewTagsKt.setViewState(view, second);
        assertSame(second, view.getTag(TagKeys.viewTagKey));
        // A null view gives NullPointerException.
        assertThrows(NullPointerException.class, () -> ViewTagsKt.setViewState(null, first));
    }
}
