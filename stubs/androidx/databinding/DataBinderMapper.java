// Stand-in for the androidx data binding runtime, which is not served here.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Maps a layout to its binding class. Each package with binding layouts has one generated
 * subclass; the app's androidx.databinding.DataBinderMapperImpl merges them.
 */
public abstract class DataBinderMapper {
    /** The binding of a layout whose root is view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a merge layout whose top views are views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return java.util.Collections.emptyList();
    }
}
