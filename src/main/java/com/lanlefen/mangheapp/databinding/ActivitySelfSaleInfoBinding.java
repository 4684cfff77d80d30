/*
 * Abstract binding for activity_self_sale_info. It exposes seven views with IDs: a bottom bar, an
 * image list, and text views for address, buy, collection, title and specs. It also declares two
 * bindable variables, a SelfSaleVM named goodsInfo and a SelfSaleInfoActivity.ProxyClick named
 * click. The subclass fills the views through the protected constructor and implements both
 * abstract setters so each can mark its own dirty bit. Every static inflate and bind factory
 * resolves to R.layout.activity_self_sale_info through ViewDataBinding.
 */
package com.lanlefen.mangheapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity;
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleVM;

public abstract class ActivitySelfSaleInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlInfoImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSpecs;

  /**
   * The page's data source. getGoodsInfo returns it as stored, so it is null until set.
   */
  @Bindable
  protected SelfSaleVM mGoodsInfo;

  /**
   * The object that receives tap actions. getClick returns it as stored, so it is null until set.
   */
  @Bindable
  protected SelfSaleInfoActivity.ProxyClick mClick;

  /**
   * View arguments come in constructor order, not layout order; the subclass takes each one from a
   * fixed slot of its bindings array.
   */
  protected ActivitySelfSaleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RecyclerView rlInfoImg, TextView tvAddress, TextView tvBuy,
      TextView tvCollection, TextView tvGoodsTitle, TextView tvSpecs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rlInfoImg = rlInfoImg;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvCollection = tvCollection;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSpecs = tvSpecs;
  }

  /**
   * Left abstract so the concrete class can set the goodsInfo dirty bit and request a rebind along
   * with storing the value.
   */
  public abstract void setGoodsInfo(@Nullable SelfSaleVM goodsInfo);

  @Nullable
  public SelfSaleVM getGoodsInfo() {
    return mGoodsInfo;
  }

  public abstract void setClick(@Nullable SelfSaleInfoActivity.ProxyClick click);

  @Nullable
  public SelfSaleInfoActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With a non-null root, root's layout params are applied to the inflated tree even when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivitySelfSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfSaleInfoBinding>inflateInternal(inflater, R.layout.activity_self_sale_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivitySelfSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfSaleInfoBinding>inflateInternal(inflater, R.layout.activity_self_sale_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_self_sale_info, because bind is called with
   * that layout id.
   */
  public static ActivitySelfSaleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfSaleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfSaleInfoBinding)bind(component, view, R.layout.activity_self_sale_info);
  }
}
