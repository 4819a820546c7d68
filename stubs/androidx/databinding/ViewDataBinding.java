// Stand-in for androidx.databinding:databinding-runtime (not served by Maven Central): the base of
// the hand-written bindings. It maps a layout's views into an array, keeps the bound observables
// and re-runs executeBindings() when one of them changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Observable[] mObserved;
    private final Observable.OnPropertyChangedCallback[] mCallbacks;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mObserved = new Observable[localFieldCount];
        mCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Only stored here; unlike the library, the owner's state never holds back a rebind, and no
     * lifecycle observer is added.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Has no guard against re-entry as the library does, so a change made while executeBindings()
     * runs on the main thread may call it again before it returns.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the bindings now on the main thread, or posts them there from any other thread. */
    protected void requestRebind() {
        // On the main thread this runs the bindings inside the caller; the library always defers
        // them and waits while its lifecycle owner is not yet started.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else if (!mPendingRebind) {
            mPendingRebind = true;
            MAIN.post(mRebindRunnable);
        }
    }

    /** Watches {@code observable} as local field {@code localFieldId}; returns true when it changed. */
    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        if (mObserved[localFieldId] == observable) {
            return false;
        }
        if (mObserved[localFieldId] != null) {
            mObserved[localFieldId].removeOnPropertyChangedCallback(mCallbacks[localFieldId]);
        }
        mObserved[localFieldId] = observable;
        if (observable != null) {
            if (mCallbacks[localFieldId] == null) {
                // This callback holds the binding strongly, so a bound observable keeps it
                // reachable until unbind(); the library registers through weak listeners.
                mCallbacks[localFieldId] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (onFieldChange(localFieldId, sender, propertyId)) {
                            requestRebind();
                        }
                    }
                };
            }
            observable.addOnPropertyChangedCallback(mCallbacks[localFieldId]);
        }
        return true;
    }

    public void unbind() {
        for (int i = 0; i < mObserved.length; i++) {
            updateRegistration(i, null);
        }
    }

    protected void setRootTag(View view) {
        ROOTS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOTS.get(view);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills an array of {@code numBindings} views: index 0 is the root tagged "layout/..._0",
     * views tagged "binding_N" go to N, views whose id is in {@code viewsWithIds} go to its index,
     * and included layouts are bound to their own binding at the index {@code includes} gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        boolean mapped = false;
        // The root always takes index 0 here, whatever number its tag ends in; the library reads
        // the index from that suffix.
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            bindings[0] = view;
            mapped = true;
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            bindings[Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()))] = view;
            mapped = true;
        } else if (!isRoot && tagString != null && tagString.startsWith("layout/") && includes != null) {
            String name = tagString.substring("layout/".length(), tagString.lastIndexOf('_'));
            for (int i = 0; i < includes.layouts.length; i++) {
                String[] layouts = includes.layouts[i];
                for (int j = 0; layouts != null && j < layouts.length; j++) {
                    if (layouts[j].equals(name) && bindings[includes.indexes[i][j]] == null) {
                        bindings[includes.indexes[i][j]] = DataBindingUtil.bind(bindingComponent, view,
                                includes.layoutIds[i][j]);
                        return;
                    }
                }
            }
        }
        if (!mapped && view.getId() != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included (with their own bindings) into a binding's layout. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
