/*
 * Binds the fragment_dispositivo layout: a LinearLayout root with the TextViews btnClick and
 * deviceName, the MaterialCardView digitalDevice and the ImageView iconWiereless. inflate builds
 * the layout and passes the root to bind, which looks the four views up in order and throws a
 * NullPointerException naming the first id missing. Only a complete set reaches the private
 * constructor.
 */
package com.caltevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltevia.app.R;

public final class FragmentDispositivoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final MaterialCardView digitalDevice;

  /**
   * Looked up by R.id.iconWiereless, so the layout id and this constant must match exactly.
   */
  @NonNull
  public final ImageView iconWiereless;

  private FragmentDispositivoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClick,
      @NonNull TextView deviceName, @NonNull MaterialCardView digitalDevice,
      @NonNull ImageView iconWiereless) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.deviceName = deviceName;
    this.digitalDevice = digitalDevice;
    this.iconWiereless = iconWiereless;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispositivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispositivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the new root, which bind needs;
    // attachment happens through addView.
    View root = inflater.inflate(R.layout.fragment_dispositivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispositivoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClick;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.digitalDevice;
      // findChildViewById casts the match to MaterialCardView, so a view of another class with
      // this id throws ClassCastException here.
      MaterialCardView digitalDevice = ViewBindings.findChildViewById(rootView, id);
      if (digitalDevice == null) {
        break missingId;
      }

      id = R.id.iconWiereless;
      ImageView iconWiereless = ViewBindings.findChildViewById(rootView, id);
      if (iconWiereless == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast requires a LinearLayout.
      return new FragmentDispositivoBinding((LinearLayout) rootView, btnClick, deviceName,
          digitalDevice, iconWiereless);
    }
    // If btnClick is absent, id still holds R.id.btnClick and the later three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
