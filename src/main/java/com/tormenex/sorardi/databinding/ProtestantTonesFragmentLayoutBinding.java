/*
 * Ties the protestant tones fragment layout to a binding object holding its RelativeLayout root, a
 * ListView and a ProgressBar. Inflating and binding an existing view both reach bind. There the
 * two children are looked up once, and a missing one stops creation with an exception naming it.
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

public final class ProtestantTonesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  private ProtestantTonesFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtestantTonesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment is used, so the caller gets a detached root and adds it
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtestantTonesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.protestant_tones_fragment_layout, parent, false);
    // A null parent combined with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtestantTonesFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on leaving the block it names the view that was not
    // found. For example, it holds R.id.progressBar when the ListView exists but the ProgressBar
    // does not.
    missingId: {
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

      return new ProtestantTonesFragmentLayoutBinding((RelativeLayout) rootView, listView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
