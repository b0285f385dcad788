/*
 * Holds typed references to the root and the twelve child views of the troupe card layout, so
 * callers reach them without repeated lookups. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on an existing view. bind
 * resolves each child by ID and builds the object only when every lookup succeeds. The root is
 * kept private and exposed through getRoot.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrenex.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points to.
 */
public final class ItemTroupeCardBinding implements ViewBinding {
  /**
   * Holds the layout's root after bind casts it to a card view; it is reached only through
   * getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnPortfolio;

  @NonNull
  public final ImageView ivTroupeImage;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView tvArtType;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvOwnSound;

  @NonNull
  public final TextView tvShortBio;

  @NonNull
  public final TextView tvTroupeName;

  /**
   * Only bind calls this, and only after all twelve lookups returned non-null views, so no public
   * field is ever null.
   */
  private ItemTroupeCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnBook,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnPortfolio,
      @NonNull ImageView ivTroupeImage, @NonNull ProgressBar progressImage,
      @NonNull TextView tvArtType, @NonNull TextView tvAvailability, @NonNull TextView tvDistrict,
      @NonNull TextView tvMemberCount, @NonNull TextView tvOwnSound, @NonNull TextView tvShortBio,
      @NonNull TextView tvTroupeName) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnCall = btnCall;
    this.btnPortfolio = btnPortfolio;
    this.ivTroupeImage = ivTroupeImage;
    this.progressImage = progressImage;
    this.tvArtType = tvArtType;
    this.tvAvailability = tvAvailability;
    this.tvDistrict = tvDistrict;
    this.tvMemberCount = tvMemberCount;
    this.tvOwnSound = tvOwnSound;
    this.tvShortBio = tvShortBio;
    this.tvTroupeName = tvTroupeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTroupeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTroupeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is the view bind must search; parent is still passed so the root's layout
    // params come from it.
    View root = inflater.inflate(R.layout.item_troupe_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTroupeCardBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried; for
    // example, if btnBook and btnCall are found but btnPortfolio is not, id equals
    // R.id.btnPortfolio when control reaches the error below.
    missingId: {
      id = R.id.btnBook;
      MaterialButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnCall;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnPortfolio;
      MaterialButton btnPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (btnPortfolio == null) {
        break missingId;
      }

      id = R.id.ivTroupeImage;
      ImageView ivTroupeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTroupeImage == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.tvArtType;
      TextView tvArtType = ViewBindings.findChildViewById(rootView, id);
      if (tvArtType == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvOwnSound;
      TextView tvOwnSound = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnSound == null) {
        break missingId;
      }

      id = R.id.tvShortBio;
      TextView tvShortBio = ViewBindings.findChildViewById(rootView, id);
      if (tvShortBio == null) {
        break missingId;
      }

      id = R.id.tvTroupeName;
      TextView tvTroupeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTroupeName == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ItemTroupeCardBinding((MaterialCardView) rootView, btnBook, btnCall, btnPortfolio,
          ivTroupeImage, progressImage, tvArtType, tvAvailability, tvDistrict, tvMemberCount,
          tvOwnSound, tvShortBio, tvTroupeName);
    }
    // Reached only through a break, since the block ends in a return; getResourceName turns the
    // numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a partly filled binding, so a layout lacking any
    // required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
