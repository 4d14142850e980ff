/*
 * Binds traditional_tones_fragment_layout, a RelativeLayout root holding a ListView and a
 * ProgressBar. inflate creates the tree and bind resolves both children, returning the binding
 * only when both exist.
 */
package com.tormenex.sorardi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenex.sorardi.R;

public final class TraditionalTonesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  private TraditionalTonesFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; the binding creates no new views after bind.
    return rootView;
  }

  @NonNull
  public static TraditionalTonesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent and nothing is added, so the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraditionalTonesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traditional_tones_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraditionalTonesFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so a tree missing both views reports listView, not
      // progressBar.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TraditionalTonesFragmentLayoutBinding((RelativeLayout) rootView, listView,
          progressBar);
    }
    // Reached only through a break, so id holds the last assigned value, the view that failed. The
    // failure is raised as a NullPointerException carrying that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
