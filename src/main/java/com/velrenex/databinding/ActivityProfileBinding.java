/*
 * Gives typed access to the views of the profile screen layout, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree from that layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order, then either returns a binding
 * holding all eleven views or throws, naming the first one that is absent. Every field is final
 * and set once in the private constructor, so a binding always points into the single tree it was
 * built from, and getRoot returns that tree's top LinearLayout.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velrenex.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to LinearLayout, so its type decides what
   * getRoot can return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnArtistAction;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final LinearLayout llBookingHistory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvArtistProfileDetails;

  @NonNull
  public final TextView tvArtistProfileTitle;

  @NonNull
  public final TextView tvBookingEmpty;

  @NonNull
  public final TextView tvProfileAddress;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfilePhone;

  @NonNull
  public final TextView tvProfileUsername;

  /**
   * Private, so instances come only from bind, which checks every view for null first; that check
   * is what lets the NonNull marks on the fields hold.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnArtistAction, @NonNull MaterialButton btnLogout,
      @NonNull LinearLayout llBookingHistory, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvArtistProfileDetails, @NonNull TextView tvArtistProfileTitle,
      @NonNull TextView tvBookingEmpty, @NonNull TextView tvProfileAddress,
      @NonNull TextView tvProfileEmail, @NonNull TextView tvProfilePhone,
      @NonNull TextView tvProfileUsername) {
    this.rootView = rootView;
    this.btnArtistAction = btnArtistAction;
    this.btnLogout = btnLogout;
    this.llBookingHistory = llBookingHistory;
    this.toolbar = toolbar;
    this.tvArtistProfileDetails = tvArtistProfileDetails;
    this.tvArtistProfileTitle = tvArtistProfileTitle;
    this.tvBookingEmpty = tvBookingEmpty;
    this.tvProfileAddress = tvProfileAddress;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfilePhone = tvProfilePhone;
    this.tvProfileUsername = tvProfileUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and whose children carry these ids. If rootView is
   * not a ViewGroup, no child can be found, and the error names btnArtistAction.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it names exactly the view that came back null.
      // For example, if both buttons are found but llBookingHistory is not, the block exits with
      // id equal to R.id.llBookingHistory, and the later ids are never searched.
      id = R.id.btnArtistAction;
      // findChildViewById returns null when no child matches. Its generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      MaterialButton btnArtistAction = ViewBindings.findChildViewById(rootView, id);
      if (btnArtistAction == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.llBookingHistory;
      LinearLayout llBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBookingHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArtistProfileDetails;
      TextView tvArtistProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistProfileDetails == null) {
        break missingId;
      }

      id = R.id.tvArtistProfileTitle;
      TextView tvArtistProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvBookingEmpty;
      TextView tvBookingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingEmpty == null) {
        break missingId;
      }

      id = R.id.tvProfileAddress;
      TextView tvProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAddress == null) {
        break missingId;
      }

      id = R.id.tvProfileEmail;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvProfilePhone;
      TextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      id = R.id.tvProfileUsername;
      TextView tvProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUsername == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, btnArtistAction, btnLogout,
          llBookingHistory, toolbar, tvArtistProfileDetails, tvArtistProfileTitle, tvBookingEmpty,
          tvProfileAddress, tvProfileEmail, tvProfilePhone, tvProfileUsername);
    }
    // Turns the int id into its readable form, such as "com.velrenex:id/toolbar", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, so once it is restored, the next missing one surfaces
    // on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
