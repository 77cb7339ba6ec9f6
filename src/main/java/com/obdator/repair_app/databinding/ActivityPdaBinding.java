/*
 * Declares the binding for the activity_pda layout: its included toolbar binding, a RecyclerView,
 * two TextViews and the AppBar variable whose setter the subclass implements. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to those that inflate
 * R.layout.activity_pda through ViewDataBinding. bind instead attaches to a view tree already
 * inflated from that layout.
 */
package com.obdator.repair_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.repair_app.R;
import com.obdator.repair_app.model.base.AppBar;

public abstract class ActivityPdaBinding extends ViewDataBinding {
  /**
   * This is a binding for the included toolbar layout, not a view. The AppBar reaches the toolbar
   * through its setAppbar.
   */
  @NonNull
  public final ToolBarWhiteBinding includeTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected AppBar mAppbar;

  /**
   * The views and the included binding arrive already located and cast by the subclass
   * constructor, and each final field is set once.
   */
  protected ActivityPdaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarWhiteBinding includeTitle, RecyclerView recycleView, TextView tvMsg, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recycleView = recycleView;
    this.tvMsg = tvMsg;
    this.tvNum = tvNum;
  }

  public abstract void setAppbar(@Nullable AppBar appbar);

  @Nullable
  public AppBar getAppbar() {
    return mAppbar;
  }

  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdaBinding>inflateInternal(inflater, R.layout.activity_pda, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached from any container.
    return ViewDataBinding.<ActivityPdaBinding>inflateInternal(inflater, R.layout.activity_pda, null, false, component);
  }

  public static ActivityPdaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdaBinding)bind(component, view, R.layout.activity_pda);
  }
}
