/*
 * Binds one publication item layout by inflating it, finding each required child view by id and
 * keeping them as final fields, so callers get direct view references. Control passes from either
 * inflate overload into bind, and only bind calls the private constructor. bind either returns a
 * binding with every field filled or throws, naming the first id it could not find. Instances keep
 * only these view references and share no other state, and the layout root must be a
 * ConstraintLayout because bind casts it.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

import ro.andreidobrescu.emojilike.EmojiLikeView;

/**
 * Every field is assigned exactly once and cannot be null, because bind calls the constructor only
 * after every lookup has returned a view.
 */
public final class ItemPublicationsLayoutCopyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LocationPublish;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ConstraintLayout contentReactions;

  @NonNull
  public final EmojiLikeView emojiView;

  @NonNull
  public final TextView fechaPublish;

  @NonNull
  public final RoundedImageView imgPublish;

  @NonNull
  public final TextView namePublish;

  @NonNull
  public final ImageButton optionsButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView reactionOne;

  @NonNull
  public final ImageView reactionThree;

  @NonNull
  public final ImageView reactionTwo;

  @NonNull
  public final RecyclerView rvTopComments;

  @NonNull
  public final TextView totalReactionsText;

  @NonNull
  public final ReadMoreTextView txtDescription;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtTelephone;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private ItemPublicationsLayoutCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LocationPublish, @NonNull LinearLayout actions,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnEmail,
      @NonNull MaterialButton btnLike, @NonNull TextView commentsCount,
      @NonNull ConstraintLayout contentReactions, @NonNull EmojiLikeView emojiView,
      @NonNull TextView fechaPublish, @NonNull RoundedImageView imgPublish,
      @NonNull TextView namePublish, @NonNull ImageButton optionsButton,
      @NonNull CircleImageView profileImage, @NonNull ImageView reactionOne,
      @NonNull ImageView reactionThree, @NonNull ImageView reactionTwo,
      @NonNull RecyclerView rvTopComments, @NonNull TextView totalReactionsText,
      @NonNull ReadMoreTextView txtDescription, @NonNull TextView txtEmail,
      @NonNull TextView txtTelephone) {
    this.rootView = rootView;
    this.LocationPublish = LocationPublish;
    this.actions = actions;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnLike = btnLike;
    this.commentsCount = commentsCount;
    this.contentReactions = contentReactions;
    this.emojiView = emojiView;
    this.fechaPublish = fechaPublish;
    this.imgPublish = imgPublish;
    this.namePublish = namePublish;
    this.optionsButton = optionsButton;
    this.profileImage = profileImage;
    this.reactionOne = reactionOne;
    this.reactionThree = reactionThree;
    this.reactionTwo = reactionTwo;
    this.rvTopComments = rvTopComments;
    this.totalReactionsText = totalReactionsText;
    this.txtDescription = txtDescription;
    this.txtEmail = txtEmail;
    this.txtTelephone = txtTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind. After inflate, this is the newly inflated layout
    // root, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ItemPublicationsLayoutCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached and the inflater has no
    // parent from which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationsLayoutCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout root rather than the parent.
    // Attaching is then done by hand, and bind searches the item's own tree. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_publications_layout_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach. The lookups only search below root, so other children of the
    // parent are never matched.
    return bind(root);
  }

  @NonNull
  public static ItemPublicationsLayoutCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being looked up, so a break leaves id holding the
    // one that failed. Lookups run in a fixed order, so only the first missing view is reported.
    // For example, if btnCall is absent, LocationPublish and actions have been found, the loop
    // breaks with id equal to R.id.btnCall, and no later lookups run.
    missingId: {
      id = R.id.LocationPublish;
      // The generic lookup takes its type from the variable being assigned. A view that has the
      // right id but the wrong class fails with a ClassCastException instead of returning null and
      // reaching the missing-id path.
      TextView LocationPublish = ViewBindings.findChildViewById(rootView, id);
      if (LocationPublish == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.btnCall;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.contentReactions;
      ConstraintLayout contentReactions = ViewBindings.findChildViewById(rootView, id);
      if (contentReactions == null) {
        break missingId;
      }

      id = R.id.emojiView;
      EmojiLikeView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.fechaPublish;
      TextView fechaPublish = ViewBindings.findChildViewById(rootView, id);
      if (fechaPublish == null) {
        break missingId;
      }

      id = R.id.imgPublish;
      RoundedImageView imgPublish = ViewBindings.findChildViewById(rootView, id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.namePublish;
      TextView namePublish = ViewBindings.findChildViewById(rootView, id);
      if (namePublish == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      // The resource name profile_image differs from the field name profileImage. An error for
      // this view names profile_image.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reactionOne;
      ImageView reactionOne = ViewBindings.findChildViewById(rootView, id);
      if (reactionOne == null) {
        break missingId;
      }

      id = R.id.reactionThree;
      ImageView reactionThree = ViewBindings.findChildViewById(rootView, id);
      if (reactionThree == null) {
        break missingId;
      }

      id = R.id.reactionTwo;
      ImageView reactionTwo = ViewBindings.findChildViewById(rootView, id);
      if (reactionTwo == null) {
        break missingId;
      }

      id = R.id.rvTopComments;
      RecyclerView rvTopComments = ViewBindings.findChildViewById(rootView, id);
      if (rvTopComments == null) {
        break missingId;
      }

      id = R.id.totalReactionsText;
      TextView totalReactionsText = ViewBindings.findChildViewById(rootView, id);
      if (totalReactionsText == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ReadMoreTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtTelephone;
      TextView txtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelephone == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. If the root is not a ConstraintLayout, this cast
      // throws a ClassCastException even though every child was found.
      return new ItemPublicationsLayoutCopyBinding((ConstraintLayout) rootView, LocationPublish,
          actions, btnCall, btnEmail, btnLike, commentsCount, contentReactions, emojiView,
          fechaPublish, imgPublish, namePublish, optionsButton, profileImage, reactionOne,
          reactionThree, reactionTwo, rvTopComments, totalReactionsText, txtDescription, txtEmail,
          txtTelephone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers relying on the non-null return never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
