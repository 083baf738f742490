/*
 * Binds the activity_expediente_meses layout: a spinner, two summary text views, a contentMonths
 * container and twelve month value text views, one per month name. inflate hands the new root to
 * bind, which resolves each child by id and builds the instance through the private constructor.
 * The root view plays two roles: it is held privately for getRoot and exposed publicly as
 * mainMenu, so both refer to one object. When an id is absent, bind throws a NullPointerException
 * naming the first missing id in its lookup order.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class ActivityExpedienteMesesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentMonths;

  /**
   * The same object as rootView. bind takes it from the root directly rather than searching for
   * it, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout mainMenu;

  @NonNull
  public final Spinner positionSpinner;

  @NonNull
  public final TextView txtSubTilte;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView valueAbril;

  @NonNull
  public final TextView valueAgosto;

  @NonNull
  public final TextView valueDiciembre;

  @NonNull
  public final TextView valueEnero;

  @NonNull
  public final TextView valueFebrero;

  @NonNull
  public final TextView valueJulio;

  @NonNull
  public final TextView valueJunio;

  @NonNull
  public final TextView valueMarzo;

  @NonNull
  public final TextView valueMayo;

  @NonNull
  public final TextView valueNoviembre;

  @NonNull
  public final TextView valueOctubre;

  @NonNull
  public final TextView valueSeptiembre;

  /**
   * Private, so every instance comes from bind with all sixteen looked-up views present plus the
   * root passed in both the rootView and mainMenu positions.
   */
  private ActivityExpedienteMesesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentMonths, @NonNull LinearLayout mainMenu,
      @NonNull Spinner positionSpinner, @NonNull TextView txtSubTilte, @NonNull TextView txtTotal,
      @NonNull TextView valueAbril, @NonNull TextView valueAgosto, @NonNull TextView valueDiciembre,
      @NonNull TextView valueEnero, @NonNull TextView valueFebrero, @NonNull TextView valueJulio,
      @NonNull TextView valueJunio, @NonNull TextView valueMarzo, @NonNull TextView valueMayo,
      @NonNull TextView valueNoviembre, @NonNull TextView valueOctubre,
      @NonNull TextView valueSeptiembre) {
    this.rootView = rootView;
    this.contentMonths = contentMonths;
    this.mainMenu = mainMenu;
    this.positionSpinner = positionSpinner;
    this.txtSubTilte = txtSubTilte;
    this.txtTotal = txtTotal;
    this.valueAbril = valueAbril;
    this.valueAgosto = valueAgosto;
    this.valueDiciembre = valueDiciembre;
    this.valueEnero = valueEnero;
    this.valueFebrero = valueFebrero;
    this.valueJulio = valueJulio;
    this.valueJunio = valueJunio;
    this.valueMarzo = valueMarzo;
    this.valueMayo = valueMayo;
    this.valueNoviembre = valueNoviembre;
    this.valueOctubre = valueOctubre;
    this.valueSeptiembre = valueSeptiembre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpedienteMesesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout parameters apply and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpedienteMesesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root, not the parent.
    // Attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_expediente_meses, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpedienteMesesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // contentMonths is checked first, so if it and any later view are both missing, the message
      // names contentMonths.
      id = R.id.contentMonths;
      LinearLayout contentMonths = ViewBindings.findChildViewById(rootView, id);
      if (contentMonths == null) {
        break missingId;
      }

      // Because mainMenu is the root itself, no lookup or null check applies. The cast happens
      // here, after contentMonths is found but before the other lookups, so a root of another
      // ViewGroup type throws ClassCastException at this point instead of a missing-view error.
      LinearLayout mainMenu = (LinearLayout) rootView;

      id = R.id.positionSpinner;
      Spinner positionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (positionSpinner == null) {
        break missingId;
      }

      id = R.id.txtSubTilte;
      TextView txtSubTilte = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTilte == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Month ids are resolved alphabetically, not in calendar order: if valueEnero and valueAbril
      // were both missing, the message would name valueAbril, because it is checked first.
      id = R.id.valueAbril;
      TextView valueAbril = ViewBindings.findChildViewById(rootView, id);
      if (valueAbril == null) {
        break missingId;
      }

      id = R.id.valueAgosto;
      TextView valueAgosto = ViewBindings.findChildViewById(rootView, id);
      if (valueAgosto == null) {
        break missingId;
      }

      id = R.id.valueDiciembre;
      TextView valueDiciembre = ViewBindings.findChildViewById(rootView, id);
      if (valueDiciembre == null) {
        break missingId;
      }

      id = R.id.valueEnero;
      TextView valueEnero = ViewBindings.findChildViewById(rootView, id);
      if (valueEnero == null) {
        break missingId;
      }

      id = R.id.valueFebrero;
      TextView valueFebrero = ViewBindings.findChildViewById(rootView, id);
      if (valueFebrero == null) {
        break missingId;
      }

      id = R.id.valueJulio;
      TextView valueJulio = ViewBindings.findChildViewById(rootView, id);
      if (valueJulio == null) {
        break missingId;
      }

      id = R.id.valueJunio;
      TextView valueJunio = ViewBindings.findChildViewById(rootView, id);
      if (valueJunio == null) {
        break missingId;
      }

      id = R.id.valueMarzo;
      TextView valueMarzo = ViewBindings.findChildViewById(rootView, id);
      if (valueMarzo == null) {
        break missingId;
      }

      id = R.id.valueMayo;
      TextView valueMayo = ViewBindings.findChildViewById(rootView, id);
      if (valueMayo == null) {
        break missingId;
      }

      id = R.id.valueNoviembre;
      TextView valueNoviembre = ViewBindings.findChildViewById(rootView, id);
      if (valueNoviembre == null) {
        break missingId;
      }

      id = R.id.valueOctubre;
      TextView valueOctubre = ViewBindings.findChildViewById(rootView, id);
      if (valueOctubre == null) {
        break missingId;
      }

      // Last check in the chain; once it passes, every field the constructor needs is non-null.
      id = R.id.valueSeptiembre;
      TextView valueSeptiembre = ViewBindings.findChildViewById(rootView, id);
      if (valueSeptiembre == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as mainMenu. This cast repeats
      // the one already made for mainMenu, so it cannot fail here.
      return new ActivityExpedienteMesesBinding((LinearLayout) rootView, contentMonths, mainMenu,
          positionSpinner, txtSubTilte, txtTotal, valueAbril, valueAgosto, valueDiciembre,
          valueEnero, valueFebrero, valueJulio, valueJunio, valueMarzo, valueMayo, valueNoviembre,
          valueOctubre, valueSeptiembre);
    }
    // getResourceName produces the full name, such as com.caltevia.app:id/valueMayo, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
