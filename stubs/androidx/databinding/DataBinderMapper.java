// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Creates the binding for a layout id; returns null for layouts it does not know. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** Returns the layout id for a "layout/..." tag, or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers this one depends on (those of libraries the module uses). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
