/*
 * Maps the five id'd views of its layout, plus the root, into the fields of FragmentShereBinding.
 * Its dirty-flag cycle has a single initial bit: invalidateAll sets it and executeBindings clears
 * it without touching any view.
 */
package com.lanlefen.mangheapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.R;

/**
 * Binds nothing: it only finds the id'd views of fragment_shere.
 */
public class FragmentShereBindingImpl extends FragmentShereBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0, the root, is found through its layout tag, the others by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSnowflake, 1);
        sViewsWithIds.put(R.id.tvShareCode, 2);
        sViewsWithIds.put(R.id.tvCopy, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.rlExchangeGoods, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root's slot 0 plus the five id'd slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot order: bindings[4] is
        // btnShare and bindings[1] is tvSnowflake.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so no id is set here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false once the first
        // pass runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
