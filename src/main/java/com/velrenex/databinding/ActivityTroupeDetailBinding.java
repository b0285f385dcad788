/*
 * Binds the detail screen layout: booking and call buttons, a portfolio image with its progress
 * bar, a gallery container, an AppCompat toolbar, and seven text views. inflate builds the tree
 * from the layout and passes it to bind, which resolves all thirteen children by id in a fixed
 * order before building the binding. An absent view stops bind with an exception naming that id,
 * so a returned binding never holds a null view. bind only locates views and changes none of their
 * text, images or visibility.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrenex.R;

public final class ActivityTroupeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBookTroupe;

  @NonNull
  public final MaterialButton btnCallTroupe;

  @NonNull
  public final ImageView ivPortfolioImage;

  @NonNull
  public final LinearLayout llPortfolioGallery;

  @NonNull
  public final ProgressBar progressPortfolioImage;

  /**
   * An AppCompat Toolbar rather than the Material one used by the other screens here. The view
   * under R.id.toolbar must be assignable to this type, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArtTypeDetail;

  @NonNull
  public final TextView tvArtistBio;

  @NonNull
  public final TextView tvInstruments;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final TextView tvOwnSoundValue;

  @NonNull
  public final TextView tvServiceArea;

  @NonNull
  public final TextView tvTroupeNameDetail;

  /**
   * The parameter order must match the arguments in bind's final call; adding a view means
   * changing the field, this signature and that call together.
   */
  private ActivityTroupeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBookTroupe, @NonNull MaterialButton btnCallTroupe,
      @NonNull ImageView ivPortfolioImage, @NonNull LinearLayout llPortfolioGallery,
      @NonNull ProgressBar progressPortfolioImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvArtTypeDetail, @NonNull TextView tvArtistBio,
      @NonNull TextView tvInstruments, @NonNull TextView tvMemberValue,
      @NonNull TextView tvOwnSoundValue, @NonNull TextView tvServiceArea,
      @NonNull TextView tvTroupeNameDetail) {
    this.rootView = rootView;
    this.btnBookTroupe = btnBookTroupe;
    this.btnCallTroupe = btnCallTroupe;
    this.ivPortfolioImage = ivPortfolioImage;
    this.llPortfolioGallery = llPortfolioGallery;
    this.progressPortfolioImage = progressPortfolioImage;
    this.toolbar = toolbar;
    this.tvArtTypeDetail = tvArtTypeDetail;
    this.tvArtistBio = tvArtistBio;
    this.tvInstruments = tvInstruments;
    this.tvMemberValue = tvMemberValue;
    this.tvOwnSoundValue = tvOwnSoundValue;
    this.tvServiceArea = tvServiceArea;
    this.tvTroupeNameDetail = tvTroupeNameDetail;
  }

  /**
   * Every public field is a descendant of this root, so attaching the root places all of them on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTroupeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTroupeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the result is the layout root; a non-null parent only supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.activity_troupe_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the view is added at the end of
      // its children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree; if rootView is not a ViewGroup, the first lookup returns
   * null, and the error names btnBookTroupe.
   */
  @NonNull
  public static ActivityTroupeDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBookTroupe;
      MaterialButton btnBookTroupe = ViewBindings.findChildViewById(rootView, id);
      if (btnBookTroupe == null) {
        break missingId;
      }

      id = R.id.btnCallTroupe;
      MaterialButton btnCallTroupe = ViewBindings.findChildViewById(rootView, id);
      if (btnCallTroupe == null) {
        break missingId;
      }

      id = R.id.ivPortfolioImage;
      ImageView ivPortfolioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolioImage == null) {
        break missingId;
      }

      id = R.id.llPortfolioGallery;
      LinearLayout llPortfolioGallery = ViewBindings.findChildViewById(rootView, id);
      if (llPortfolioGallery == null) {
        break missingId;
      }

      // The image and its progress bar are bound as separate fields; which of them is visible is
      // left to the code that uses the binding.
      id = R.id.progressPortfolioImage;
      ProgressBar progressPortfolioImage = ViewBindings.findChildViewById(rootView, id);
      if (progressPortfolioImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup is cast to AppCompat Toolbar on this assignment, so a view under this
      // id that is not a Toolbar throws instead of being treated as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArtTypeDetail;
      TextView tvArtTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvArtTypeDetail == null) {
        break missingId;
      }

      id = R.id.tvArtistBio;
      TextView tvArtistBio = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistBio == null) {
        break missingId;
      }

      id = R.id.tvInstruments;
      TextView tvInstruments = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruments == null) {
        break missingId;
      }

      id = R.id.tvMemberValue;
      TextView tvMemberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberValue == null) {
        break missingId;
      }

      id = R.id.tvOwnSoundValue;
      TextView tvOwnSoundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnSoundValue == null) {
        break missingId;
      }

      id = R.id.tvServiceArea;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      // The last lookup: if every earlier one passed and only this one fails, id holds
      // R.id.tvTroupeNameDetail and the message names it.
      id = R.id.tvTroupeNameDetail;
      TextView tvTroupeNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTroupeNameDetail == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root element is not a LinearLayout.
      return new ActivityTroupeDetailBinding((LinearLayout) rootView, btnBookTroupe, btnCallTroupe,
          ivPortfolioImage, llPortfolioGallery, progressPortfolioImage, toolbar, tvArtTypeDetail,
          tvArtistBio, tvInstruments, tvMemberValue, tvOwnSoundValue, tvServiceArea,
          tvTroupeNameDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
