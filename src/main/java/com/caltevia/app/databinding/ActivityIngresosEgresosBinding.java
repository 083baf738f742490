/*
 * Gives typed access to activity_ingresos_egresos: an included header layout, a ViewPager and a
 * TabLayout under a LinearLayout root. inflate creates the tree detached and attaches it itself
 * only when asked; bind then finds each id in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.caltevia.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIngresosEgresosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderScreenBinding header;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityIngresosEgresosBinding(@NonNull LinearLayout rootView, @NonNull HeaderScreenBinding header, @NonNull ViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIngresosEgresosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIngresosEgresosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ingresos_egresos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIngresosEgresosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout wrapped in its own binding, so the header field gives
      // typed access to its children; a missing header id stops bind before pager and tabs are
      // looked up.
      HeaderScreenBinding binding_header = HeaderScreenBinding.bind(header);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // bind only finds the pager and tabs; nothing here links them or gives the pager an adapter.
      return new ActivityIngresosEgresosBinding((LinearLayout) rootView, binding_header, pager, tabs);
    }
    // E.g. a layout without the tabs id fails with "Missing required view with ID: " followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
