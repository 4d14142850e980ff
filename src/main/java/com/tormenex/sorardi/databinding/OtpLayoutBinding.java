/*
 * Binds the otp layout, whose ScrollView root holds a logo, an app name and description text, otp
 * and phone inputs with their labels, a login button and a signup link. inflate produces the tree,
 * and bind looks up the nine children in a fixed order, building the binding only if all of them
 * are found. Code that reads the inputs or wires the button and link goes through these final
 * fields, which stay tied to this one view tree.
 */
package com.tormenex.sorardi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenex.sorardi.R;

public final class OtpLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final TextView otpLabel;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView signupLink;

  /**
   * Fields are assigned once and are final, so a binding cannot be pointed at different views
   * after construction.
   */
  private OtpLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView appNameText,
      @NonNull TextView descriptionText, @NonNull Button loginButton,
      @NonNull ImageView logoImage, @NonNull EditText otpEditText, @NonNull TextView otpLabel,
      @NonNull EditText phoneEditText, @NonNull TextView phoneLabel,
      @NonNull TextView signupLink) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.descriptionText = descriptionText;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.otpEditText = otpEditText;
    this.otpLabel = otpLabel;
    this.phoneEditText = phoneEditText;
    this.phoneLabel = phoneLabel;
    this.signupLink = signupLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back here because attach is false. If attach were forwarded,
    // inflate would return parent instead, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.otp_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run top to bottom, and the first miss exits. For example, if only signupLink is
    // absent, eight views are found, the last check breaks with id equal to R.id.signup_link, and
    // that resource name is reported.
    missingId: {
      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.otp_edit_text;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otp_label;
      TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.signup_link;
      TextView signupLink = ViewBindings.findChildViewById(rootView, id);
      if (signupLink == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind was handed a root of another type.
      return new OtpLayoutBinding((ScrollView) rootView, appNameText, descriptionText, loginButton,
          logoImage, otpEditText, otpLabel, phoneEditText, phoneLabel, signupLink);
    }
    // id holds the failed lookup's ID here, because the block is left by break only right after a
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
