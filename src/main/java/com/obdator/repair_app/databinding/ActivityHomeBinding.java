/*
 * Abstract binding for layout activity_home. It holds the layout's id-bearing views as final
 * fields, along with the bound HomeVM, while a generated subclass implements setViewModel and does
 * the actual binding. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Every path goes through ViewDataBinding with R.layout.activity_home, and that layout id is what
 * selects the concrete subclass. The two-argument inflate has no parent and never attaches.
 */
package com.obdator.repair_app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.repair_app.R;
import com.obdator.repair_app.model.home.vm.HomeVM;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOut;

  @Bindable
  protected HomeVM mViewModel;

  /**
   * The subclass looks the views up in the inflated root and passes them in here, so the fields
   * never change after construction.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myImage, RecyclerView recycleView, TextView tvName, TextView tvName2,
      TextView tvOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myImage = myImage;
    this.recycleView = recycleView;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvOut = tvOut;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home into root, attaching it only when attachToRoot is true, and returns
    // the binding as this type.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was bound to a binding of another layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
