// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): finds the
// views of a binding layout by their `layout/..._0` / `binding_N` tags and ids, schedules
// executeBindings on the main thread and follows a lifecycle owner, as the generated classes expect.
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

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    /**
     * Bindings live in this weak map keyed by view. The library stores each one as a view tag
     * under its own id instead.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler UI = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    /**
     * Runs the bindings even when the root is detached. The library's runnable waits for the root
     * to be attached again.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) { mPendingRebind = false; }
        executePendingBindings();
    };

    /**
     * localFieldCount is ignored and this class never calls onFieldChange, so observed fields do
     * not trigger rebinds, unlike the library.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Bindings wait while the owner is not started and run when it starts. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Always posts to a main-thread Handler, where the library uses a Choreographer frame
        // callback on API 16 and up.
        UI.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** No property callbacks are registered with these bindings; kept for the setters' calls. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Slot N of the result is the view tagged `binding_N` (0: the root), or the view whose id maps to N. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String t = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && t != null && t.startsWith("layout")) {
            index = parseTagInt(t, t.lastIndexOf('_') + 1);
        } else if (t != null && t.startsWith("binding_")) {
            index = parseTagInt(t, 8);
        }
        boolean tagged = index >= 0;
        if (!tagged && view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String str, int start) {
        if (start <= 0 || start >= str.length()) return -1;
        int val = 0;
        for (int i = start; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') return -1;
            val = val * 10 + (c - '0');
        }
        return val;
    }

    protected static class IncludedLayouts {
        /**
         * The count and the includes go unused, so included layouts get no bindings of their own
         * here, unlike the library.
         */
        public IncludedLayouts(int bindingCount) {
        }
    }
}
