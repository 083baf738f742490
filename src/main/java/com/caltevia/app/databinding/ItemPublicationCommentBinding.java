/*
 * Maps the item_publication_comment layout to typed fields: a ConstraintLayout root holding a
 * nested ConstraintLayout, an ImageButton, a CircleImageView from the hdodenhof library and three
 * TextViews. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. bind resolves the six children one after another in a fixed
 * order. The first absent one ends the binding with a NullPointerException carrying that view's
 * resource name, and an instance is built only when all six are found.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPublicationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bubbleContainer;

  @NonNull
  public final ImageButton optionsButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  private ItemPublicationCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubbleContainer, @NonNull ImageButton optionsButton,
      @NonNull CircleImageView profileImage, @NonNull TextView textDescription,
      @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.optionsButton = optionsButton;
    this.profileImage = profileImage;
    this.textDescription = textDescription;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout parameters from its XML until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publication_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.bubbleContainer;
      ConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      // The ID profile_image becomes the field profileImage; search for the snake-case name when
      // changing the layout.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // time, textDescription and userName are all TextViews, so a mixed-up ID among them binds
      // the wrong text view without any error.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast root must be a ConstraintLayout; a different root type in the layout fails here
      // with ClassCastException.
      return new ItemPublicationCommentBinding((ConstraintLayout) rootView, bubbleContainer,
          optionsButton, profileImage, textDescription, time, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
