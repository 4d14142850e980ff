/*
 * Binds one list row from traditional_list_item_layout: three text views, a subscribe button and a
 * WebView under a RelativeLayout root. Rows come either from inflating the layout through the
 * overloads or from calling bind on an existing tree. Both paths end in the same five lookups,
 * done in field order, before the private constructor runs.
 */
package com.tormenex.sorardi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenex.sorardi.R;

public final class TraditionalListItemLayoutBinding implements ViewBinding {
  /**
   * Returned through getRoot as the view a caller places into its container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistNameTextView;

  @NonNull
  public final TextView rbtCodeTextView;

  @NonNull
  public final TextView rbtNameTextView;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final WebView webView;

  private TraditionalListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView artistNameTextView, @NonNull TextView rbtCodeTextView,
      @NonNull TextView rbtNameTextView, @NonNull Button subscribeButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.artistNameTextView = artistNameTextView;
    this.rbtCodeTextView = rbtCodeTextView;
    this.rbtNameTextView = rbtNameTextView;
    this.subscribeButton = subscribeButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraditionalListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout parameters even
   * though attach is false, so the row keeps the sizing declared in its XML.
   */
  @NonNull
  public static TraditionalListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traditional_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraditionalListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artistNameTextView;
      // Lookups search only inside this row's tree, so a view with the same id in another tree is
      // never picked up.
      TextView artistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTextView == null) {
        break missingId;
      }

      id = R.id.rbtCodeTextView;
      TextView rbtCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rbtCodeTextView == null) {
        break missingId;
      }

      id = R.id.rbtNameTextView;
      TextView rbtNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rbtNameTextView == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five views were found, so every field receives a non-null reference; the
      // RelativeLayout cast is the only step left that can fail.
      return new TraditionalListItemLayoutBinding((RelativeLayout) rootView, artistNameTextView,
          rbtCodeTextView, rbtNameTextView, subscribeButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
