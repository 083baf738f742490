/*
 * Binds the activity_metodos_pago layout to typed references: 39 of its descendant views plus one
 * nested ToolbarBinding, each stored in a final public field. Either inflate overload inflates the
 * layout and hands the root to bind. bind also accepts a root that is already inflated. bind looks
 * up each view by id in a fixed order, stops at the first one it cannot find and throws with that
 * id's resource name. When every lookup succeeds, bind passes the results to the private
 * constructor, which only stores them. A binding therefore always holds non-null references, fixed
 * for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

/**
 * Instances can only be made through bind, because the constructor is private. All fields are
 * final, so a binding keeps the view objects it found at bind time. If views are later replaced in
 * the hierarchy, the binding still points at the old objects.
 */
public final class ActivityMetodosPagoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed ConstraintLayout because bind casts
   * the root view to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ConstraintLayout btnCreditcard;

  @NonNull
  public final LinearLayout btnSendComprobante;

  @NonNull
  public final ConstraintLayout btnUploadAttachment;

  @NonNull
  public final TextView cardBrand;

  @NonNull
  public final MaterialCardView cardDetail;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final LinearLayout containerAttachment;

  @NonNull
  public final MaterialCardView creditCard;

  @NonNull
  public final TextView creditCardButtonLabel;

  @NonNull
  public final ImageView creditImg;

  @NonNull
  public final ConstraintLayout detailPanel;

  /**
   * Because of this declared type, the layout element with id editMonto must be a CurrencyEditText
   * or a subclass. Otherwise the typed assignment in bind fails with ClassCastException rather
   * than reporting a missing view.
   */
  @NonNull
  public final CurrencyEditText editMonto;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView labelFormasPago;

  /**
   * line1, line2 and line4 are declared as plain View. Any view class under those ids therefore
   * satisfies the lookup, and no cast can fail for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final EditText notas;

  @NonNull
  public final ImageView paperclip;

  /**
   * This field is a binding, not a view. It is built by passing the view found under
   * R.id.paymentToolbar to ToolbarBinding.bind, and the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding paymentToolbar;

  @NonNull
  public final Spinner spnContratos;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtComissionLabel;

  @NonNull
  public final TextView txtConcept;

  @NonNull
  public final TextView txtContratoName;

  @NonNull
  public final TextView txtFechaProgramada;

  @NonNull
  public final TextView txtFechaProgramadaLabel;

  @NonNull
  public final TextView txtHolder;

  @NonNull
  public final TextView txtLabelConcepto;

  @NonNull
  public final TextView txtLabelMonto;

  @NonNull
  public final TextView txtMonto;

  @NonNull
  public final TextView txtMontoComision;

  @NonNull
  public final TextView txtNameUsers;

  @NonNull
  public final TextView txtNotasLabel;

  @NonNull
  public final TextView txtPayPending;

  @NonNull
  public final TextView txtReferenceNumber;

  @NonNull
  public final TextView txtUnidadName;

  @NonNull
  public final TextView txtUploadImage;

  private ActivityMetodosPagoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ConstraintLayout btnCreditcard,
      @NonNull LinearLayout btnSendComprobante, @NonNull ConstraintLayout btnUploadAttachment,
      @NonNull TextView cardBrand, @NonNull MaterialCardView cardDetail,
      @NonNull TextView cardHolder, @NonNull TextView cardNumber,
      @NonNull LinearLayout containerAttachment, @NonNull MaterialCardView creditCard,
      @NonNull TextView creditCardButtonLabel, @NonNull ImageView creditImg,
      @NonNull ConstraintLayout detailPanel, @NonNull CurrencyEditText editMonto,
      @NonNull Guideline guideline2, @NonNull TextView labelFormasPago, @NonNull View line1,
      @NonNull View line2, @NonNull View line4, @NonNull EditText notas,
      @NonNull ImageView paperclip, @NonNull ToolbarBinding paymentToolbar,
      @NonNull Spinner spnContratos, @NonNull ImageView thumb, @NonNull TextView txtComissionLabel,
      @NonNull TextView txtConcept, @NonNull TextView txtContratoName,
      @NonNull TextView txtFechaProgramada, @NonNull TextView txtFechaProgramadaLabel,
      @NonNull TextView txtHolder, @NonNull TextView txtLabelConcepto,
      @NonNull TextView txtLabelMonto, @NonNull TextView txtMonto,
      @NonNull TextView txtMontoComision, @NonNull TextView txtNameUsers,
      @NonNull TextView txtNotasLabel, @NonNull TextView txtPayPending,
      @NonNull TextView txtReferenceNumber, @NonNull TextView txtUnidadName,
      @NonNull TextView txtUploadImage) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCreditcard = btnCreditcard;
    this.btnSendComprobante = btnSendComprobante;
    this.btnUploadAttachment = btnUploadAttachment;
    this.cardBrand = cardBrand;
    this.cardDetail = cardDetail;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.containerAttachment = containerAttachment;
    this.creditCard = creditCard;
    this.creditCardButtonLabel = creditCardButtonLabel;
    this.creditImg = creditImg;
    this.detailPanel = detailPanel;
    this.editMonto = editMonto;
    this.guideline2 = guideline2;
    this.labelFormasPago = labelFormasPago;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.notas = notas;
    this.paperclip = paperclip;
    this.paymentToolbar = paymentToolbar;
    this.spnContratos = spnContratos;
    this.thumb = thumb;
    this.txtComissionLabel = txtComissionLabel;
    this.txtConcept = txtConcept;
    this.txtContratoName = txtContratoName;
    this.txtFechaProgramada = txtFechaProgramada;
    this.txtFechaProgramadaLabel = txtFechaProgramadaLabel;
    this.txtHolder = txtHolder;
    this.txtLabelConcepto = txtLabelConcepto;
    this.txtLabelMonto = txtLabelMonto;
    this.txtMonto = txtMonto;
    this.txtMontoComision = txtMontoComision;
    this.txtNameUsers = txtNameUsers;
    this.txtNotasLabel = txtNotasLabel;
    this.txtPayPending = txtPayPending;
    this.txtReferenceNumber = txtReferenceNumber;
    this.txtUnidadName = txtUnidadName;
    this.txtUploadImage = txtUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received. The other fields are all descendants of it, found by
    // id beneath it.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere. It also gets no
   * layout params derived from a parent, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityMetodosPagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it. The returned binding's getRoot is
   * always the layout's own root, never the parent.
   */
  @NonNull
  public static ActivityMetodosPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it. The
    // attach flag is fixed at false so that inflate returns the layout root itself and not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_metodos_pago, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. A null parent here ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attachment. A missing view therefore throws while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, whether the view came from the
   * inflate overloads or was inflated elsewhere. It either returns a complete binding or throws.
   * There is no partial result.
   */
  @NonNull
  public static ActivityMetodosPagoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each successful lookup falls through to the next. A null result leaves the block with id
    // still set to the failed lookup, so the code after the block knows which view was absent.
    missingId: {
      // Lookups run in field order, and the first missing one wins. If several views are absent,
      // only the earliest in this sequence is reported.
      id = R.id.btnAccept;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The assignment casts to the declared type, so a view of the wrong class throws
      // ClassCastException instead of taking the missing-id path.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCreditcard;
      ConstraintLayout btnCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditcard == null) {
        break missingId;
      }

      id = R.id.btnSendComprobante;
      LinearLayout btnSendComprobante = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComprobante == null) {
        break missingId;
      }

      id = R.id.btnUploadAttachment;
      ConstraintLayout btnUploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAttachment == null) {
        break missingId;
      }

      id = R.id.cardBrand;
      TextView cardBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.cardDetail;
      MaterialCardView cardDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDetail == null) {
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

      id = R.id.creditCardButtonLabel;
      TextView creditCardButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardButtonLabel == null) {
        break missingId;
      }

      id = R.id.creditImg;
      ImageView creditImg = ViewBindings.findChildViewById(rootView, id);
      if (creditImg == null) {
        break missingId;
      }

      id = R.id.detailPanel;
      ConstraintLayout detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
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

      id = R.id.labelFormasPago;
      TextView labelFormasPago = ViewBindings.findChildViewById(rootView, id);
      if (labelFormasPago == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.notas;
      EditText notas = ViewBindings.findChildViewById(rootView, id);
      if (notas == null) {
        break missingId;
      }

      id = R.id.paperclip;
      ImageView paperclip = ViewBindings.findChildViewById(rootView, id);
      if (paperclip == null) {
        break missingId;
      }

      id = R.id.paymentToolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here. Its
      // inner views are resolved by ToolbarBinding.bind on the next step.
      View paymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. Any exception thrown inside
      // ToolbarBinding.bind is not caught here and leaves this method directly.
      ToolbarBinding binding_paymentToolbar = ToolbarBinding.bind(paymentToolbar);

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

      id = R.id.txtComissionLabel;
      TextView txtComissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtComissionLabel == null) {
        break missingId;
      }

      id = R.id.txtConcept;
      TextView txtConcept = ViewBindings.findChildViewById(rootView, id);
      if (txtConcept == null) {
        break missingId;
      }

      id = R.id.txtContratoName;
      TextView txtContratoName = ViewBindings.findChildViewById(rootView, id);
      if (txtContratoName == null) {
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

      id = R.id.txtLabelConcepto;
      TextView txtLabelConcepto = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelConcepto == null) {
        break missingId;
      }

      id = R.id.txtLabelMonto;
      TextView txtLabelMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMonto == null) {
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

      id = R.id.txtNameUsers;
      TextView txtNameUsers = ViewBindings.findChildViewById(rootView, id);
      if (txtNameUsers == null) {
        break missingId;
      }

      id = R.id.txtNotasLabel;
      TextView txtNotasLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNotasLabel == null) {
        break missingId;
      }

      id = R.id.txtPayPending;
      TextView txtPayPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPayPending == null) {
        break missingId;
      }

      id = R.id.txtReferenceNumber;
      TextView txtReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceNumber == null) {
        break missingId;
      }

      id = R.id.txtUnidadName;
      TextView txtUnidadName = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadName == null) {
        break missingId;
      }

      id = R.id.txtUploadImage;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout. If it is not, ClassCastException is thrown, even though every child was
      // found.
      return new ActivityMetodosPagoBinding((ConstraintLayout) rootView, btnAccept,
          btnCreditcard, btnSendComprobante, btnUploadAttachment, cardBrand, cardDetail,
          cardHolder, cardNumber, containerAttachment, creditCard, creditCardButtonLabel,
          creditImg, detailPanel, editMonto, guideline2, labelFormasPago, line1, line2, line4,
          notas, paperclip, binding_paymentToolbar, spnContratos, thumb, txtComissionLabel,
          txtConcept, txtContratoName, txtFechaProgramada, txtFechaProgramadaLabel, txtHolder,
          txtLabelConcepto, txtLabelMonto, txtMonto, txtMontoComision, txtNameUsers, txtNotasLabel,
          txtPayPending, txtReferenceNumber, txtUnidadName, txtUploadImage);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing notas
    // view is reported as "com.caltevia.app:id/notas".
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local variable both named missingId live in separate namespaces, so they
    // do not clash. For example, if btnAccept and btnCreditcard are found but btnSendComprobante
    // is not, id equals R.id.btnSendComprobante when the break happens. The message then ends with
    // "id/btnSendComprobante".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
