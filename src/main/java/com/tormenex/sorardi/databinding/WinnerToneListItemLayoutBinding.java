/*
 * Binds one row of winner_tone_list_item_layout, a LinearLayout root with three text views, a
 * subscribe button and a WebView. The fields and lookup order match the traditional row binding,
 * but the root casts differ, so a tree from traditional_list_item_layout would pass all five
 * lookups here yet fail the cast. bind checks the five ids in order and throws on the first absent
 * one.
 */
package com.tormenex.sorardi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenex.sorardi.R;

public final class WinnerToneListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so instances come only from bind, which guarantees the root and all five views are
   * non-null and from the same tree.
   */
  private WinnerToneListItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerToneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerToneListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, and addView then appends the row after that
    // parent's existing children.
    View root = inflater.inflate(R.layout.winner_tone_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerToneListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artistNameTextView;
      // A null result here means no descendant has this id; the label break skips the remaining
      // lookups and jumps to the error path.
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

      // The LinearLayout cast fails with ClassCastException, not the missing-view message, when
      // the root is some other type.
      return new WinnerToneListItemLayoutBinding((LinearLayout) rootView, artistNameTextView,
          rbtCodeTextView, rbtNameTextView, subscribeButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
