/*
 * Gives typed access to activity_historial_avisos: a list, its swipe-to-refresh container and a
 * text field under a LinearLayout root. inflate creates the view tree and bind looks up each id in
 * order, returning a binding only when all three are found; the first absent id is turned into its
 * resource name and thrown as a NullPointerException.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltevia.app.R;

public final class ActivityHistorialAvisosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSuperheroList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final EditText txtTags;

  private ActivityHistorialAvisosBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSuperheroList, @NonNull SwipeRefreshLayout swipeContainer, @NonNull EditText txtTags) {
    this.rootView = rootView;
    this.rvSuperheroList = rvSuperheroList;
    this.swipeContainer = swipeContainer;
    this.txtTags = txtTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorialAvisosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorialAvisosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_historial_avisos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorialAvisosBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the missing view, which the lines after
    // the block report by name.
    missingId: {
      id = R.id.rvSuperheroList;
      RecyclerView rvSuperheroList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperheroList == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txtTags;
      EditText txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      return new ActivityHistorialAvisosBinding((LinearLayout) rootView, rvSuperheroList, swipeContainer, txtTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
