/*
 * Typed access to the white tool bar layout: its Toolbar, its title TextView and the AppBar model
 * bound to it. The static inflate and bind overloads create or attach the layout, passing
 * DataBindingUtil's default component to the deprecated overloads that take one. Setting the model
 * is left to the concrete subclass, which stores it in mAppbar and schedules a rebind.
 */
package com.obdator.repair_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.repair_app.R;
import com.obdator.repair_app.model.base.AppBar;

public abstract class ToolBarWhiteBinding extends ViewDataBinding {
  /**
   * Read by getAppbar and by the subclass's binding pass, and written through setAppbar, which
   * also marks it dirty so the views get refreshed.
   */
  @Bindable
  protected AppBar mAppbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  protected ToolBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAppbar(@Nullable AppBar appbar);

  @Nullable
  public AppBar getAppbar() {
    return mAppbar;
  }

  @NonNull
  public static ToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarWhiteBinding>inflateInternal(inflater, R.layout.tool_bar_white, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarWhiteBinding>inflateInternal(inflater, R.layout.tool_bar_white, null, false, component);
  }

  public static ToolBarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of the tool bar layout; the cast relies on that.
    return (ToolBarWhiteBinding)bind(component, view, R.layout.tool_bar_white);
  }
}
