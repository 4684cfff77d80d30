/*
 * Holds typed, non-null references to five views of one layout. The views are set once in the
 * constructor from views the subclass has already located, so callers reach them as fields rather
 * than looking them up.
 */
package com.lanlefen.mangheapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for fragment_shere. The layout declares no variables; the fragment fills the views
 * itself.
 */
public abstract class FragmentShereBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final RecyclerView rlExchangeGoods;

  @NonNull
  public final ImageButton tvCopy;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvSnowflake;

  /**
   * _localFieldCount is passed to the base binding unchanged. The subclass passes 0 because it
   * observes nothing.
   */
  protected FragmentShereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, RecyclerView rlExchangeGoods, ImageButton tvCopy, TextView tvShareCode,
      TextView tvSnowflake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.rlExchangeGoods = rlExchangeGoods;
    this.tvCopy = tvCopy;
    this.tvShareCode = tvShareCode;
    this.tvSnowflake = tvSnowflake;
  }
}
