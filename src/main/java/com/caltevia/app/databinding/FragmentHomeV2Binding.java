/*
 * Binds the fragment_home_v2 layout, whose ScrollView root holds seven ConstraintLayout
 * containers, a Guideline, seven ImageViews, fourteen TextViews and an included header. The header
 * is wrapped in its own HeaderScreenBinding instead of a raw view. Both inflate overloads create
 * the tree and hand its root to bind. bind finds the 30 children in alphabetical order of id names
 * and constructs the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. Because construction happens only inside bind,
 * every public field is non-null for the life of an instance.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The seven btn ids do not match the circle, subtitle and title ids one to one: CrearAviso and
   * VerHistorial have only a container, while Noticias and Publications have a circle, a subtitle
   * and a title but no btn field.
   */
  @NonNull
  public final ConstraintLayout btnAccesos;

  @NonNull
  public final ConstraintLayout btnActivos;

  @NonNull
  public final ConstraintLayout btnCrearAviso;

  @NonNull
  public final ConstraintLayout btnEventos;

  @NonNull
  public final ConstraintLayout btnExpedientes;

  @NonNull
  public final ConstraintLayout btnIngresosEgresos;

  @NonNull
  public final ConstraintLayout btnVerHistorial;

  /**
   * A Guideline is a View, so bind finds it by id like the others and fails if it is absent, even
   * though it is not drawn.
   */
  @NonNull
  public final Guideline center;

  /**
   * One ImageView per circle id; the seven names match the subtitle and title ids below.
   */
  @NonNull
  public final ImageView circleAccesos;

  @NonNull
  public final ImageView circleActivos;

  @NonNull
  public final ImageView circleEventos;

  @NonNull
  public final ImageView circleExpedientes;

  @NonNull
  public final ImageView circleIngresosEgresos;

  @NonNull
  public final ImageView circleNoticias;

  @NonNull
  public final ImageView circlePublications;

  /**
   * Holds a nested binding built from the view with id header, so the header's children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final HeaderScreenBinding header;

  /**
   * Seven subtitle TextViews, each paired by name with a title TextView and a circle ImageView.
   */
  @NonNull
  public final TextView subtitleAccesos;

  @NonNull
  public final TextView subtitleActivos;

  @NonNull
  public final TextView subtitleEventos;

  @NonNull
  public final TextView subtitleExpedientes;

  @NonNull
  public final TextView subtitleIngresosEgresos;

  @NonNull
  public final TextView subtitleNoticias;

  @NonNull
  public final TextView subtitlePublications;

  @NonNull
  public final TextView titleAccesos;

  @NonNull
  public final TextView titleActivos;

  @NonNull
  public final TextView titleEventos;

  @NonNull
  public final TextView titleExpedientes;

  @NonNull
  public final TextView titleIngresosEgresos;

  @NonNull
  public final TextView titleNoticias;

  @NonNull
  public final TextView titlePublications;

  /**
   * Takes the root plus 30 references in the same alphabetical order that bind uses for its
   * lookups. Many parameters share a type, so swapping two in the call from bind would still
   * compile but fill the wrong fields; keep the parameter order, the assignments and the call in
   * step.
   */
  private FragmentHomeV2Binding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout btnAccesos, @NonNull ConstraintLayout btnActivos,
      @NonNull ConstraintLayout btnCrearAviso, @NonNull ConstraintLayout btnEventos,
      @NonNull ConstraintLayout btnExpedientes, @NonNull ConstraintLayout btnIngresosEgresos,
      @NonNull ConstraintLayout btnVerHistorial, @NonNull Guideline center,
      @NonNull ImageView circleAccesos, @NonNull ImageView circleActivos,
      @NonNull ImageView circleEventos, @NonNull ImageView circleExpedientes,
      @NonNull ImageView circleIngresosEgresos, @NonNull ImageView circleNoticias,
      @NonNull ImageView circlePublications, @NonNull HeaderScreenBinding header,
      @NonNull TextView subtitleAccesos, @NonNull TextView subtitleActivos,
      @NonNull TextView subtitleEventos, @NonNull TextView subtitleExpedientes,
      @NonNull TextView subtitleIngresosEgresos, @NonNull TextView subtitleNoticias,
      @NonNull TextView subtitlePublications, @NonNull TextView titleAccesos,
      @NonNull TextView titleActivos, @NonNull TextView titleEventos,
      @NonNull TextView titleExpedientes, @NonNull TextView titleIngresosEgresos,
      @NonNull TextView titleNoticias, @NonNull TextView titlePublications) {
    this.rootView = rootView;
    this.btnAccesos = btnAccesos;
    this.btnActivos = btnActivos;
    this.btnCrearAviso = btnCrearAviso;
    this.btnEventos = btnEventos;
    this.btnExpedientes = btnExpedientes;
    this.btnIngresosEgresos = btnIngresosEgresos;
    this.btnVerHistorial = btnVerHistorial;
    this.center = center;
    this.circleAccesos = circleAccesos;
    this.circleActivos = circleActivos;
    this.circleEventos = circleEventos;
    this.circleExpedientes = circleExpedientes;
    this.circleIngresosEgresos = circleIngresosEgresos;
    this.circleNoticias = circleNoticias;
    this.circlePublications = circlePublications;
    this.header = header;
    this.subtitleAccesos = subtitleAccesos;
    this.subtitleActivos = subtitleActivos;
    this.subtitleEventos = subtitleEventos;
    this.subtitleExpedientes = subtitleExpedientes;
    this.subtitleIngresosEgresos = subtitleIngresosEgresos;
    this.subtitleNoticias = subtitleNoticias;
    this.subtitlePublications = subtitlePublications;
    this.titleAccesos = titleAccesos;
    this.titleActivos = titleActivos;
    this.titleEventos = titleEventos;
    this.titleExpedientes = titleExpedientes;
    this.titleIngresosEgresos = titleIngresosEgresos;
    this.titleNoticias = titleNoticias;
    this.titlePublications = titlePublications;
  }

  /**
   * Returns the same ScrollView that inflate adds to parent when attachToParent is true; the
   * header view is a descendant of it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root; parent, if non-null, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, and the first null breaks out, so id holds the
    // missing view's id at the throw below; later lookups are skipped.
    missingId: {
      id = R.id.btnAccesos;
      // The view's class is inferred from the variable type, so a view under this id that is not a
      // ConstraintLayout throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout btnAccesos = ViewBindings.findChildViewById(rootView, id);
      if (btnAccesos == null) {
        break missingId;
      }

      id = R.id.btnActivos;
      ConstraintLayout btnActivos = ViewBindings.findChildViewById(rootView, id);
      if (btnActivos == null) {
        break missingId;
      }

      id = R.id.btnCrearAviso;
      ConstraintLayout btnCrearAviso = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearAviso == null) {
        break missingId;
      }

      id = R.id.btnEventos;
      ConstraintLayout btnEventos = ViewBindings.findChildViewById(rootView, id);
      if (btnEventos == null) {
        break missingId;
      }

      id = R.id.btnExpedientes;
      ConstraintLayout btnExpedientes = ViewBindings.findChildViewById(rootView, id);
      if (btnExpedientes == null) {
        break missingId;
      }

      id = R.id.btnIngresosEgresos;
      ConstraintLayout btnIngresosEgresos = ViewBindings.findChildViewById(rootView, id);
      if (btnIngresosEgresos == null) {
        break missingId;
      }

      id = R.id.btnVerHistorial;
      ConstraintLayout btnVerHistorial = ViewBindings.findChildViewById(rootView, id);
      if (btnVerHistorial == null) {
        break missingId;
      }

      id = R.id.center;
      // Found by id like any other view; removing the Guideline from the layout makes bind fail
      // here.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.circleAccesos;
      ImageView circleAccesos = ViewBindings.findChildViewById(rootView, id);
      if (circleAccesos == null) {
        break missingId;
      }

      id = R.id.circleActivos;
      ImageView circleActivos = ViewBindings.findChildViewById(rootView, id);
      if (circleActivos == null) {
        break missingId;
      }

      id = R.id.circleEventos;
      ImageView circleEventos = ViewBindings.findChildViewById(rootView, id);
      if (circleEventos == null) {
        break missingId;
      }

      id = R.id.circleExpedientes;
      ImageView circleExpedientes = ViewBindings.findChildViewById(rootView, id);
      if (circleExpedientes == null) {
        break missingId;
      }

      id = R.id.circleIngresosEgresos;
      ImageView circleIngresosEgresos = ViewBindings.findChildViewById(rootView, id);
      if (circleIngresosEgresos == null) {
        break missingId;
      }

      id = R.id.circleNoticias;
      ImageView circleNoticias = ViewBindings.findChildViewById(rootView, id);
      if (circleNoticias == null) {
        break missingId;
      }

      id = R.id.circlePublications;
      ImageView circlePublications = ViewBindings.findChildViewById(rootView, id);
      if (circlePublications == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is only used as the root handed to
      // HeaderScreenBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the subtitle and title lookups. If the nested bind throws, the exception
      // leaves this method directly rather than through missingId, so its message comes from
      // HeaderScreenBinding.
      HeaderScreenBinding binding_header = HeaderScreenBinding.bind(header);

      id = R.id.subtitleAccesos;
      TextView subtitleAccesos = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAccesos == null) {
        break missingId;
      }

      id = R.id.subtitleActivos;
      TextView subtitleActivos = ViewBindings.findChildViewById(rootView, id);
      if (subtitleActivos == null) {
        break missingId;
      }

      id = R.id.subtitleEventos;
      TextView subtitleEventos = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEventos == null) {
        break missingId;
      }

      id = R.id.subtitleExpedientes;
      TextView subtitleExpedientes = ViewBindings.findChildViewById(rootView, id);
      if (subtitleExpedientes == null) {
        break missingId;
      }

      id = R.id.subtitleIngresosEgresos;
      TextView subtitleIngresosEgresos = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIngresosEgresos == null) {
        break missingId;
      }

      id = R.id.subtitleNoticias;
      TextView subtitleNoticias = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNoticias == null) {
        break missingId;
      }

      id = R.id.subtitlePublications;
      TextView subtitlePublications = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePublications == null) {
        break missingId;
      }

      id = R.id.titleAccesos;
      TextView titleAccesos = ViewBindings.findChildViewById(rootView, id);
      if (titleAccesos == null) {
        break missingId;
      }

      id = R.id.titleActivos;
      TextView titleActivos = ViewBindings.findChildViewById(rootView, id);
      if (titleActivos == null) {
        break missingId;
      }

      id = R.id.titleEventos;
      TextView titleEventos = ViewBindings.findChildViewById(rootView, id);
      if (titleEventos == null) {
        break missingId;
      }

      id = R.id.titleExpedientes;
      TextView titleExpedientes = ViewBindings.findChildViewById(rootView, id);
      if (titleExpedientes == null) {
        break missingId;
      }

      id = R.id.titleIngresosEgresos;
      TextView titleIngresosEgresos = ViewBindings.findChildViewById(rootView, id);
      if (titleIngresosEgresos == null) {
        break missingId;
      }

      id = R.id.titleNoticias;
      TextView titleNoticias = ViewBindings.findChildViewById(rootView, id);
      if (titleNoticias == null) {
        break missingId;
      }

      id = R.id.titlePublications;
      TextView titlePublications = ViewBindings.findChildViewById(rootView, id);
      if (titlePublications == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. The cast throws ClassCastException if the root
      // is not a ScrollView, and binding_header is stored in place of the raw header view.
      return new FragmentHomeV2Binding((ScrollView) rootView, btnAccesos, btnActivos, btnCrearAviso,
          btnEventos, btnExpedientes, btnIngresosEgresos, btnVerHistorial, center, circleAccesos,
          circleActivos, circleEventos, circleExpedientes, circleIngresosEgresos, circleNoticias,
          circlePublications, binding_header, subtitleAccesos, subtitleActivos, subtitleEventos,
          subtitleExpedientes, subtitleIngresosEgresos, subtitleNoticias, subtitlePublications,
          titleAccesos, titleActivos, titleEventos, titleExpedientes, titleIngresosEgresos,
          titleNoticias, titlePublications);
    }
    // With circleNoticias and titleActivos both missing, the block is left at circleNoticias
    // because it comes first alphabetically. The message then reads "Missing required view with
    // ID: " followed by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
