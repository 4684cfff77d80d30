/*
 * Fills the self-sale page from the goodsInfo.info LiveData: product image, sales label, name and
 * spec visibility. It also routes taps to the ProxyClick. Setting goodsInfo or click, or a change
 * in the observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * copies and clears the flags, walks goodsInfo.info.value.goodsInfo with a null check at each
 * step, and updates only the views whose inputs changed. Five views share one listener class that
 * calls _internalCallbackOnClick with a source id from 1 to 5 and reads mClick at tap time. The
 * collection view instead gets an OnClickListenerImpl that is refreshed when click changes.
 */
package com.lanlefen.mangheapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanlefen.mangheapp.BR;
import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity;
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoEntity;
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleVM;

public class ActivitySelfSaleInfoBindingImpl extends ActivitySelfSaleInfoBinding implements com.lanlefen.mangheapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 hold views with IDs that no expression touches. Slots 0 to 10 are the
        // bound views located by mapBindings; for example tvAddress is slot 4 and tvBuy is slot
        // 10.
        sViewsWithIds.put(R.id.tvGoodsTitle, 11);
        sViewsWithIds.put(R.id.rl_info_img, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // variables
    private OnClickListenerImpl mClickToCollectionAndroidViewViewOnClickListener;
    /**
     * Listener for the collection view. It holds the current ProxyClick and forwards each tap,
     * with the tapped view, to toCollection.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SelfSaleInfoActivity.ProxyClick value;
        public OnClickListenerImpl setValue(SelfSaleInfoActivity.ProxyClick value) {
            this.value = value;
            // A null value makes setValue return null, so a caller using the result attaches no
            // listener. executeBindings skips this call entirely when click is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toCollection(arg0); 
        }
    }

    public ActivitySelfSaleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelfSaleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, goodsInfo.info in slot 0. Views are taken by slot:
        // llBottom 13, rlInfoImg 12, tvAddress 4, tvBuy 10, tvCollection 9, tvGoodsTitle 11,
        // tvSpecs 6.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // These four parent-class views are bound by expressions, so their tags are cleared just
        // like the private views.
        this.tvAddress.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCollection.setTag(null);
        this.tvSpecs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 2);
        // Each id selects a case in _internalCallbackOnClick: mCallback28 is 1 (toAddress), 29 is
        // 2 (toChooseSpecs), 30 is 3 (toBack), 31 is 4 (toServer) and 32 is 5 (toBuyGoods).
        mCallback30 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.lanlefen.mangheapp.generated.callback.OnClickListener(this, 4);
        // Runs only after every callback field exists, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. That passes the 0x8 listener test, and it also
                // falls inside 0xb (binary 1011) and 0xc (1100), so the first pass sets the data
                // views and the collection listener as well.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 1 match the notifyPropertyChanged calls in setGoodsInfo and setClick. Any
        // other id returns false.
        if (2 == variableId) {
            setGoodsInfo((SelfSaleVM) variable);
        }
        else if (1 == variableId) {
            setClick((SelfSaleInfoActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2). The next pass rereads info and moves the observer to the new LiveData.
     */
    public void setGoodsInfo(@Nullable SelfSaleVM GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4), which lies only inside the 0xc mask, so a new click refreshes the
     * collection listener but not the data views. The other five listeners read mClick at tap time
     * and need no rebind.
     */
    public void setClick(@Nullable SelfSaleInfoActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is goodsInfo.info; any other id is ignored.
                return onChangeGoodsInfoInfo((androidx.lifecycle.MutableLiveData<com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoEntity.SelfSaleInfoDataEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsInfoInfo(androidx.lifecycle.MutableLiveData<com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoEntity.SelfSaleInfoDataEntity> GoodsInfoInfo, int fieldId) {
        // Only whole-value notifications (BR._all) set flag 0 (0x1).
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
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleVM goodsInfo = mGoodsInfo;
        com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity.ProxyClick click = mClick;
        OnClickListenerImpl clickToCollectionAndroidViewViewOnClickListener = null;
        MutableLiveData<SelfSaleInfoEntity.SelfSaleInfoDataEntity> goodsInfoInfo = null;
        SelfSaleInfoEntity.SelfSaleInfoDataEntity goodsInfoInfoValue = null;
        SelfSaleInfoEntity.GoodsInfo goodsInfoInfoGoodsInfo = null;
        java.util.List<com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoEntity.Sku> goodsInfoInfoSku = null;
        java.lang.String goodsInfoInfoGoodsInfoInfoGoodsInfoImg = null;
        long goodsInfoInfoGoodsInfoInfoGoodsInfoSalesVolume = 0;
        java.lang.String goodsInfoInfoGoodsInfoInfoGoodsInfoName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGoodsInfoInfoGoodsInfoInfoGoodsInfoSalesVolume = null;
        boolean goodsInfoInfoSkuNull = false;
        int goodsInfoInfoSkuNotNullViewVISIBLEViewGONE = 0;

        // 0xb covers flags 0, 1 and 3: info changed, goodsInfo changed, or the first pass.
        // Example: a new info value sets 0x1 and 0x1 & 0xb = 0x1, so the image, texts and
        // visibility refresh while the 0xc block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (goodsInfo != null) {
                    // read goodsInfo.info
                    goodsInfoInfo = goodsInfo.getInfo();
                }
                // This also runs with null when goodsInfo is null, which drops the observer on any
                // earlier LiveData.
                updateLiveDataRegistration(0, goodsInfoInfo);


                if (goodsInfoInfo != null) {
                    // read goodsInfo.info.value
                    goodsInfoInfoValue = goodsInfoInfo.getValue();
                }


                // A null at any level leaves the later locals at their defaults: null strings, a
                // sales volume of 0 and a null sku.
                if (goodsInfoInfoValue != null) {
                    // read goodsInfo.info.value.goodsInfo
                    goodsInfoInfoGoodsInfo = goodsInfoInfoValue.getGoodsInfo();
                    // read goodsInfo.info.value.sku
                    goodsInfoInfoSku = goodsInfoInfoValue.getSku();
                }


                // When goodsInfo is absent, the name and image stay null and the sales label is
                // built from 0.
                if (goodsInfoInfoGoodsInfo != null) {
                    // read goodsInfo.info.value.goodsInfo.salesVolume
                    goodsInfoInfoGoodsInfoInfoGoodsInfoSalesVolume = goodsInfoInfoGoodsInfo.getSalesVolume();
                    // read goodsInfo.info.value.goodsInfo.img
                    goodsInfoInfoGoodsInfoInfoGoodsInfoImg = goodsInfoInfoGoodsInfo.getImg();
                    // read goodsInfo.info.value.goodsInfo.name
                    goodsInfoInfoGoodsInfoInfoGoodsInfoName = goodsInfoInfoGoodsInfo.getName();
                }


                // sales volume label followed by the count
                androidxDatabindingViewDataBindingSafeUnboxGoodsInfoInfoGoodsInfoInfoGoodsInfoSalesVolume = "\u9500\u91cf" + goodsInfoInfoGoodsInfoInfoGoodsInfoSalesVolume;

                // read goodsInfo.info.value.sku == null
                goodsInfoInfoSkuNull = (goodsInfoInfoSku) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(goodsInfoInfoSkuNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read goodsInfo.info.value.sku == null ? View.GONE : View.VISIBLE
                goodsInfoInfoSkuNotNullViewVISIBLEViewGONE = ((goodsInfoInfoSkuNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0xc covers click (0x4) and the first pass (0x8). The result is reused for the collection
        // listener test below.
        long dirtyFlagsAny = (dirtyFlags & 0xcL);

        if (dirtyFlagsAny != 0) {
                // One OnClickListenerImpl is created lazily and then reused, with setValue
                // swapping in the new ProxyClick. When click is null the local stays null.
                if (click != null) {
                    // read click::toCollection
                    clickToCollectionAndroidViewViewOnClickListener = (((mClickToCollectionAndroidViewViewOnClickListener == null) ? (mClickToCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickToCollectionAndroidViewViewOnClickListener).setValue(click));
                }
        }


        if ((dirtyFlags & 0xbL) != 0) {

            com.lanlefen.mangheapp.extend.bindadapter.ImageViewAttrAdapter.loadImage(this.mboundView1, goodsInfoInfoGoodsInfoInfoGoodsInfoImg);
            // The label is the prefix string followed by salesVolume in decimal; for example, 25
            // gives the prefix then 25.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxGoodsInfoInfoGoodsInfoInfoGoodsInfoSalesVolume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsInfoInfoGoodsInfoInfoGoodsInfoName);
            // A null sku list hides both mboundView5 and tvSpecs with GONE. Any non-null list,
            // even an empty one, shows them.
            this.mboundView5.setVisibility(goodsInfoInfoSkuNotNullViewVISIBLEViewGONE);
            this.tvSpecs.setVisibility(goodsInfoInfoSkuNotNullViewVISIBLEViewGONE);
        }
        // These five listeners are set only on the first pass. They dispatch through
        // _internalCallbackOnClick, so they never need rebinding when click changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView7.setOnClickListener(mCallback30);
            this.mboundView8.setOnClickListener(mCallback31);
            this.tvAddress.setOnClickListener(mCallback28);
            this.tvBuy.setOnClickListener(mCallback32);
            this.tvSpecs.setOnClickListener(mCallback29);
        }
        if (dirtyFlagsAny != 0) {

            // Receives null when click is null, which removes the collection listener.
            this.tvCollection.setOnClickListener(clickToCollectionAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null click turns every case into a no-op. A source id outside 1 to 5 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toAddress();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toChooseSpecs();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toBack();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toServer();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toBuyGoods();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo.info
        flag 1 (0x2L): goodsInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): sku != null
        flag 5 (0x20L): sku == null
    flag mapping end*/
}
