/*
 * Gives typed access to sixteen child views of the activity_become_artist layout and to its
 * LinearLayout root. The inflate overloads inflate that layout, optionally add it to a parent and
 * pass the new root to bind. bind can also be called directly on a view inflated elsewhere. bind
 * looks each view up by id in a fixed order and builds the object only after all sixteen are
 * found, so every public field is non-null once an instance exists. The first id that is not found
 * is reported by name in a NullPointerException.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.velrenex.R;

public final class ActivityBecomeArtistBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a LinearLayout only because bind casts the root to that type, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveArtistProfile;

  @NonNull
  public final TextInputEditText etArtistBio;

  @NonNull
  public final MaterialAutoCompleteTextView etArtistCategory;

  @NonNull
  public final TextInputEditText etArtistDistrict;

  @NonNull
  public final TextInputEditText etArtistImageUrl1;

  @NonNull
  public final TextInputEditText etArtistImageUrl2;

  @NonNull
  public final TextInputEditText etArtistImageUrl3;

  @NonNull
  public final TextInputEditText etArtistImageUrl4;

  @NonNull
  public final TextInputEditText etArtistImageUrl5;

  @NonNull
  public final TextInputEditText etArtistInstruments;

  @NonNull
  public final TextInputEditText etArtistMembers;

  @NonNull
  public final TextInputEditText etArtistName;

  @NonNull
  public final TextInputEditText etArtistPhone;

  @NonNull
  public final TextInputEditText etArtistServiceArea;

  @NonNull
  public final SwitchMaterial switchOwnSound;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views without checks, since bind has already found every one of them non-null.
   */
  private ActivityBecomeArtistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveArtistProfile, @NonNull TextInputEditText etArtistBio,
      @NonNull MaterialAutoCompleteTextView etArtistCategory,
      @NonNull TextInputEditText etArtistDistrict, @NonNull TextInputEditText etArtistImageUrl1,
      @NonNull TextInputEditText etArtistImageUrl2, @NonNull TextInputEditText etArtistImageUrl3,
      @NonNull TextInputEditText etArtistImageUrl4, @NonNull TextInputEditText etArtistImageUrl5,
      @NonNull TextInputEditText etArtistInstruments, @NonNull TextInputEditText etArtistMembers,
      @NonNull TextInputEditText etArtistName, @NonNull TextInputEditText etArtistPhone,
      @NonNull TextInputEditText etArtistServiceArea, @NonNull SwitchMaterial switchOwnSound,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSaveArtistProfile = btnSaveArtistProfile;
    this.etArtistBio = etArtistBio;
    this.etArtistCategory = etArtistCategory;
    this.etArtistDistrict = etArtistDistrict;
    this.etArtistImageUrl1 = etArtistImageUrl1;
    this.etArtistImageUrl2 = etArtistImageUrl2;
    this.etArtistImageUrl3 = etArtistImageUrl3;
    this.etArtistImageUrl4 = etArtistImageUrl4;
    this.etArtistImageUrl5 = etArtistImageUrl5;
    this.etArtistInstruments = etArtistInstruments;
    this.etArtistMembers = etArtistMembers;
    this.etArtistName = etArtistName;
    this.etArtistPhone = etArtistPhone;
    this.etArtistServiceArea = etArtistServiceArea;
    this.switchOwnSound = switchOwnSound;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the layout's root. A given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_become_artist, parent, false);
    // Attaching is done by hand instead. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeArtistBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after an early exit it holds the id of the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this block past the return and falls to the throw below, so
    // reaching the return means all sixteen lookups succeeded.
    missingId: {
      // Order decides which id is reported. With etArtistBio absent, this button is found, id
      // becomes R.id.etArtistBio, the check breaks out, and the fourteen lookups after it never
      // run.
      id = R.id.btnSaveArtistProfile;
      // findChildViewById is generic, so its result is cast at this assignment. A view with this
      // id but an incompatible class throws ClassCastException here, not the missing-view error.
      MaterialButton btnSaveArtistProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveArtistProfile == null) {
        break missingId;
      }

      id = R.id.etArtistBio;
      TextInputEditText etArtistBio = ViewBindings.findChildViewById(rootView, id);
      if (etArtistBio == null) {
        break missingId;
      }

      id = R.id.etArtistCategory;
      MaterialAutoCompleteTextView etArtistCategory = ViewBindings.findChildViewById(rootView, id);
      if (etArtistCategory == null) {
        break missingId;
      }

      id = R.id.etArtistDistrict;
      TextInputEditText etArtistDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etArtistDistrict == null) {
        break missingId;
      }

      // Each image URL input is its own required view, so removing any one of the five from the
      // layout makes bind throw.
      id = R.id.etArtistImageUrl1;
      TextInputEditText etArtistImageUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (etArtistImageUrl1 == null) {
        break missingId;
      }

      id = R.id.etArtistImageUrl2;
      TextInputEditText etArtistImageUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (etArtistImageUrl2 == null) {
        break missingId;
      }

      id = R.id.etArtistImageUrl3;
      TextInputEditText etArtistImageUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (etArtistImageUrl3 == null) {
        break missingId;
      }

      id = R.id.etArtistImageUrl4;
      TextInputEditText etArtistImageUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (etArtistImageUrl4 == null) {
        break missingId;
      }

      id = R.id.etArtistImageUrl5;
      TextInputEditText etArtistImageUrl5 = ViewBindings.findChildViewById(rootView, id);
      if (etArtistImageUrl5 == null) {
        break missingId;
      }

      id = R.id.etArtistInstruments;
      TextInputEditText etArtistInstruments = ViewBindings.findChildViewById(rootView, id);
      if (etArtistInstruments == null) {
        break missingId;
      }

      id = R.id.etArtistMembers;
      TextInputEditText etArtistMembers = ViewBindings.findChildViewById(rootView, id);
      if (etArtistMembers == null) {
        break missingId;
      }

      id = R.id.etArtistName;
      TextInputEditText etArtistName = ViewBindings.findChildViewById(rootView, id);
      if (etArtistName == null) {
        break missingId;
      }

      id = R.id.etArtistPhone;
      TextInputEditText etArtistPhone = ViewBindings.findChildViewById(rootView, id);
      if (etArtistPhone == null) {
        break missingId;
      }

      id = R.id.etArtistServiceArea;
      TextInputEditText etArtistServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (etArtistServiceArea == null) {
        break missingId;
      }

      id = R.id.switchOwnSound;
      SwitchMaterial switchOwnSound = ViewBindings.findChildViewById(rootView, id);
      if (switchOwnSound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root element that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityBecomeArtistBinding((LinearLayout) rootView, btnSaveArtistProfile,
          etArtistBio, etArtistCategory, etArtistDistrict, etArtistImageUrl1, etArtistImageUrl2,
          etArtistImageUrl3, etArtistImageUrl4, etArtistImageUrl5, etArtistInstruments,
          etArtistMembers, etArtistName, etArtistPhone, etArtistServiceArea, switchOwnSound,
          toolbar);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
