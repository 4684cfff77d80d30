package com.lanlefen.mangheapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.ui.fragment.me.MeFragment;
import com.lanlefen.mangheapp.ui.fragment.me.MeVM;

/**
 * Typed holder for fragment_me. The profile comes from a MeVM and every row calls the
 * ProxyClick.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeliverNumber;

  @NonNull
  public final TextView tvReceivedNumber;

  @NonNull
  public final TextView tvUserName;

  /**
   * Change this only through setVm, so the profile views observe the new vm's userInfo.
   */
  @Bindable
  protected MeVM mVm;

  /**
   * Change this only through setClick. The click listeners read it when a row is clicked.
   */
  @Bindable
  protected MeFragment.ProxyClick mClick;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvDeliverNumber, TextView tvReceivedNumber, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDeliverNumber = tvDeliverNumber;
    this.tvReceivedNumber = tvReceivedNumber;
    this.tvUserName = tvUserName;
  }

  public abstract void setVm(@Nullable MeVM vm);

  @Nullable
  public MeVM getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MeFragment.ProxyClick click);

  @Nullable
  public MeFragment.ProxyClick getClick() {
    return mClick;
  }
}
