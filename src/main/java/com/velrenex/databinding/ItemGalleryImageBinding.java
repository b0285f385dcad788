/*
 * Binds one gallery cell: a FrameLayout holding an image view and a progress bar. inflate builds
 * the cell from its layout, and bind finds the two children by id, then returns the binding or
 * throws with the name of the first absent one.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrenex.R;

public final class ItemGalleryImageBinding implements ViewBinding {
  /**
   * The FrameLayout that bind receives; both child fields are descendants of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final ProgressBar progressGalleryImage;

  private ItemGalleryImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGalleryImage, @NonNull ProgressBar progressGalleryImage) {
    this.rootView = rootView;
    this.ivGalleryImage = ivGalleryImage;
    this.progressGalleryImage = progressGalleryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is this cell's FrameLayout, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, the first lookup returns null, and the error names
   * ivGalleryImage. A failed search for progressGalleryImage leaves id equal to
   * R.id.progressGalleryImage when the block is left.
   */
  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivGalleryImage;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      id = R.id.progressGalleryImage;
      ProgressBar progressGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (progressGalleryImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell's root element is not a FrameLayout.
      return new ItemGalleryImageBinding((FrameLayout) rootView, ivGalleryImage, progressGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
