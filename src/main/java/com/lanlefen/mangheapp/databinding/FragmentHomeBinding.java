/*
 * Gives typed access to the home layout's banner, danmaku container and view, tab layout and view
 * pager. The subclass constructor fills these fields from its mapped view array. It also keeps the
 * current ProxyClick. The base ViewDataBinding owns the rebind machinery, and the subclass
 * implements setClick.
 */
package com.lanlefen.mangheapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.mangheapp.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Typed holder for fragment_home. The shortcuts and the danmaku close button call the
 * ProxyClick.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout baseDanmu;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TabLayout mHomeTab;

  @NonNull
  public final ViewPager2 mHomeVP2;

  /**
   * Change this only through setClick. The click listeners read it when a view is clicked.
   */
  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * The subclass passes the views in this parameter order. Swapping two views of the same type
   * would compile but bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout baseDanmu, DanmakuView danmakuView, TabLayout mHomeTab,
      ViewPager2 mHomeVP2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.baseDanmu = baseDanmu;
    this.danmakuView = danmakuView;
    this.mHomeTab = mHomeTab;
    this.mHomeVP2 = mHomeVP2;
  }

  /**
   * The implementation stores the handler and marks it dirty.
   */
  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    // Returns the handler that the next click will use, or null.
    return mClick;
  }
}
