/*
 * Gives typed access to the three views of the search layout resource, along with the static entry
 * points that create it or attach it. The inflate overloads parse the layout and return the
 * binding. The bind overloads wrap a view tree that was already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.obdator.repair_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.repair_app.R;

public abstract class LayoutSearchViewNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEtTxt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Only stores the view references. The concrete subclass looks them up and passes them in, and
   * _localFieldCount says how many observable slots it will track.
   */
  protected LayoutSearchViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEtTxt, ImageView searchIv, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEtTxt = searchEtTxt;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static LayoutSearchViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewNewBinding>inflateInternal(inflater, R.layout.layout_search_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewNewBinding>inflateInternal(inflater, R.layout.layout_search_view_new, null, false, component);
  }

  public static LayoutSearchViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for the view. The
    // cast holds only when the view is the root of this layout.
    return (LayoutSearchViewNewBinding)bind(component, view, R.layout.layout_search_view_new);
  }
}
