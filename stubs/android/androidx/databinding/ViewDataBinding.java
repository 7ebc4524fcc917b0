// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): the members the generated bindings call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Base of the generated bindings: holds the root view, maps the tagged views, listens to the
 * observables a binding registers and re-runs executeBindings on the main thread after a change,
 * once the lifecycle owner (if any) is started.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** View tag key of the binding on its root (the runtime's R.id.dataBinding; any key above 0x02000000 is accepted). */
    static final int BINDING_TAG = 0x02ff0001;
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final PropertyListener[] mLocalFieldObservers;
    /**
     * Rebinds are always posted through this Handler in this stub, while the library schedules
     * them with a Choreographer frame callback on current Android versions.
     */
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Runs again once the root is attached.
                mRoot.removeOnAttachStateChangeListener(mReattachedListener);
                mRoot.addOnAttachStateChangeListener(mReattachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mReattachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mLocalFieldObservers = new PropertyListener[localFieldCount];
        mRoot = root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Bindings wait while the owner is below STARTED and run when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Runs the pending bindings now (those of the outermost binding when this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No rebind callbacks run around executeBindings in this stub, unlike the library, where
        // callbacks added with addOnRebindCallback can see the rebind or halt it.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread (once per batch of changes). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Points local field slot localFieldId at observable (null clears it); true if the slot changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        registerTo(localFieldId, observable);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.mTarget.removeOnPropertyChangedCallback(listener);
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    /**
     * This stub can register only Observable sources, while the library can also watch
     * ObservableList, ObservableMap and LiveData sources.
     */
    protected void registerTo(int localFieldId, Observable observable) {
        PropertyListener listener = new PropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Stops listening to every observable. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    /** Holds the binding weakly, so a long-lived observable does not keep a dead view. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable mTarget;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the views of a binding layout: the root (tag "layout/<name>_0") at 0, views tagged
     * "binding_N" at N, views with an id listed in viewsWithIds at its index, and the bindings of
     * the included layouts listed in includes at their indexes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        int indexInIncludes = includes == null ? -1 : index;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = -1;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                // This stub matches only an included child whose tag ends in _0, and binds that
                // one view, whereas the library also binds the several sibling views an included
                // merge layout produces as one binding.
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring("layout/".length(), childTag.length() - 2);
                    String[] layouts = includes.layouts[indexInIncludes];
                    for (int j = minInclude; j < layouts.length && include < 0; j++) {
                        if (layouts[j].equals(name)) {
                            include = j;
                        }
                    }
                }
            }
            if (include >= 0) {
                minInclude = include + 1;
                bindings[includes.indexes[indexInIncludes][include]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[indexInIncludes][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included under each bound view: names, binding indexes and layout ids. */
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

    /**
     * This stub has safeUnbox only for Integer, Long, Double, Float and Boolean, while the library
     * also has overloads for Short, Byte and Character.
     */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** The colour of a colour resource, resolved with the view's theme. */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }
}
