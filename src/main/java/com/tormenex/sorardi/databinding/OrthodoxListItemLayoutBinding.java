/*
 * Gives typed access to one row of the orthodox list item layout: three text views, a subscribe
 * button and a WebView under a RelativeLayout root. The one-argument inflate delegates to the
 * three-argument one with no parent, which inflates the layout and passes the result to bind. bind
 * is public, so a row that is already inflated can be wrapped without inflating it again.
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

public final class OrthodoxListItemLayoutBinding implements ViewBinding {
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

  private OrthodoxListItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static OrthodoxListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrthodoxListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with attach true would return parent
    // rather than this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.orthodox_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrthodoxListItemLayoutBinding bind(@NonNull View rootView) {
    // id carries the ID of the lookup in progress, so whichever check fails leaves it pointing at
    // the missing view for the message below.
    int id;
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

      // All five children were found. The cast needs rootView to be a RelativeLayout and otherwise
      // throws ClassCastException.
      return new OrthodoxListItemLayoutBinding((RelativeLayout) rootView, artistNameTextView,
          rbtCodeTextView, rbtNameTextView, subscribeButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended, so a missing
    // webView, for example, ends the message with that ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
