/*
 * Concrete binding for the activity_today_usage_detail layout. The public constructor maps the
 * root hierarchy into an array, then hands the web view to the parent and keeps the
 * ConstraintLayout root. Dirty flags guard rebinding, but executeBindings only clears them. No
 * view property ever depends on the view model, so setting one changes nothing on screen.
 */
package com.cyrinia.module_guard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_guard.BR;
import com.cyrinia.module_guard.R;
import com.cyrinia.module_guard.ui.viewmodel.TodayUsageDetailViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ActivityTodayUsageDetailBindingImpl extends ActivityTodayUsageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The web view's id maps to array slot 1; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_mobile_usage, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set means every binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ActivityTodayUsageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: the root plus the one web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTodayUsageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BridgeWebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag has served its purpose once the views are mapped, so it is cleared and
        // setRootTag re-tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An id other than BR.viewModel returns false and changes nothing.
            setViewModel((TodayUsageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodayUsageDetailViewModel ViewModel) {
        // Only the reference is stored: no dirty flag is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and change notifications
        // are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view property is updated.
            mDirtyFlags = 0;
        }
    }
}
