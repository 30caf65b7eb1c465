// Replacement of the androidx.databinding runtime (MergedDataBinderMapper), written from the project's calls: DataBindingUtil
// asks every module mapper in turn, the app's own mapper and those it depends on.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mFeatures = new CopyOnWriteArrayList<>();
    private final Set<String> mLoadedFeatures = new HashSet<>();

    public void addMapper(DataBinderMapper mapper) {
        Class<? extends DataBinderMapper> mapperClass = mapper.getClass();
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapperClass)) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** Adds the mapper of a module by its package; it is loaded when a lookup misses. */
    protected void addMapper(String featureName) {
        synchronized (mLoadedFeatures) {
            if (mLoadedFeatures.contains(featureName) || mFeatures.contains(featureName)) {
                return;
            }
        }
        mFeatures.add(featureName);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getLayoutId(tag);
        }
        return 0;
    }

    /** Loads the mappers of the added features; true when one was newly added. */
    private boolean loadFeatures() {
        boolean found = false;
        for (String feature : mFeatures) {
            // The name leaves the queue and is marked loaded before its class is looked up, so a
            // package without a loadable DataBinderMapperImpl is tried once and never again. The
            // library drops a name only after its mapper is created, and retries a missing class
            // on the next miss.
            mFeatures.remove(feature);
            synchronized (mLoadedFeatures) {
                mLoadedFeatures.add(feature);
            }
            try {
                Class<?> mapperClass = Class.forName(feature + ".DataBinderMapperImpl");
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    int before = mMappers.size();
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                    // Counts as found only when the new mapper's class was not registered yet,
                    // where the library reports any created mapper as found.
                    found |= mMappers.size() > before;
                }
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "unable to add feature mapper for " + feature, e);
            }
        }
        return found;
    }
}
