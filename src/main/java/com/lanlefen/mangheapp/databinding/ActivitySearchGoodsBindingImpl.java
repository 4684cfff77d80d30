/*
 * Keeps an EditText and the SearchVM keyWords LiveData in two-way sync. Setting vm or a change in
 * the LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears the flags, re-registers the observer on the current keyWords, and writes its value into
 * the field; on the first pass it also attaches a text watcher. Typing fires
 * mboundView1androidTextAttrChanged, which pushes the field's text back into keyWords. Every
 * method shown reads and writes the flag word only inside synchronized(this).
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
import com.lanlefen.mangheapp.ui.activity.good.search.SearchVM;

public class ActivitySearchGoodsBindingImpl extends ActivitySearchGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array filled by mapBindings. Slots 0 and
        // 1, the root and the EditText, are not listed; the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llKeywords, 2);
        sViewsWithIds.put(R.id.rgCollection, 3);
        sViewsWithIds.put(R.id.rdBinBox, 4);
        sViewsWithIds.put(R.id.rbGoods, 5);
        sViewsWithIds.put(R.id.sfSearch, 6);
        sViewsWithIds.put(R.id.rlSearch, 7);
        sViewsWithIds.put(R.id.rlGoods, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Reads mVm once into a local, so a setVm during the call cannot swap it midway. The typed
        // text is dropped silently when vm or its keyWords is null.
        @Override
        public void onChange() {
            // Inverse of vm.keyWords.getValue()
            //         is vm.keyWords.setValue((java.lang.String) callbackArg_0)
            String vmKeyWordsGetValue = null;
            // vm.keyWords
            MutableLiveData<String> vmKeyWords = null;
            // vm.keyWords != null
            boolean vmKeyWordsJavaLangObjectNull = false;
            // vm
            SearchVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // text currently in the edit field
            vmKeyWordsGetValue = TextViewBindingAdapter.getTextString(mboundView1);
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmKeyWords = vm.getKeyWords();
                // vm.keyWords != null
                vmKeyWordsJavaLangObjectNull = (vmKeyWords) != (null);
                if (vmKeyWordsJavaLangObjectNull) {




                    // setValue needs the main thread, which text watchers run on. The write
                    // notifies the registered observer, which sets flag 0 and schedules a rebind.
                    // TextViewBindingAdapter.setText then finds the text unchanged and leaves the
                    // field and cursor alone, so no update loop forms.
                    vmKeyWords.setValue(((java.lang.String) vmKeyWordsGetValue));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivitySearchGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 2 to 8 from sViewsWithIds, plus the root at 0
        // and the EditText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching slot 0, the only one used by
        // updateLiveDataRegistration and onFieldChange. The indices must match sViewsWithIds; for
        // example rbGoods is slot 5 and sfSearch is slot 6.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4. That
                // value alone passes both the 0x7 test and the 0x4 test in executeBindings.
                mDirtyFlags = 0x4L;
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

    /**
     * 4 is the same id that setVm passes to notifyPropertyChanged. Any other id returns false,
     * which tells the caller that this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2) and requests a rebind. A null vm is accepted: the next pass reads a null
     * value and clears the field.
     */
    public void setVm(@Nullable SearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only local field 0, keyWords, is tracked. Returning true tells the base class that a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyWords((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all), which is what LiveData changes report, sets flag
     * 0 (0x1). Any other field id is ignored.
     */
    private boolean onChangeVmKeyWords(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeyWords, int fieldId) {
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
            // Flags are copied and cleared under the lock. Changes that arrive during the pass set
            // fresh bits and trigger a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeyWordsGetValue = null;
        com.lanlefen.mangheapp.ui.activity.good.search.SearchVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyWords = null;

        // 0x7 covers keyWords, vm and the initial binding. Example: after setVm, dirtyFlags is 0x2
        // and 0x2 & 0x7 = 0x2, so the text is refreshed. The 0x4 watcher block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.keyWords
                    vmKeyWords = vm.getKeyWords();
                }
                // This also runs when vmKeyWords is null, which drops the observer on the previous
                // LiveData after vm changes.
                updateLiveDataRegistration(0, vmKeyWords);


                if (vmKeyWords != null) {
                    // read vm.keyWords.getValue()
                    vmKeyWordsGetValue = vmKeyWords.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmKeyWordsGetValue);
        }
        // Only the first pass (0x4) attaches the inverse listener, and it stays attached across
        // later rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.keyWords
        flag 1 (0x2L): vm
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
