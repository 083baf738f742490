/*
 * Binds the activity_control_accesos layout to typed fields so callers reach its views without
 * repeated lookups. A caller either inflates the layout through an inflate method, which hands the
 * new root to bind, or passes an already inflated root to bind directly. bind looks up each
 * required view under the root in a fixed order and wraps two included sub-layouts in their own
 * bindings. It builds the object only when every lookup succeeds; otherwise it throws with the
 * resource name of the first view not found. All fields are final and set once in the constructor.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltevia.app.R;

public final class ActivityControlAccesosBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to mainContent, so both fields
   * refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Not looked up by id: bind reuses the root view for this field.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView messageEnglish;

  @NonNull
  public final TextView messageSpanish;

  @NonNull
  public final TextView moduleText;

  @NonNull
  public final FloatingActionButton nuevoAccesoBtn;

  /**
   * Binding of an included sub-layout, built by PinLayoutBinding.bind from the view found under
   * R.id.pinLayout; that bind checks the sub-layout's own views.
   */
  @NonNull
  public final PinLayoutBinding pinLayout;

  @NonNull
  public final RecyclerView rvControlAccesos;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final ScrollView scrollPin;

  @NonNull
  public final ScreenAccesosPlaceholderBinding shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final ConstraintLayout visualHost;

  private ActivityControlAccesosBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnFilter,
      @NonNull ImageView btnScan, @NonNull ImageView imgEmpty, @NonNull LinearLayout layoutNoData,
      @NonNull FrameLayout mainContent, @NonNull TextView messageEnglish,
      @NonNull TextView messageSpanish, @NonNull TextView moduleText,
      @NonNull FloatingActionButton nuevoAccesoBtn, @NonNull PinLayoutBinding pinLayout,
      @NonNull RecyclerView rvControlAccesos, @NonNull ImageView scanImg,
      @NonNull ScrollView scrollPin, @NonNull ScreenAccesosPlaceholderBinding shimmerContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull EditText txtSearch,
      @NonNull ConstraintLayout visualHost) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnScan = btnScan;
    this.imgEmpty = imgEmpty;
    this.layoutNoData = layoutNoData;
    this.mainContent = mainContent;
    this.messageEnglish = messageEnglish;
    this.messageSpanish = messageSpanish;
    this.moduleText = moduleText;
    this.nuevoAccesoBtn = nuevoAccesoBtn;
    this.pinLayout = pinLayout;
    this.rvControlAccesos = rvControlAccesos;
    this.scanImg = scanImg;
    this.scrollPin = scrollPin;
    this.shimmerContainer = shimmerContainer;
    this.swipeContainer = swipeContainer;
    this.txtSearch = txtSearch;
    this.visualHost = visualHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlAccesosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlAccesosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than parent, and
    // bind receives the right view; parent only supplies layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_control_accesos, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlAccesosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed;
    // when several views are absent, this order decides which one is reported.
    missingId: {
      id = R.id.btnFilter;
      // The generic result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException instead of yielding null.
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Taken by cast, not lookup; a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout mainContent = (FrameLayout) rootView;

      id = R.id.messageEnglish;
      TextView messageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (messageEnglish == null) {
        break missingId;
      }

      id = R.id.messageSpanish;
      TextView messageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (messageSpanish == null) {
        break missingId;
      }

      id = R.id.moduleText;
      TextView moduleText = ViewBindings.findChildViewById(rootView, id);
      if (moduleText == null) {
        break missingId;
      }

      id = R.id.nuevoAccesoBtn;
      FloatingActionButton nuevoAccesoBtn = ViewBindings.findChildViewById(rootView, id);
      if (nuevoAccesoBtn == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      View pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }
      // The sub-binding can throw its own missing-view exception, naming an id inside the included
      // layout.
      PinLayoutBinding binding_pinLayout = PinLayoutBinding.bind(pinLayout);

      id = R.id.rvControlAccesos;
      RecyclerView rvControlAccesos = ViewBindings.findChildViewById(rootView, id);
      if (rvControlAccesos == null) {
        break missingId;
      }

      id = R.id.scanImg;
      ImageView scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.scrollPin;
      ScrollView scrollPin = ViewBindings.findChildViewById(rootView, id);
      if (scrollPin == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      ScreenAccesosPlaceholderBinding binding_shimmerContainer = ScreenAccesosPlaceholderBinding.bind(shimmerContainer);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.visualHost;
      ConstraintLayout visualHost = ViewBindings.findChildViewById(rootView, id);
      if (visualHost == null) {
        break missingId;
      }

      return new ActivityControlAccesosBinding((FrameLayout) rootView, btnFilter, btnScan, imgEmpty,
          layoutNoData, mainContent, messageEnglish, messageSpanish, moduleText, nuevoAccesoBtn,
          binding_pinLayout, rvControlAccesos, scanImg, scrollPin, binding_shimmerContainer,
          swipeContainer, txtSearch, visualHost);
    }
    // Example: if btnScan is absent, id still holds R.id.btnScan, getResourceName returns a name
    // of the form package:id/btnScan, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
