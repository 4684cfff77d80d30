/*
 * Binds a 21-view layout to a MeVM and a MeFragment.ProxyClick. It observes vm.userInfo as
 * LiveData and copies seven UserInfo fields into one image view and six text views. Sixteen
 * OnClickListener objects each carry a source id and call back into _internalCallbackOnClick,
 * which picks the ProxyClick method to run. All pending work lives in mDirtyFlags, guarded by
 * synchronized(this): setters and the LiveData observer set bits and ask for a rebind, and
 * executeBindings takes and clears the bits in one step. The constructor must build the callbacks
 * before calling invalidateAll, because only the initial-binding bit attaches them.
 */
package com.lanlefen.mangheapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.BR;
import com.lanlefen.mangheapp.model.UserInfo;
import com.lanlefen.mangheapp.ui.fragment.me.MeFragment;
import com.lanlefen.mangheapp.ui.fragment.me.MeVM;

/**
 * Shows vm.userInfo (avatar, name, id, days, gold, points, snowflakes) and maps every row to a
 * ProxyClick method through one callback class with source ids.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements com.lanlefen.mangheapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets no include table.
        sIncludes = null;
        // Every id'd view carries an expression, so all 21 slots are found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundView field's number is its slot in the bindings array. For example, mboundView5
     * is bindings[5], and slots 2, 4, 12 and 13 belong to the superclass's named views.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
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
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Source ids: 1 toMySetUp; 2 to 4 toMoneyHistory with type 1 gold, 2 points and 3 snowflakes;
     * 5 exchangeGold; 6 toChonzhi; 7 to 11 toOrder with the order tab 0 all, 1 to ship, 2 to
     * receive, 3 done and 4 recovered; 12 toShareCode; 13 and 14 toHistory with type 1
     * collections and 2 footprints; 15 toOpinion; 16 toGoImg.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The field numbers are offset from the source ids: mCallbackN is built with source id N minus
     * 12. So mCallback20 carries 8, which ends in toOrder(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the root's view tree and fills a 21-element array by layout tag. The
     * private constructor then casts each slot to its view type, so a layout change that moves a
     * tag breaks the casts.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The four views from slots 4, 12, 13 and 2 are handed to the superclass. The remaining
     * seventeen are kept in this class's own fields.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: vm.userInfo, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is left free
        // once binding has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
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
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.tvUserName.setTag(null);
        this.tvDay.setTag(null);
        this.tvDeliverNumber.setTag(null);
        this.tvReceivedNumber.setTag(null);
        // Stores this binding on the root view, so a binding looked up from that view later is
        // this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 10);
        mCallback23 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 11);
        mCallback24 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 12);
        mCallback25 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 13);
        mCallback26 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 14);
        mCallback27 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 15);
        mCallback28 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 16);
        // Runs only after all sixteen callbacks exist, so the pass it schedules has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Any pending bits, including the all-ones start value of
        // mDirtyFlags, are replaced by 0x8, which the 0xb test in executeBindings still covers.
        synchronized(this) {
                // 0x8 is the initial-binding flag. It also attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed. Only executeBindings resets the flags to
        // zero.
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
        // BR ids are 4 for vm and 1 for click. Any other id returns false.
        if (4 == variableId) {
            setVm((MeVM) variable);
        }
        else if (1 == variableId) {
            setClick((MeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x2 makes the next pass re-read vm.userInfo and move the LiveData observation to it.
     * A null vm leads that pass to bind null for all seven profile values.
     */
    public void setVm(@Nullable MeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which no test in executeBindings checks. The callbacks read mClick at click time,
     * so a new ProxyClick takes effect on the next click without any view being rebound.
     */
    public void setClick(@Nullable MeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, vm.userInfo, is the only observed field. Any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((androidx.lifecycle.MutableLiveData<com.lanlefen.mangheapp.model.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(androidx.lifecycle.MutableLiveData<com.lanlefen.mangheapp.model.UserInfo> VmUserInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks userInfo dirty. Returning true is what makes
        // the base binding schedule a new pass.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlefen.mangheapp.ui.fragment.me.MeVM vm = mVm;
        androidx.lifecycle.MutableLiveData<UserInfo> vmUserInfo = null;
        UserInfo vmUserInfoGetValue = null;
        java.lang.String vmUserInfoUserImg = null;
        java.lang.String vmUserInfoUserName = null;
        java.lang.String vmUserInfoUserId = null;
        java.lang.String vmUserInfoDay = null;
        java.lang.String vmUserInfoGold = null;
        java.lang.String vmUserInfoIntegral = null;
        java.lang.String vmUserInfoSnowflake = null;

        // 0xb covers userInfo (0x1), vm (0x2) and the initial binding (0x8). A change to click
        // alone (0x4) leaves the profile untouched.
        if ((dirtyFlags & 0xbL) != 0) {



                // With no vm, vmUserInfo stays null and the observation below is dropped.
                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                // Also called with null, so a replaced vm's userInfo is no longer observed.
                updateLiveDataRegistration(0, vmUserInfo);


                if (vmUserInfo != null) {
                    // read vm.userInfo.getValue()
                    vmUserInfoGetValue = vmUserInfo.getValue();
                }


                // An empty LiveData value leaves all seven strings null, and they are bound as
                // null below.
                if (vmUserInfoGetValue != null) {
                    vmUserInfoUserImg = vmUserInfoGetValue.getUserImg();
                    vmUserInfoUserName = vmUserInfoGetValue.getUserName();
                    vmUserInfoUserId = vmUserInfoGetValue.getUserId();
                    vmUserInfoDay = vmUserInfoGetValue.getDay();
                    vmUserInfoGold = vmUserInfoGetValue.getGold();
                    vmUserInfoIntegral = vmUserInfoGetValue.getIntegral();
                    vmUserInfoSnowflake = vmUserInfoGetValue.getSnowflake();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Before the profile loads, the texts are cleared and the avatar keeps its image.
            com.lanlefen.mangheapp.extend.bindadapter.ImageViewAttrAdapter.loadImage(this.mboundView1, vmUserInfoUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserInfoUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserInfoGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmUserInfoIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUserInfoSnowflake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, vmUserInfoDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmUserInfoUserName);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached once per invalidation. setVm
        // and setClick never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback17);
            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView11.setOnClickListener(mCallback19);
            // Worked case: tvDeliverNumber gets mCallback20 with source id 8, so a tap reaches
            // click.toOrder(1).
            this.tvDeliverNumber.setOnClickListener(mCallback20);
            this.tvReceivedNumber.setOnClickListener(mCallback21);
            this.mboundView14.setOnClickListener(mCallback22);
            this.mboundView15.setOnClickListener(mCallback23);
            this.mboundView16.setOnClickListener(mCallback24);
            this.mboundView17.setOnClickListener(mCallback25);
            this.mboundView18.setOnClickListener(mCallback26);
            this.mboundView19.setOnClickListener(mCallback27);
            this.mboundView20.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per click. A click while no ProxyClick is set does nothing.
        com.lanlefen.mangheapp.ui.fragment.me.MeFragment.ProxyClick click = mClick;
        if ((click) == (null)) {
            return;
        }
        // A source id outside 1 to 16 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                click.toMySetUp();
                break;
            }
            case 2: {
                click.toMoneyHistory(1);
                break;
            }
            case 3: {
                click.toMoneyHistory(2);
                break;
            }
            case 4: {
                click.toMoneyHistory(3);
                break;
            }
            case 5: {
                click.exchangeGold();
                break;
            }
            case 6: {
                click.toChonzhi();
                break;
            }
            case 7: {
                click.toOrder(0);
                break;
            }
            case 8: {
                click.toOrder(1);
                break;
            }
            case 9: {
                click.toOrder(2);
                break;
            }
            case 10: {
                click.toOrder(3);
                break;
            }
            case 11: {
                click.toOrder(4);
                break;
            }
            case 12: {
                click.toShareCode();
                break;
            }
            case 13: {
                click.toHistory(1);
                break;
            }
            case 14: {
                click.toHistory(2);
                break;
            }
            case 15: {
                click.toOpinion();
                break;
            }
            case 16: {
                click.toGoImg();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
