/*
 * Binds the sign-up screen layout to typed fields: five text inputs, an account-creation button
 * and a toolbar. inflate builds the tree and hands its root to bind. bind finds each child by id
 * in a fixed order, then returns a complete binding or throws, naming the first missing view.
 * getRoot returns the top LinearLayout for the caller to place on screen.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velrenex.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * The view given to bind, held as a LinearLayout after the cast in bind's final call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * bind is the only caller, and it passes views that are already checked for null, in the same
   * order as these parameters.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etUsername,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place getRoot() themselves, for example through setContentView; no parent
    // means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so the returned View is the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing input. For example, if etAddress is absent, only btnCreateAccount
   * has been found, id holds R.id.etAddress at the break, and etEmail onward are not searched.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // The order of lookups only decides which id is reported when several views are absent at
      // once.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivitySignupBinding((LinearLayout) rootView, btnCreateAccount, etAddress, etEmail,
          etPassword, etPhone, etUsername, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
