// Stand-in for the interface of androidx.databinding:viewbinding, which Maven Central doesn't
// serve: only what the app's databinding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
