/*
 * Connects seven clickable views on the home screen to a HomeFragment.ProxyClick. No data is
 * observed, so the only binding work is attaching listeners. mapBindings finds the views once and
 * puts them in a 13-slot array; slots 8 to 12 go up to the base class's public fields. The
 * listener objects are built in the constructor and attached on the first executeBindings pass.
 * Each one forwards a click to _internalCallbackOnClick, which dispatches by source id to whatever
 * mClick holds at that moment.
 */
package com.lanlefen.mangheapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.fragment.home.HomeFragment;

/**
 * Maps the seven clickable views to ProxyClick methods through one callback class with source ids.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.lanlefen.mangheapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 7 are found through layout tags, the views without expressions by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.baseDanmu, 9);
        sViewsWithIds.put(R.id.danmakuView, 10);
        sViewsWithIds.put(R.id.mHomeTab, 11);
        sViewsWithIds.put(R.id.mHomeVP2, 12);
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Source ids are 1 toSearch, 2 toIntegral, 3 toGoodInfo, 4 toHelp, 5 toWelfare, 6 toSelfSale
     * and 7 closeDanmu.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 13-slot array (indexes 0 to 12). The casts below depend on each slot holding the
        // view type named there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 8 to 12 are passed in the order the base constructor declares its parameters: banner,
     * baseDanmu, danmakuView, mHomeTab, mHomeVP2.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // listeners
        mCallback33 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 6);
        mCallback39 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 7);
        // Runs last, so the first scheduled pass finds every listener field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so a pending 0x1 is dropped. It would have had
        // no effect anyway.
        synchronized(this) {
                // 0x2 is the initial-binding flag. It attaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for the next frame instead of running it now.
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
            setClick((HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that click is the only variable here. A ProxyClick of the
            // wrong type fails the cast.
            return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings never tests. The listeners stay attached, and the new
     * handler is used because each click reads mClick.
     */
    public void setClick(@Nullable HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding for click. No view changes.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered, so every call returns false
        // and nothing is rebound.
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

            // Slots 1 to 6 are text views with sources 1 to 6, and slot 7 is the image view with
            // source 7. Example: setClick after the first pass leaves 0x1, and 0x1 & 0x2 is 0, so
            // nothing is reattached.
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView5.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per click. A click while no ProxyClick is set does nothing.
        com.lanlefen.mangheapp.ui.fragment.home.HomeFragment.ProxyClick click = mClick;
        if ((click) == (null)) {
            return;
        }
        // A source id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                click.toSearch();
                break;
            }
            case 2: {
                click.toIntegral();
                break;
            }
            case 3: {
                click.toGoodInfo();
                break;
            }
            case 4: {
                click.toHelp();
                break;
            }
            case 5: {
                click.toWelfare();
                break;
            }
            case 6: {
                click.toSelfSale();
                break;
            }
            case 7: {
                // Source 7 comes from the image view in slot 7.
                click.closeDanmu();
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
