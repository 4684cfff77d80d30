package com.lanlefen.mangheapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity;
import com.lanlefen.mangheapp.ui.activity.login.LoginVM;

/**
 * Typed holder for activity_login. The phone and code fields are two-way bound to the LoginVM, and
 * the buttons call the ProxyClick.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tlLoginBar;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Change this only through setVm, so the fields are rebound to the new vm's LiveData.
   */
  @Bindable
  protected LoginVM mVm;

  /**
   * Change this only through setClick. The click listeners read it when a view is clicked.
   */
  @Bindable
  protected LoginActivity.ProxyClick mClick;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tlLoginBar, TextView tvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlLoginBar = tlLoginBar;
    this.tvSmsCode = tvSmsCode;
  }

  public abstract void setVm(@Nullable LoginVM vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }
}
