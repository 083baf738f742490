/*
 * Holds typed references to the views of the activity_metodos_pagov1 layout so callers can reach
 * them without doing their own lookups. An instance comes either from inflate, which builds the
 * layout from R.layout.activity_metodos_pagov1 and hands its root to bind, or from calling bind
 * directly on a view hierarchy that already exists. bind looks up each of the 25 child views by ID
 * in a fixed order and calls the private constructor only after all of them are found, so every
 * instance has all fields non-null. A hierarchy missing any of these IDs never yields an instance;
 * bind throws instead.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

/**
 * Implements ViewBinding so generic code can reach the hierarchy through getRoot. Every public
 * field is final and assigned once, so a binding stays tied to the views it was built from.
 */
public final class ActivityMetodosPagov1Binding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextView btnCardPayment;

  @NonNull
  public final MaterialCardView btnCreditcard;

  @NonNull
  public final ImageView btnPaypal;

  @NonNull
  public final LinearLayout btnSendComprobante;

  @NonNull
  public final TextView btnUploadAttachment;

  @NonNull
  public final TextView cardBrand;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final MaterialCardView cardOxxo;

  @NonNull
  public final LinearLayout containerAttachment;

  @NonNull
  public final MaterialCardView creditCard;

  /**
   * Typed as CurrencyEditText, so the view under editMonto in the layout must be that class or a
   * subclass. Otherwise bind fails with ClassCastException at this lookup rather than with the
   * missing-ID exception.
   */
  @NonNull
  public final CurrencyEditText editMonto;

  /**
   * Bound like every other ID, so removing this ConstraintLayout Guideline from the layout makes
   * bind throw, even though no other code in this class uses it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final EditText notas;

  @NonNull
  public final Spinner spnContratos;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtConcept;

  @NonNull
  public final TextView txtFechaProgramada;

  @NonNull
  public final TextView txtFechaProgramadaLabel;

  @NonNull
  public final TextView txtHolder;

  @NonNull
  public final TextView txtMonto;

  @NonNull
  public final TextView txtMontoComision;

  @NonNull
  public final TextView txtPaypalLabel;

  @NonNull
  public final TextView txtUploadImage;

  /**
   * Private, so bind is the only way to create a binding. It stores its arguments without checks
   * because bind has already rejected every null.
   */
  private ActivityMetodosPagov1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull TextView btnCardPayment,
      @NonNull MaterialCardView btnCreditcard, @NonNull ImageView btnPaypal,
      @NonNull LinearLayout btnSendComprobante, @NonNull TextView btnUploadAttachment,
      @NonNull TextView cardBrand, @NonNull TextView cardHolder, @NonNull TextView cardNumber,
      @NonNull MaterialCardView cardOxxo, @NonNull LinearLayout containerAttachment,
      @NonNull MaterialCardView creditCard, @NonNull CurrencyEditText editMonto,
      @NonNull Guideline guideline2, @NonNull EditText notas, @NonNull Spinner spnContratos,
      @NonNull ImageView thumb, @NonNull TextView txtConcept, @NonNull TextView txtFechaProgramada,
      @NonNull TextView txtFechaProgramadaLabel, @NonNull TextView txtHolder,
      @NonNull TextView txtMonto, @NonNull TextView txtMontoComision,
      @NonNull TextView txtPaypalLabel, @NonNull TextView txtUploadImage) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCardPayment = btnCardPayment;
    this.btnCreditcard = btnCreditcard;
    this.btnPaypal = btnPaypal;
    this.btnSendComprobante = btnSendComprobante;
    this.btnUploadAttachment = btnUploadAttachment;
    this.cardBrand = cardBrand;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.cardOxxo = cardOxxo;
    this.containerAttachment = containerAttachment;
    this.creditCard = creditCard;
    this.editMonto = editMonto;
    this.guideline2 = guideline2;
    this.notas = notas;
    this.spnContratos = spnContratos;
    this.thumb = thumb;
    this.txtConcept = txtConcept;
    this.txtFechaProgramada = txtFechaProgramada;
    this.txtFechaProgramadaLabel = txtFechaProgramadaLabel;
    this.txtHolder = txtHolder;
    this.txtMonto = txtMonto;
    this.txtMontoComision = txtMontoComision;
    this.txtPaypalLabel = txtPaypalLabel;
    this.txtUploadImage = txtUploadImage;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the layout's root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityMetodosPagov1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetodosPagov1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that parent. Attaching is then done by hand, which requires a non-null parent
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_metodos_pagov1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a LinearLayout with these IDs among its descendants. The
   * lookups search the root's children and their subtrees, never the root itself.
   */
  @NonNull
  public static ActivityMetodosPagov1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the ID that was missing. Only the first missing view in this
    // order is reported, even if several are absent.
    missingId: {
      id = R.id.btnAccept;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException rather than breaking out.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCardPayment;
      TextView btnCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCardPayment == null) {
        break missingId;
      }

      id = R.id.btnCreditcard;
      MaterialCardView btnCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditcard == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      ImageView btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btnSendComprobante;
      LinearLayout btnSendComprobante = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComprobante == null) {
        break missingId;
      }

      id = R.id.btnUploadAttachment;
      TextView btnUploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAttachment == null) {
        break missingId;
      }

      id = R.id.cardBrand;
      TextView cardBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_oxxo;
      MaterialCardView cardOxxo = ViewBindings.findChildViewById(rootView, id);
      if (cardOxxo == null) {
        break missingId;
      }

      id = R.id.containerAttachment;
      LinearLayout containerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (containerAttachment == null) {
        break missingId;
      }

      id = R.id.credit_card;
      MaterialCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.editMonto;
      CurrencyEditText editMonto = ViewBindings.findChildViewById(rootView, id);
      if (editMonto == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.notas;
      EditText notas = ViewBindings.findChildViewById(rootView, id);
      if (notas == null) {
        break missingId;
      }

      id = R.id.spnContratos;
      Spinner spnContratos = ViewBindings.findChildViewById(rootView, id);
      if (spnContratos == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.txtConcept;
      TextView txtConcept = ViewBindings.findChildViewById(rootView, id);
      if (txtConcept == null) {
        break missingId;
      }

      id = R.id.txtFechaProgramada;
      TextView txtFechaProgramada = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaProgramada == null) {
        break missingId;
      }

      id = R.id.txtFechaProgramadaLabel;
      TextView txtFechaProgramadaLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaProgramadaLabel == null) {
        break missingId;
      }

      id = R.id.txtHolder;
      TextView txtHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtHolder == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      id = R.id.txtMontoComision;
      TextView txtMontoComision = ViewBindings.findChildViewById(rootView, id);
      if (txtMontoComision == null) {
        break missingId;
      }

      id = R.id.txtPaypalLabel;
      TextView txtPaypalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaypalLabel == null) {
        break missingId;
      }

      id = R.id.txtUploadImage;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      // Reached only if all 25 lookups succeeded. The cast requires the root itself to be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new ActivityMetodosPagov1Binding((LinearLayout) rootView, btnAccept, btnCardPayment,
          btnCreditcard, btnPaypal, btnSendComprobante, btnUploadAttachment, cardBrand, cardHolder,
          cardNumber, cardOxxo, containerAttachment, creditCard, editMonto, guideline2, notas,
          spnContratos, thumb, txtConcept, txtFechaProgramada, txtFechaProgramadaLabel, txtHolder,
          txtMonto, txtMontoComision, txtPaypalLabel, txtUploadImage);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // a missing notas view gives a name ending in :id/notas, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind declare nothing, and the
    // failure surfaces at the call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
