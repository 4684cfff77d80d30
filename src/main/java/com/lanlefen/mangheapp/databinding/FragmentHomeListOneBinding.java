package com.lanlefen.mangheapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlefen.mangheapp.ui.fragment.list.HomeListOneFragment;

/**
 * Typed holder for fragment_home_list_one. The four shortcuts call the ProxyClick.
 */
public abstract class FragmentHomeListOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlGoodList;

  @NonNull
  public final SwipeRefreshLayout sRswipe;

  /**
   * Change this only through setClick. The click listeners read it when a view is clicked.
   */
  @Bindable
  protected HomeListOneFragment.ProxyClick mClick;

  protected FragmentHomeListOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlGoodList, SwipeRefreshLayout sRswipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGoodList = rlGoodList;
    this.sRswipe = sRswipe;
  }

  public abstract void setClick(@Nullable HomeListOneFragment.ProxyClick click);

  @Nullable
  public HomeListOneFragment.ProxyClick getClick() {
    return mClick;
  }
}
