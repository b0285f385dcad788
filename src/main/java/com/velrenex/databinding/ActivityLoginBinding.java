/*
 * Gives typed access to four child views of the activity_login layout and to its LinearLayout
 * root. inflate produces the root and bind checks each id in order, building the object only when
 * all four are found and otherwise throwing a NullPointerException that names the first missing
 * id.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLoginAccount;

  @NonNull
  public final TextInputEditText etLoginEmail;

  @NonNull
  public final TextInputEditText etLoginPassword;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes views already checked by bind and stores them unchanged.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLoginAccount, @NonNull TextInputEditText etLoginEmail,
      @NonNull TextInputEditText etLoginPassword, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnLoginAccount = btnLoginAccount;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // If etLoginEmail were missing, id would be R.id.etLoginEmail at the break, and the password
    // and toolbar lookups would be skipped.
    missingId: {
      id = R.id.btnLoginAccount;
      MaterialButton btnLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAccount == null) {
        break missingId;
      }

      id = R.id.etLoginEmail;
      TextInputEditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      TextInputEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLoginAccount, etLoginEmail,
          etLoginPassword, toolbar);
    }
    // id still holds the first id that was not found, and here it is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
