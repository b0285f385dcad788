/*
 * Gives typed access to fourteen child views of the activity_booking layout and to its
 * LinearLayout root. inflate inflates the layout, optionally adds it to a parent and hands the
 * root to bind. bind checks every required id in turn and builds the object only when all fourteen
 * views exist. A failed lookup ends bind at once with a NullPointerException naming that id, so an
 * instance never holds a null field.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velrenex.R;

public final class ActivityBookingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to it. getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitBooking;

  @NonNull
  public final TextInputEditText etContactName;

  @NonNull
  public final TextInputEditText etEventDate;

  @NonNull
  public final TextInputEditText etEventName;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final RadioButton rbBeedhi;

  @NonNull
  public final RadioButton rbDolluKunitha;

  @NonNull
  public final RadioButton rbKunitha;

  @NonNull
  public final RadioButton rbYakshagana;

  @NonNull
  public final RadioGroup rgArtType;

  @NonNull
  public final AutoCompleteTextView spinnerDistrict;

  /**
   * This is the appcompat Toolbar type, so a MaterialToolbar, which extends it, also satisfies the
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the already-checked views as they are. Only bind calls this.
   */
  private ActivityBookingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmitBooking, @NonNull TextInputEditText etContactName,
      @NonNull TextInputEditText etEventDate, @NonNull TextInputEditText etEventName,
      @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etNotes,
      @NonNull TextInputEditText etPhone, @NonNull RadioButton rbBeedhi,
      @NonNull RadioButton rbDolluKunitha, @NonNull RadioButton rbKunitha,
      @NonNull RadioButton rbYakshagana, @NonNull RadioGroup rgArtType,
      @NonNull AutoCompleteTextView spinnerDistrict, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmitBooking = btnSubmitBooking;
    this.etContactName = etContactName;
    this.etEventDate = etEventDate;
    this.etEventName = etEventName;
    this.etLocation = etLocation;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.rbBeedhi = rbBeedhi;
    this.rbDolluKunitha = rbDolluKunitha;
    this.rbKunitha = rbKunitha;
    this.rbYakshagana = rbYakshagana;
    this.rgArtType = rgArtType;
    this.spinnerDistrict = spinnerDistrict;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than the
    // parent, while the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    // When true, this needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which is the one reported if the block is left
    // early.
    int id;
    // Any break skips the return at the end and reaches the throw, so only a full set of views
    // yields a binding.
    missingId: {
      // Lookups stop at the first miss. If etEventDate were absent, id would be R.id.etEventDate
      // when the block is left, and rbBeedhi and every later view would not be looked up.
      id = R.id.btnSubmitBooking;
      MaterialButton btnSubmitBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBooking == null) {
        break missingId;
      }

      id = R.id.etContactName;
      TextInputEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etEventDate;
      TextInputEditText etEventDate = ViewBindings.findChildViewById(rootView, id);
      if (etEventDate == null) {
        break missingId;
      }

      id = R.id.etEventName;
      TextInputEditText etEventName = ViewBindings.findChildViewById(rootView, id);
      if (etEventName == null) {
        break missingId;
      }

      id = R.id.etLocation;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etNotes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The four radio buttons are required separately from rgArtType, so each must be present in
      // the layout as well as the group.
      id = R.id.rbBeedhi;
      RadioButton rbBeedhi = ViewBindings.findChildViewById(rootView, id);
      if (rbBeedhi == null) {
        break missingId;
      }

      id = R.id.rbDolluKunitha;
      RadioButton rbDolluKunitha = ViewBindings.findChildViewById(rootView, id);
      if (rbDolluKunitha == null) {
        break missingId;
      }

      id = R.id.rbKunitha;
      RadioButton rbKunitha = ViewBindings.findChildViewById(rootView, id);
      if (rbKunitha == null) {
        break missingId;
      }

      id = R.id.rbYakshagana;
      RadioButton rbYakshagana = ViewBindings.findChildViewById(rootView, id);
      if (rbYakshagana == null) {
        break missingId;
      }

      id = R.id.rgArtType;
      // The result is cast to RadioGroup at this assignment. A view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      RadioGroup rgArtType = ViewBindings.findChildViewById(rootView, id);
      if (rgArtType == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      // Typed as the framework AutoCompleteTextView, so any subclass in the layout also fits this
      // field.
      AutoCompleteTextView spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityBookingBinding((LinearLayout) rootView, btnSubmitBooking, etContactName,
          etEventDate, etEventName, etLocation, etNotes, etPhone, rbBeedhi, rbDolluKunitha,
          rbKunitha, rbYakshagana, rgArtType, spinnerDistrict, toolbar);
    }
    // Resolves the reported id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
