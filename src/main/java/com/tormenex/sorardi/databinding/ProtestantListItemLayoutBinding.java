/*
 * Exposes the views of a protestant list item row: a RelativeLayout root with artistNameTextView,
 * rbtCodeTextView and rbtNameTextView, a subscribe button and a WebView. Both inflate overloads
 * funnel into bind, which does every lookup once, so callers holding a binding read fields instead
 * of searching the tree again. An instance is created only after all five children are found.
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

public final class ProtestantListItemLayoutBinding implements ViewBinding {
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

  private ProtestantListItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ProtestantListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to add the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtestantListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. The row is attached separately, so the returned
    // view is the row's root and not parent.
    View root = inflater.inflate(R.layout.protestant_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtestantListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order in which the fields are declared. If rbtCodeTextView and webView
    // were both missing, id would stop at R.id.rbtCodeTextView, and only that one would appear in
    // the message.
    missingId: {
      id = R.id.artistNameTextView;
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

      // Constructed only once all five lookups returned non-null. A root that is not a
      // RelativeLayout fails the cast here.
      return new ProtestantListItemLayoutBinding((RelativeLayout) rootView, artistNameTextView,
          rbtCodeTextView, rbtNameTextView, subscribeButton, webView);
    }
    // Resolving the name uses rootView's resources, and the result is appended to the fixed
    // message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
