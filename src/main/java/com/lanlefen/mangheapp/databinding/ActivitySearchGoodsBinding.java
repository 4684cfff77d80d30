/*
 * Abstract binding for the activity_search_goods layout. It holds final references to the layout's
 * views that have IDs: a keyword row, two radio buttons inside a radio group, two recycler lists
 * and a swipe-refresh container. It also holds one bindable SearchVM variable. Every static
 * inflate and bind factory passes R.layout.activity_search_goods to ViewDataBinding, and the
 * concrete subclass fills these fields through the protected constructor. setVm stays abstract so
 * the subclass can mark the variable dirty and schedule a rebind.
 */
package com.lanlefen.mangheapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.activity.good.search.SearchVM;

public abstract class ActivitySearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llKeywords;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final RadioButton rdBinBox;

  @NonNull
  public final RadioGroup rgCollection;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final RecyclerView rlSearch;

  @NonNull
  public final SwipeRefreshLayout sfSearch;

  /**
   * getVm returns this value exactly as stored, so it is null until a SearchVM has been set.
   */
  @Bindable
  protected SearchVM mVm;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. Each view argument
   * arrives already cast from the subclass's bindings array.
   */
  protected ActivitySearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKeywords, RadioButton rbGoods, RadioButton rdBinBox, RadioGroup rgCollection,
      RecyclerView rlGoods, RecyclerView rlSearch, SwipeRefreshLayout sfSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llKeywords = llKeywords;
    this.rbGoods = rbGoods;
    this.rdBinBox = rdBinBox;
    this.rgCollection = rgCollection;
    this.rlGoods = rlGoods;
    this.rlSearch = rlSearch;
    this.sfSearch = sfSearch;
  }

  public abstract void setVm(@Nullable SearchVM vm);

  @Nullable
  public SearchVM getVm() {
    return mVm;
  }

  /**
   * Passes the default DataBindingComponent to the four-argument form. When attachToRoot is true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.activity_search_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.activity_search_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_goods, because bind is called with
   * that layout id.
   */
  public static ActivitySearchGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchGoodsBinding)bind(component, view, R.layout.activity_search_goods);
  }
}
