/*
 * Abstract binding for activity_set_up_user. It exposes the ivMyUrl ImageView and the tvSex
 * TextView, plus two bindable variables: a MeVM named userInfo and a SetUpUserActivity.ProxyClick
 * named click. The setters are abstract so the concrete class can flag each change for a rebind;
 * the getters return the stored values. Every inflate and bind factory resolves to
 * R.layout.activity_set_up_user through ViewDataBinding.
 */
package com.lanlefen.mangheapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.R;
import com.lanlefen.mangheapp.ui.activity.me.SetUpUserActivity;
import com.lanlefen.mangheapp.ui.fragment.me.MeVM;

public abstract class ActivitySetUpUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyUrl;

  @NonNull
  public final TextView tvSex;

  /**
   * Typed as the MeVM from the me fragment package. getUserInfo returns it as stored, so it is
   * null until set.
   */
  @Bindable
  protected MeVM mUserInfo;

  /**
   * Tap handler for the page. getClick returns it as stored, so it is null until set.
   */
  @Bindable
  protected SetUpUserActivity.ProxyClick mClick;

  /**
   * The concrete subclass supplies the field count and both views, cast from its bindings array.
   */
  protected ActivitySetUpUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyUrl, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyUrl = ivMyUrl;
    this.tvSex = tvSex;
  }

  /**
   * Left abstract so the concrete class can mark userInfo dirty and request a rebind when it is
   * stored.
   */
  public abstract void setUserInfo(@Nullable MeVM userInfo);

  @Nullable
  public MeVM getUserInfo() {
    return mUserInfo;
  }

  public abstract void setClick(@Nullable SetUpUserActivity.ProxyClick click);

  @Nullable
  public SetUpUserActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Passes the default DataBindingComponent to the four-argument form. When attachToRoot is true,
   * the tree is added to root.
   */
  @NonNull
  public static ActivitySetUpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpUserBinding>inflateInternal(inflater, R.layout.activity_set_up_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached to any container.
   */
  @NonNull
  public static ActivitySetUpUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpUserBinding>inflateInternal(inflater, R.layout.activity_set_up_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_set_up_user, because bind is called with
   * that layout id.
   */
  public static ActivitySetUpUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetUpUserBinding)bind(component, view, R.layout.activity_set_up_user);
  }
}
