/*
 * Declares the login screen's binding: typed references to the eight views of activity_login and
 * the bound LoginViewModel, with the concrete subclass supplying setViewModel and the refresh
 * logic. The static inflate and bind methods are the entry points. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload inflates R.layout.activity_login, or binds an existing view,
 * through ViewDataBinding.
 */
package com.obdator.repair_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdator.repair_app.R;
import com.obdator.repair_app.model.login.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final Toolbar tlTitle;

  @NonNull
  public final TextView tvHost;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and cast by the subclass constructor, so each final field is assigned exactly
   * once here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CollapsingToolbarLayout ctlTitle, EditText etPassword, EditText etUsername,
      ImageView ivClear, ImageView ivEye, Toolbar tlTitle, TextView tvHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ctlTitle = ctlTitle;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
    this.tlTitle = tlTitle;
    this.tvHost = tvHost;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, the root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached from any container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, bind attaches a binding to a view tree that already exists, such as one
    // inflated from R.layout.activity_login elsewhere.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
