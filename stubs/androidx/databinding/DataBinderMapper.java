// Replacement of the androidx.databinding runtime (DataBinderMapper), written from the project's calls: each module's
// generated DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Mappers of the modules whose layouts this one can bind too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
