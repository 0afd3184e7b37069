package viewstate;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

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
        StateOwner first = State::new;
        StateOwner second = State::new;
        ViewTagsKt.setViewState(view, first);
        assertSame(first, view.getTag(TagKeys.viewTagKey));
        ViewTagsKt.setViewState(view, second);
        assertSame(second, view.getTag(TagKeys.viewTagKey));
        assertThrows(NullPointerException.class, () -> ViewTagsKt.setViewState(null, first));
    }
}
