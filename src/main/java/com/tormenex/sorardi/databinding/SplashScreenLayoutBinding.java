/*
 * Binds the three views of splash_screen_layout under a ConstraintLayout root. The inflate
 * overloads build the tree and hand it to bind, which checks the text, image and progress views in
 * turn and constructs the object only if all are present.
 */
package com.tormenex.sorardi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenex.sorardi.R;

public final class SplashScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTag;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  private SplashScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameTag, @NonNull ImageView logoImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appNameTag = appNameTag;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to derive layout parameters from, so
    // root-level layout attributes of the XML stay unresolved until the caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it, while success
    // returns from inside, so the throw below runs only on a miss.
    missingId: {
      id = R.id.app_name_tag;
      TextView appNameTag = ViewBindings.findChildViewById(rootView, id);
      if (appNameTag == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root throws
      // ClassCastException here, after all three lookups have passed.
      return new SplashScreenLayoutBinding((ConstraintLayout) rootView, appNameTag, logoImage,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
