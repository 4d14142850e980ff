/*
 * Wraps one inflated revenue_fragment_layout tree and exposes its views as typed final fields.
 * Both inflate overloads end in bind, which can also be called on a tree the caller already holds.
 * bind finds every required view first and only then calls the private constructor, so an instance
 * never holds a partial set of views.
 */
package com.tormenex.sorardi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenex.sorardi.R;

public final class RevenueFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView TotalTV;

  @NonNull
  public final TextView VAT15TV;

  @NonNull
  public final TextView checkBalance;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextView kurnooTV;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final EditText revenueAmount;

  @NonNull
  public final Button revenueCalculator;

  @NonNull
  public final TextView subTotalTV;

  private RevenueFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView TotalTV, @NonNull TextView VAT15TV, @NonNull TextView checkBalance,
      @NonNull LinearLayout form, @NonNull TextView kurnooTV,
      @NonNull LinearLayoutCompat parent, @NonNull EditText revenueAmount,
      @NonNull Button revenueCalculator, @NonNull TextView subTotalTV) {
    this.rootView = rootView;
    this.TotalTV = TotalTV;
    this.VAT15TV = VAT15TV;
    this.checkBalance = checkBalance;
    this.form = form;
    this.kurnooTV = kurnooTV;
    this.parent = parent;
    this.revenueAmount = revenueAmount;
    this.revenueCalculator = revenueCalculator;
    this.subTotalTV = subTotalTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RevenueFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevenueFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, so the returned root is the
    // layout's own top view, never the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.revenue_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevenueFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when the block below is left early this
    // names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.TotalTV;
      TextView TotalTV = ViewBindings.findChildViewById(rootView, id);
      if (TotalTV == null) {
        break missingId;
      }

      id = R.id.VAT15TV;
      TextView VAT15TV = ViewBindings.findChildViewById(rootView, id);
      if (VAT15TV == null) {
        break missingId;
      }

      id = R.id.checkBalance;
      TextView checkBalance = ViewBindings.findChildViewById(rootView, id);
      if (checkBalance == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.kurnooTV;
      TextView kurnooTV = ViewBindings.findChildViewById(rootView, id);
      if (kurnooTV == null) {
        break missingId;
      }

      // parent is the root itself, which findChildViewById does not search, so it is taken by
      // cast. A root that is not a LinearLayoutCompat throws ClassCastException here instead of
      // the missing-view error.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.revenueAmount;
      EditText revenueAmount = ViewBindings.findChildViewById(rootView, id);
      if (revenueAmount == null) {
        break missingId;
      }

      id = R.id.revenueCalculator;
      Button revenueCalculator = ViewBindings.findChildViewById(rootView, id);
      if (revenueCalculator == null) {
        break missingId;
      }

      id = R.id.subTotalTV;
      TextView subTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTV == null) {
        break missingId;
      }

      return new RevenueFragmentLayoutBinding((LinearLayoutCompat) rootView, TotalTV, VAT15TV,
          checkBalance, form, kurnooTV, parent, revenueAmount, revenueCalculator, subTotalTV);
    }
    // Example: with TotalTV present but VAT15TV absent, id still holds R.id.VAT15TV, which
    // getResourceName turns into a package:id/VAT15TV string for the message. Only the first
    // absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
