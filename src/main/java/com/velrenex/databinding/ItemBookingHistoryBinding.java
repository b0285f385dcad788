/*
 * Binds one booking history row: a card holding four text views for title, subtitle, date and
 * status. Each inflate call creates a fresh card and a fresh binding, so every row needs its own
 * binding. bind finds the four texts by id and throws, naming the id, if any of them is absent.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrenex.R;

public final class ItemBookingHistoryBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView here, so bind's final cast fails for a root of any other type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvBookingSubtitle;

  @NonNull
  public final TextView tvBookingTitle;

  /**
   * Called only from bind, after all four text views have been found.
   */
  private ItemBookingHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvBookingDate, @NonNull TextView tvBookingStatus,
      @NonNull TextView tvBookingSubtitle, @NonNull TextView tvBookingTitle) {
    this.rootView = rootView;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingStatus = tvBookingStatus;
    this.tvBookingSubtitle = tvBookingSubtitle;
    this.tvBookingTitle = tvBookingTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the card's layout_ width, height and margins become layout params for
    // that container, even when it is not attached.
    View root = inflater.inflate(R.layout.item_booking_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the card is appended after parent's existing children; parent
      // must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the date and status views are found but tvBookingSubtitle is absent, id holds
   * R.id.tvBookingSubtitle at the break, and tvBookingTitle is never searched.
   */
  @NonNull
  public static ItemBookingHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvBookingDate;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvBookingStatus;
      TextView tvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvBookingSubtitle;
      TextView tvBookingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBookingTitle;
      TextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item layout's root element is not a
      // MaterialCardView.
      return new ItemBookingHistoryBinding((MaterialCardView) rootView, tvBookingDate,
          tvBookingStatus, tvBookingSubtitle, tvBookingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
