/*
 * Turns each change into a bit of mDirtyFlags and applies the changes in executeBindings. setVm
 * and setClick set a flag and request a rebind. onFieldChange sets the flag of whichever observed
 * LiveData changed. executeBindings takes and clears the flags under the lock, re-reads only the
 * values whose flags are set and updates only those views. Text typed into the two fields flows
 * back through the inverse listeners into the LiveData, which marks that field dirty again.
 */
package com.lanlefen.mangheapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanlefen.mangheapp.BR;
import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity;
import com.lanlefen.mangheapp.ui.activity.login.LoginVM;

/**
 * Keeps the phone field bound to vm.mobile and the code field to vm.smsCode, both ways. The four
 * buttons share one callback class whose source id picks the ProxyClick method.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.lanlefen.mangheapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are found through layout tags. The title bar has no expression and is
        // found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlLoginBar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array; slot 3 is the
     * inherited tvSmsCode field, and slot 7 is tlLoginBar.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Source ids are 1 sendMsg (mCallback1), 2 bindPhone (2), 3 toService (3) and 4 toYs (4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile.getValue()
            //         is vm.mobile.setValue((java.lang.String) callbackArg_0)
            String vmMobileGetValue = TextViewBindingAdapter.getTextString(mboundView1);
            // mVm is read when the text changes, so the text goes to whichever vm is set at that
            // moment.
            LoginVM vm = mVm;
            // Typed text is dropped while no vm is set.
            if ((vm) != (null)) {
                // A vm whose mobile is null also drops the text.
                MutableLiveData<String> vmMobile = vm.getMobile();
                if ((vmMobile) != (null)) {
                    // setValue needs the main thread, which is where text watcher callbacks run.
                    // The change then comes back through onChangeVmMobile as flag 0x1, and the
                    // rebind writes the same text to the field. TextViewBindingAdapter.setText
                    // leaves the field alone when the text is unchanged, so typing does not loop.
                    vmMobile.setValue(((java.lang.String) vmMobileGetValue));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.getValue()
            //         is vm.smsCode.setValue((java.lang.String) callbackArg_0)
            String vmSmsCodeGetValue = TextViewBindingAdapter.getTextString(mboundView2);
            // Same as the phone listener, for vm.smsCode and flag 0x2.
            LoginVM vm = mVm;
            if ((vm) != (null)) {
                MutableLiveData<String> vmSmsCode = vm.getSmsCode();
                if ((vmSmsCode) != (null)) {
                    vmSmsCode.setValue(((java.lang.String) vmSmsCodeGetValue));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count; each view is found once by mapBindings and cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: vm.mobile under local id 0 and vm.smsCode under 1.
        super(bindingComponent, root, 2
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after the lookup removes the layout and binding tags from the views,
        // including the root's layout tag that getDataBinder checked.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSmsCode.setTag(null);
        // Puts this binding on the root, which is how DataBindingUtil.getBinding finds it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 4);
        // Marks the initial binding dirty, so the first executeBindings installs the listeners and
        // writes both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, but 0x10 is inside every mask that executeBindings tests, so
        // all values are re-read anyway.
        synchronized(this) {
                // 0x10 is the initial-binding flag. It installs the text watchers and the click
                // listeners, which no other flag does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll always
            // leaves a flag set.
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
            setVm((LoginVM) variable);
        }
        else if (1 == variableId) {
            setClick((LoginActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoginVM Vm) {
        // The field changes at once, but the views update only on the rebind that requestRebind
        // schedules.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes executeBindings re-read both LiveData from the new vm and move the
            // registrations over to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable LoginActivity.ProxyClick Click) {
        // Only stored and flagged: no mask in executeBindings contains 0x8, because the click
        // callbacks read mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; false leaves the change
        // unapplied.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobile, int fieldId) {
        // LiveData changes arrive with BR._all because LiveData has no per-property ids; any other
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // rebind sets fresh flags and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlefen.mangheapp.ui.activity.login.LoginVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMobile = null;
        java.lang.String vmMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
        java.lang.String vmSmsCodeGetValue = null;

        // 0x17 covers mobile (0x1), smsCode (0x2), vm (0x4) and the initial binding (0x10).
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is mobile, vm or initial. A change to smsCode alone leaves vmMobileGetValue
            // null here, but the phone field is not written either, because its setText below uses
            // the same mask.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.getMobile();
                    }
                    // Also called with null, so a replaced vm's mobile is no longer observed.
                    updateLiveDataRegistration(0, vmMobile);


                    // A vm with a null mobile gives null text, which clears the field.
                    if (vmMobile != null) {
                        // read vm.mobile.getValue()
                        vmMobileGetValue = vmMobile.getValue();
                    }
            }
            // 0x16 is smsCode, vm or initial, the counterpart for the code field.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.getSmsCode();
                    }
                    // Local id 1 here is what onFieldChange maps back to onChangeVmSmsCode.
                    updateLiveDataRegistration(1, vmSmsCode);


                    if (vmSmsCode != null) {
                        // read vm.smsCode.getValue()
                        vmSmsCodeGetValue = vmSmsCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // E.g. setVm with a vm whose mobile holds "12345" sets 0x4; 0x4 & 0x15 is nonzero, so
            // the phone field shows "12345".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMobileGetValue);
        }
        // Only the initial pass installs the watchers and listeners. They read mVm and mClick at
        // event time, so a later setVm or setClick does not need them installed again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.tvSmsCode.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSmsCodeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per click. A click while no ProxyClick is set does nothing.
        com.lanlefen.mangheapp.ui.activity.login.LoginActivity.ProxyClick click = mClick;
        if ((click) == (null)) {
            return;
        }
        // Ids outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                click.sendMsg();
                break;
            }
            case 2: {
                click.bindPhone();
                break;
            }
            case 3: {
                click.toService();
                break;
            }
            case 4: {
                click.toYs();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mobile
        flag 1 (0x2L): vm.smsCode
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
