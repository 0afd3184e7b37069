/*
 * Attaches a StateOwner to a View as a tag under TagKeys.viewTagKey; a null view throws first.
 */
package viewstate;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewTagsKt {

    public static final void setViewState(View $this$set_viewState, StateOwner impl) {
        Intrinsics.checkNotNullParameter($this$set_viewState, "<this>");
        $this$set_viewState.setTag(TagKeys.viewTagKey, impl);
    }
}
