// A small stand-in for the androidx data binding runtime (which the registry does not serve), with only the members the app calls.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class of that layout.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
