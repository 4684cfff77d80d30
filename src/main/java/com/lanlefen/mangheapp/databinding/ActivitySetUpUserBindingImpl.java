/*
 * Binds the user settings screen: it copies the name, sex and address from the MeVM's userSetup
 * LiveData into three text views, and it routes clicks on eight rows to a
 * SetUpUserActivity.ProxyClick. The setters and the LiveData listener only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views those bits cover. The click listeners are built once in the constructor
 * and attached on the first pass. Each click goes through _internalCallbackOnClick, which uses
 * whatever mClick holds at that moment.
 */
package com.lanlefen.mangheapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.BR;
import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.activity.me.SetUpUserActivity;
import com.lanlefen.mangheapp.ui.fragment.me.MeVM;
import com.lanlefen.mangheapp.ui.fragment.me.UserSetUpEntity;

/**
 * Shows userInfo.userSetup (name, sex, address) and maps each settings row to a ProxyClick method
 * through one callback class with source ids. The avatar is loaded by the activity itself.
 */
public class ActivitySetUpUserBindingImpl extends ActivitySetUpUserBinding implements com.lanlefen.mangheapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other binding layouts, so mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 11 are found through layout tags. The avatar has no expression and is found
        // by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMyUrl, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Source ids are 1 updateImageUrl, 2 to 4 toUpdateName with type 1 name, 2 sex and 3 address,
     * 5 tofw, 6 toys, 7 toZx and 8 exitLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivitySetUpUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array (indexes 0 to 12) from
        // the layout tags and sViewsWithIds. The slot numbers here, in sViewsWithIds and in the
        // casts below must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 5 (the sex text) and slot 12 (the avatar) go to the base class's public fields. They
     * get no private mboundView field.
     */
    private ActivitySetUpUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: userInfo.userSetup, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings matched this view on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvSex.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 8);
        // Runs last, after every view and listener field is assigned, so the scheduled first pass
        // finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so any pending bits are replaced by 0x8. The masks 0xb
        // and 0x8 in executeBindings both include 0x8, so one pass redoes both the texts and the
        // listeners.
        synchronized(this) {
                // 0x8 is the initial-binding flag. It also attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set from another thread is
        // seen here.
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
        // BR ids are 3 for userInfo and 1 for click. Any other id returns false.
        if (3 == variableId) {
            setUserInfo((MeVM) variable);
        }
        else if (1 == variableId) {
            setClick((SetUpUserActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no such variable. A value of the wrong type
            // for a known id fails the cast with a ClassCastException instead.
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass reads userSetup from the new vm and moves the LiveData
     * registration to it. Passing null leads to null at every step and clears all three texts.
     */
    public void setUserInfo(@Nullable MeVM UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding for userInfo. The views change
        // only in the later rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests. The new handler takes effect only because
     * _internalCallbackOnClick reads mClick on each click, and the listeners stay attached.
     */
    public void setClick(@Nullable SetUpUserActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only field registered, so any other id returns false. A true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoUserSetup((androidx.lifecycle.MutableLiveData<com.lanlefen.mangheapp.ui.fragment.me.UserSetUpEntity.UserSetUpEntityData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoUserSetup(androidx.lifecycle.MutableLiveData<com.lanlefen.mangheapp.ui.fragment.me.UserSetUpEntity.UserSetUpEntityData> UserInfoUserSetup, int fieldId) {
        // The LiveData listener reports a new value with BR._all, so each new userSetup value sets
        // 0x1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock, so a setter that runs during this pass
        // sets fresh bits and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUserInfo is read once into a local, so the whole pass uses one vm even if setUserInfo
        // runs meanwhile.
        com.lanlefen.mangheapp.ui.fragment.me.MeVM userInfo = mUserInfo;
        androidx.lifecycle.MutableLiveData<UserSetUpEntity.UserSetUpEntityData> userInfoUserSetup = null;
        UserSetUpEntity.UserSetUpEntityData userInfoUserSetupGetValue = null;
        java.lang.String userInfoUserSetupUserName = null;
        java.lang.String userInfoUserSetupSexName = null;
        java.lang.String userInfoUserSetupAddress = null;

        // 0xb covers userSetup (0x1), userInfo (0x2) and the initial binding (0x8). A change to
        // click alone (0x4) leaves the texts untouched.
        if ((dirtyFlags & 0xbL) != 0) {



                // Each step of the chain is null-guarded, so a missing vm, LiveData or value
                // leaves every later read at null.
                if (userInfo != null) {
                    // read userInfo.userSetup
                    userInfoUserSetup = userInfo.getUserSetup();
                }
                // Also called with null, so a replaced userInfo's userSetup is no longer observed.
                updateLiveDataRegistration(0, userInfoUserSetup);


                // getValue returns null until the LiveData has been given a value.
                if (userInfoUserSetup != null) {
                    // read userInfo.userSetup.getValue()
                    userInfoUserSetupGetValue = userInfoUserSetup.getValue();
                }


                // Each field is read separately. For example, a value with a userName but a null
                // address shows the name and clears the address text.
                if (userInfoUserSetupGetValue != null) {
                    // read userInfo.userSetup.getValue().userName
                    userInfoUserSetupUserName = userInfoUserSetupGetValue.getUserName();
                    // read userInfo.userSetup.getValue().sexName
                    userInfoUserSetupSexName = userInfoUserSetupGetValue.getSexName();
                    // read userInfo.userSetup.getValue().address
                    userInfoUserSetupAddress = userInfoUserSetupGetValue.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners by view slot: 1 gets source 1, 2 gets 2, 4 gets 3, 6 gets 4, 8 gets 5, 9
            // gets 6, 10 gets 7 and 11 gets 8. Slots 3, 5 and 7 show text and get no listener.
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView11.setOnClickListener(mCallback12);
        }
        // Example: with only 0x4 pending, 0x4 & 0xb is 0 and the texts are skipped. With 0x1
        // pending, the result is nonzero and all three texts are rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

            // Before the settings load, every text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoUserSetupUserName);
            // This setText adapter leaves the view alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userInfoUserSetupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, userInfoUserSetupSexName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per click. A click while no ProxyClick is set does nothing.
        com.lanlefen.mangheapp.ui.activity.me.SetUpUserActivity.ProxyClick click = mClick;
        if ((click) == (null)) {
            return;
        }
        // A sourceId outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                click.updateImageUrl();
                break;
            }
            case 2: {
                // Slots 2, 4 and 6 all call toUpdateName. Only the number passed differs: 1, 2 or
                // 3.
                click.toUpdateName(1);
                break;
            }
            case 3: {
                click.toUpdateName(2);
                break;
            }
            case 4: {
                click.toUpdateName(3);
                break;
            }
            case 5: {
                click.tofw();
                break;
            }
            case 6: {
                click.toys();
                break;
            }
            case 7: {
                click.toZx();
                break;
            }
            case 8: {
                click.exitLogin();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo.userSetup
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
