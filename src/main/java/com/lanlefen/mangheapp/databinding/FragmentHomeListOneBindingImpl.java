/*
 * Connects four shortcut text views on the home list screen to a HomeListOneFragment.ProxyClick.
 * It observes no data, so the only binding work is attaching listeners. mapBindings finds the
 * views once and puts them in a 7-slot array. The listener objects are built in the constructor
 * and attached on the first executeBindings pass. Each click is routed through
 * _internalCallbackOnClick to whatever mClick holds when the click happens.
 */
package com.lanlefen.mangheapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.fragment.list.HomeListOneFragment;

/**
 * Maps the four shortcuts to ProxyClick methods through one callback class with source ids.
 */
public class FragmentHomeListOneBindingImpl extends FragmentHomeListOneBinding implements com.lanlefen.mangheapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are found through layout tags, the list and its refresh layout by ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sRswipe, 5);
        sViewsWithIds.put(R.id.rlGoodList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Source ids are 1 toIntegral, 2 toGoodInfo, 3 toHelp and 4 toWelfare.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public FragmentHomeListOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array (indexes 0 to 6). Slots 5 and 6 come from sViewsWithIds, and the
        // rest come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 6 is passed before slot 5 because the base constructor takes the RecyclerView first and
     * the SwipeRefreshLayout second.
     */
    private FragmentHomeListOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings matched this view on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // listeners
        mCallback40 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 4);
        // Runs last, so the scheduled first pass finds all four listener fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so a pending click bit is replaced by the
        // initial-binding bit.
        synchronized(this) {
                // 0x2 is the initial-binding flag. It attaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for the next frame rather than running it now.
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
        // 1 is the BR id of click. Any other id returns false.
        if (1 == variableId) {
            setClick((HomeListOneFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that click is the only variable here. A value of the wrong
            // type fails the cast.
            return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings never tests. The new handler takes effect only because each
     * click reads mClick.
     */
    public void setClick(@Nullable HomeListOneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps bits set during the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Slot n gets source n for n from 1 to 4. Example: a later setClick leaves only 0x1,
            // and 0x1 & 0x2 is 0, so the listeners are not reattached.
            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per click. A click while no ProxyClick is set does nothing.
        com.lanlefen.mangheapp.ui.fragment.list.HomeListOneFragment.ProxyClick click = mClick;
        if ((click) == (null)) {
            return;
        }
        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                click.toIntegral();
                break;
            }
            case 2: {
                click.toGoodInfo();
                break;
            }
            case 3: {
                click.toHelp();
                break;
            }
            case 4: {
                click.toWelfare();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
