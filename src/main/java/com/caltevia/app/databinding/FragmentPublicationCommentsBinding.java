/*
 * Gives typed references to twelve views of the fragment_publication_comments layout under a
 * ConstraintLayout root: ImageViews, an ImageButton, two nested ConstraintLayouts, an
 * AppCompatImageView, a LinearLayout, a TextView, a ProgressBar, the rvComments RecyclerView, an
 * appcompat Toolbar and an EditText. inflate builds the tree and hands it to bind. bind looks the
 * twelve ids up one by one and builds the holder only after each is found. The first absent id
 * ends the lookup with a NullPointerException carrying its resource name, so a returned binding
 * never holds a null field.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

public final class FragmentPublicationCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ConstraintLayout clModalSectionTop;

  @NonNull
  public final ConstraintLayout contentMessage;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the generic lookup in bind casts to that
   * subclass. The layout must declare this view as that class or one of its subclasses, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imagePill;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView moduleText;

  @NonNull
  public final ProgressBar progressBarComments;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. The layout's view must be
   * of the appcompat class for the implicit cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtMessage;

  /**
   * Private, so that instances come only from bind, which guarantees each argument was found.
   * Several parameters share a type (two ImageViews, two ConstraintLayouts), so the argument order
   * in bind must match this list exactly.
   */
  private FragmentPublicationCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageButton btnSend,
      @NonNull ConstraintLayout clModalSectionTop, @NonNull ConstraintLayout contentMessage,
      @NonNull AppCompatImageView imagePill, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout layoutNoData, @NonNull TextView moduleText,
      @NonNull ProgressBar progressBarComments, @NonNull RecyclerView rvComments,
      @NonNull Toolbar toolbar, @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSend = btnSend;
    this.clModalSectionTop = clModalSectionTop;
    this.contentMessage = contentMessage;
    this.imagePill = imagePill;
    this.imgEmpty = imgEmpty;
    this.layoutNoData = layoutNoData;
    this.moduleText = moduleText;
    this.progressBarComments = progressBarComments;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, and the flag decides attachment. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publication_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are resolved in a fixed order from backButton through txtMessage. For example, if
      // rvComments and txtMessage are both absent, the first nine lookups succeed and the
      // exception names rvComments.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clModalSectionTop;
      ConstraintLayout clModalSectionTop = ViewBindings.findChildViewById(rootView, id);
      if (clModalSectionTop == null) {
        break missingId;
      }

      id = R.id.contentMessage;
      ConstraintLayout contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      id = R.id.imagePill;
      AppCompatImageView imagePill = ViewBindings.findChildViewById(rootView, id);
      if (imagePill == null) {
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

      id = R.id.moduleText;
      TextView moduleText = ViewBindings.findChildViewById(rootView, id);
      if (moduleText == null) {
        break missingId;
      }

      id = R.id.progressBarComments;
      ProgressBar progressBarComments = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComments == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Arguments are passed by position. Swapping backButton and imgEmpty, or the two nested
      // ConstraintLayouts, would still compile, so keep this order in step with the constructor.
      return new FragmentPublicationCommentsBinding((ConstraintLayout) rootView, backButton,
          btnSend, clModalSectionTop, contentMessage, imagePill, imgEmpty, layoutNoData, moduleText,
          progressBarComments, rvComments, toolbar, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
