/*
 * Holds typed references to the views of the fragment_egresos layout, whose LinearLayout root
 * contains text buttons, two icons, an AnyChartView, a Lottie loading animation, an empty-state
 * LinearLayout, a RecyclerView, a year Spinner and an amount TextView. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one it cannot find. Instances can only come from bind, so
 * every public field is non-null once the binding exists.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.anychart.AnyChartView;
import com.caltevia.app.R;

public final class FragmentEgresosBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the view given to bind, so that view must be the layout's
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnMedium;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final AnyChartView chartEgresos;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout ltyEmpty;

  @NonNull
  public final RecyclerView rvConceptos;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView txtAmount;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private FragmentEgresosBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnMedium, @NonNull TextView btnRight, @NonNull AnyChartView chartEgresos,
      @NonNull ImageView icLeft, @NonNull ImageView icRight,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout ltyEmpty,
      @NonNull RecyclerView rvConceptos, @NonNull Spinner spYear, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMedium = btnMedium;
    this.btnRight = btnRight;
    this.chartEgresos = chartEgresos;
    this.icLeft = icLeft;
    this.icRight = icRight;
    this.loadingAnimation = loadingAnimation;
    this.ltyEmpty = ltyEmpty;
    this.rvConceptos = rvConceptos;
    this.spYear = spYear;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEgresosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEgresosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than parent; a non-null
    // parent still supplies layout params for that root. Attaching, if asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_egresos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEgresosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // block, so id holds the missing view's id when control reaches the throw below.
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches beneath rootView; the result type is inferred from the
      // variable, so a view of another class under this id fails with ClassCastException rather
      // than the missing-id path.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMedium;
      TextView btnMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnMedium == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.chartEgresos;
      AnyChartView chartEgresos = ViewBindings.findChildViewById(rootView, id);
      if (chartEgresos == null) {
        break missingId;
      }

      id = R.id.icLeft;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.icRight;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.ltyEmpty;
      LinearLayout ltyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ltyEmpty == null) {
        break missingId;
      }

      id = R.id.rvConceptos;
      RecyclerView rvConceptos = ViewBindings.findChildViewById(rootView, id);
      if (rvConceptos == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentEgresosBinding((LinearLayout) rootView, btnLeft, btnMedium, btnRight,
          chartEgresos, icLeft, icRight, loadingAnimation, ltyEmpty, rvConceptos, spYear,
          txtAmount);
    }
    // Lookups run in alphabetical order of id names, so if both icLeft and spYear are missing, the
    // block is left at icLeft and the message names it, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
