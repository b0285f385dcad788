/*
 * Binds a small card layout with two text views, one for a category name and one for a tag.
 * inflate builds the card and passes it to bind, which finds both texts by id and either returns
 * the binding or throws, naming the first one that is missing.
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

public final class ItemCategoryChipBinding implements ViewBinding {
  /**
   * The card itself, as cast in bind; getRoot returns it for the caller to add to a container.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryTag;

  private ItemCategoryChipBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCategoryTag) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryTag = tvCategoryTag;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the card, not parent, is returned, and any attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_category_chip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both texts are missing, only tvCategoryName is reported, because the lookup stops at the
   * first null.
   */
  @NonNull
  public static ItemCategoryChipBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCategoryTag;
      TextView tvCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTag == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView, or
      // ClassCastException is thrown.
      return new ItemCategoryChipBinding((MaterialCardView) rootView, tvCategoryName, tvCategoryTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
