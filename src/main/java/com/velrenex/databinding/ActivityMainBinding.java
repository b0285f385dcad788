/*
 * Gives typed access to fifteen child views of the activity_main layout and to its
 * CoordinatorLayout root. inflate builds the view tree, optionally attaches it to a parent and
 * passes the root to bind. bind looks up each id in a fixed order and constructs the object only
 * when all fifteen views are present, so no field of an instance is null. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrenex.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it. getRoot returns this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final MaterialButton btnBecomeArtist;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageButton btnNotification;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final MaterialCardView cardBookArtist;

  @NonNull
  public final MaterialCardView cardExploreTroupes;

  @NonNull
  public final MaterialCardView cardMyProfile;

  @NonNull
  public final EditText etSearch;

  /**
   * The two LinearLayout fields are child views found by id, separate from the CoordinatorLayout
   * root.
   */
  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final LinearLayout llTroupeList;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvViewAllCategories;

  @NonNull
  public final TextView tvViewAllTroupes;

  /**
   * Stores the fifteen views as passed. bind has already checked each one for null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNav,
      @NonNull MaterialButton btnBecomeArtist, @NonNull MaterialButton btnLogin,
      @NonNull ImageButton btnNotification, @NonNull MaterialButton btnSignup,
      @NonNull MaterialCardView cardBookArtist, @NonNull MaterialCardView cardExploreTroupes,
      @NonNull MaterialCardView cardMyProfile, @NonNull EditText etSearch,
      @NonNull LinearLayout llCategoryContainer, @NonNull LinearLayout llTroupeList,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvViewAllCategories,
      @NonNull TextView tvViewAllTroupes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNav = bottomNav;
    this.btnBecomeArtist = btnBecomeArtist;
    this.btnLogin = btnLogin;
    this.btnNotification = btnNotification;
    this.btnSignup = btnSignup;
    this.cardBookArtist = cardBookArtist;
    this.cardExploreTroupes = cardExploreTroupes;
    this.cardMyProfile = cardMyProfile;
    this.etSearch = etSearch;
    this.llCategoryContainer = llCategoryContainer;
    this.llTroupeList = llTroupeList;
    this.tvAuthStatus = tvAuthStatus;
    this.tvViewAllCategories = tvViewAllCategories;
    this.tvViewAllTroupes = tvViewAllTroupes;
  }

  /**
   * Returns the CoordinatorLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root rather than the parent, while a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaches by hand. When the flag is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early break, it identifies the missing view for
    // the message.
    int id;
    // A break from this block jumps past the return to the throw. Only a complete set of fifteen
    // views reaches the constructor.
    missingId: {
      // With bottomNav absent, appBarLayout is found first, id becomes R.id.bottomNav, the block
      // is left, and the thirteen later lookups are not made.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnBecomeArtist;
      MaterialButton btnBecomeArtist = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeArtist == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      // The result is cast to ImageButton at this assignment, so a view of an incompatible class
      // with this id throws ClassCastException, not the missing-view error.
      ImageButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cardBookArtist;
      MaterialCardView cardBookArtist = ViewBindings.findChildViewById(rootView, id);
      if (cardBookArtist == null) {
        break missingId;
      }

      id = R.id.cardExploreTroupes;
      MaterialCardView cardExploreTroupes = ViewBindings.findChildViewById(rootView, id);
      if (cardExploreTroupes == null) {
        break missingId;
      }

      id = R.id.cardMyProfile;
      MaterialCardView cardMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardMyProfile == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // Typed as the framework EditText, so any subclass placed in the layout also fits.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.llTroupeList;
      LinearLayout llTroupeList = ViewBindings.findChildViewById(rootView, id);
      if (llTroupeList == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvViewAllCategories;
      TextView tvViewAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCategories == null) {
        break missingId;
      }

      id = R.id.tvViewAllTroupes;
      TextView tvViewAllTroupes = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTroupes == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass. A root element that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appBarLayout, bottomNav,
          btnBecomeArtist, btnLogin, btnNotification, btnSignup, cardBookArtist,
          cardExploreTroupes, cardMyProfile, etSearch, llCategoryContainer, llTroupeList,
          tvAuthStatus, tvViewAllCategories, tvViewAllTroupes);
    }
    // Looks up the resource name of the first missing id so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
