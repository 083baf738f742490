/*
 * Gives typed access to the views of the fragment_ingresos layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and then hand the root to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor, so every
 * public field holds a view. If any child is missing, bind throws instead of returning a partial
 * binding. The fields are final and set only once, in the constructor, so a binding keeps pointing
 * at the tree it was built from.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.anychart.AnyChartView;
import com.caltevia.app.R;

/**
 * The type Fragment ingresos binding.
 */
public final class FragmentIngresosBinding implements ViewBinding {
  /**
   * The top of the inflated tree, the same object passed to bind. bind casts it to LinearLayout,
   * so a layout whose root is another type would fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is a descendant of rootView, found by its matching id. None can be
   * null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnMedium;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final AnyChartView chartIngresos;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final TextView lblPagado;

  @NonNull
  public final TextView lblPendiente;

  @NonNull
  public final TextView lblProyectado;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout ltyEmpty;

  @NonNull
  public final LinearLayout panelErrorLoad;

  @NonNull
  public final ProgressBar progressOcupadas;

  @NonNull
  public final AppCompatButton reloadButton;

  @NonNull
  public final RecyclerView rvDepartamentos;

  @NonNull
  public final EditText search;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView txtOcupadas;

  @NonNull
  public final TextView txtPercent;

  /**
   * Private, so bind is the only way to create a binding. By the time this runs, all nineteen
   * child lookups have succeeded.
   */
  private FragmentIngresosBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnMedium, @NonNull TextView btnRight, @NonNull AnyChartView chartIngresos,
      @NonNull ImageView icLeft, @NonNull ImageView icRight, @NonNull TextView lblPagado,
      @NonNull TextView lblPendiente, @NonNull TextView lblProyectado,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout ltyEmpty,
      @NonNull LinearLayout panelErrorLoad, @NonNull ProgressBar progressOcupadas,
      @NonNull AppCompatButton reloadButton, @NonNull RecyclerView rvDepartamentos,
      @NonNull EditText search, @NonNull Spinner spYear, @NonNull TextView txtOcupadas,
      @NonNull TextView txtPercent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMedium = btnMedium;
    this.btnRight = btnRight;
    this.chartIngresos = chartIngresos;
    this.icLeft = icLeft;
    this.icRight = icRight;
    this.lblPagado = lblPagado;
    this.lblPendiente = lblPendiente;
    this.lblProyectado = lblProyectado;
    this.loadingAnimation = loadingAnimation;
    this.ltyEmpty = ltyEmpty;
    this.panelErrorLoad = panelErrorLoad;
    this.progressOcupadas = progressOcupadas;
    this.reloadButton = reloadButton;
    this.rvDepartamentos = rvDepartamentos;
    this.search = search;
    this.spYear = spYear;
    this.txtOcupadas = txtOcupadas;
    this.txtPercent = txtPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers hand this view to the host, for example as a fragment's content view, and the public
    // fields stay valid while this tree is in use.
    return rootView;
  }

  /**
   * Inflate fragment ingresos binding.
   *
   * @param inflater the inflater
   * @return the fragment ingresos binding
   */
  @NonNull
  public static FragmentIngresosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching. Without a parent,
    // LayoutInflater cannot turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ingresos binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment ingresos binding
   */
  @NonNull
  public static FragmentIngresosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when the caller asks to attach. LayoutInflater
    // would otherwise return the parent instead of the layout root, and bind needs the root. The
    // parent is still passed so the root gets layout params built for it.
    View root = inflater.inflate(R.layout.fragment_ingresos, parent, false);
    // Attaching is done by hand after inflating. A null parent with attachToParent set to true
    // fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ingresos binding.
   *
   * @param rootView the root view
   * @return the fragment ingresos binding
   */
  @NonNull
  public static FragmentIngresosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if btnLeft is found but btnMedium is not, the block exits with id equal
    // to R.id.btnMedium and no later lookups run. The lookup order sets which id is reported when
    // several are missing.
    missingId: {
      id = R.id.btnLeft;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not the whole
      // window, and returns null when nothing matches the id.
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

      id = R.id.chartIngresos;
      AnyChartView chartIngresos = ViewBindings.findChildViewById(rootView, id);
      if (chartIngresos == null) {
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

      id = R.id.lblPagado;
      TextView lblPagado = ViewBindings.findChildViewById(rootView, id);
      if (lblPagado == null) {
        break missingId;
      }

      id = R.id.lblPendiente;
      TextView lblPendiente = ViewBindings.findChildViewById(rootView, id);
      if (lblPendiente == null) {
        break missingId;
      }

      id = R.id.lblProyectado;
      TextView lblProyectado = ViewBindings.findChildViewById(rootView, id);
      if (lblProyectado == null) {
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

      id = R.id.panelErrorLoad;
      LinearLayout panelErrorLoad = ViewBindings.findChildViewById(rootView, id);
      if (panelErrorLoad == null) {
        break missingId;
      }

      id = R.id.progressOcupadas;
      ProgressBar progressOcupadas = ViewBindings.findChildViewById(rootView, id);
      if (progressOcupadas == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      AppCompatButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.rvDepartamentos;
      RecyclerView rvDepartamentos = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartamentos == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.txtOcupadas;
      TextView txtOcupadas = ViewBindings.findChildViewById(rootView, id);
      if (txtOcupadas == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The root cast is checked only
      // here, after the children are found.
      return new FragmentIngresosBinding((LinearLayout) rootView, btnLeft, btnMedium, btnRight,
          chartIngresos, icLeft, icRight, lblPagado, lblPendiente, lblProyectado, loadingAnimation,
          ltyEmpty, panelErrorLoad, progressOcupadas, reloadButton, rvDepartamentos, search,
          spYear, txtOcupadas, txtPercent);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding with null fields from reaching callers, so a layout that lacks
    // a view breaks at bind time rather than at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
