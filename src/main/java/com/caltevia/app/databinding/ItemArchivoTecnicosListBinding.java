/*
 * Wraps an item_archivo_tecnicos_list view, a LinearLayout root holding one RoundedImageView, so
 * callers can reach that image without searching by id. inflate builds the view and passes it to
 * bind, which returns an instance only if the image is found.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArchivoTecnicosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgArchivo;

  private ItemArchivoTecnicosListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgArchivo) {
    this.rootView = rootView;
    this.imgArchivo = imgArchivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivoTecnicosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivoTecnicosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the layout params. The addView below attaches the
    // view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_archivo_tecnicos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivoTecnicosListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.imgArchivo;
      // This is the single required child. When it is absent, id still holds imgArchivo's id, and
      // the code after the block names it in the thrown exception.
      RoundedImageView imgArchivo = ViewBindings.findChildViewById(rootView, id);
      if (imgArchivo == null) {
        break missingId;
      }

      return new ItemArchivoTecnicosListBinding((LinearLayout) rootView, imgArchivo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
