/*
 * Builds the home screen: four fixed demo troupes, plus the signed-in user's own artist profile
 * placed first when one exists, shown as cards with one category chip per distinct art type.
 * onResume drives the flow. updateTopBarActions sets the top buttons by login state, then
 * loadHomeData rebuilds the shared troupeList and asks FirebaseRepository for the user and artist
 * profiles. renderHome then redraws the cards and chips from that list. Cards, chips, quick-action
 * cards and bottom navigation open the detail, booking, profile or login screens through intents,
 * and logged-out users are sent to login.
 */
package com.velrenex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled by loadHomeData and read by renderHome and renderCategoryChips. It is cleared and
     * refilled on every load, so demo entries do not pile up across resumes.
     */
    private final List<Troupe> troupeList = new ArrayList<>();

    /**
     * Counts loadHomeData calls, so an artist-profile answer from an earlier resume is dropped
     * instead of inserting the user's troupe a second time.
     */
    private int homeLoadCount;

    /** Set once this load shows the artist status, which the username status must not replace. */
    private boolean artistStatusShown;

    private TextView tvAuthStatus;
    private LinearLayout llTroupeList;
    private LinearLayout llCategoryContainer;
    private MaterialButton btnLogin;
    private MaterialButton btnSignup;
    private MaterialButton btnBecomeArtist;
    private FirebaseRepository firebaseRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views and
        // return null.
        setContentView(R.layout.activity_main);

        firebaseRepository = new FirebaseRepository();
        tvAuthStatus = findViewById(R.id.tvAuthStatus);
        llTroupeList = findViewById(R.id.llTroupeList);
        llCategoryContainer = findViewById(R.id.llCategoryContainer);
        btnLogin = findViewById(R.id.btnLogin);
        btnSignup = findViewById(R.id.btnSignup);
        btnBecomeArtist = findViewById(R.id.btnBecomeArtist);

        btnSignup.setOnClickListener(v -> startActivity(new Intent(this, SignupActivity.class)));
        btnLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        // Logged-out users go to login instead of the artist form. updateTopBarActions hides this
        // button for them, so this branch covers a login state that changes while the screen is
        // showing.
        btnBecomeArtist.setOnClickListener(v -> {
            if (firebaseRepository.isLoggedIn()) {
                startActivity(new Intent(this, BecomeArtistActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });

        findViewById(R.id.btnNotification).setOnClickListener(v ->
                Toast.makeText(this, "No new notifications", Toast.LENGTH_SHORT).show());

        MaterialCardView cardBookArtist = findViewById(R.id.cardBookArtist);
        cardBookArtist.setOnClickListener(v -> startActivity(new Intent(this, BookingActivity.class)));

        MaterialCardView cardExploreTroupes = findViewById(R.id.cardExploreTroupes);
        cardExploreTroupes.setOnClickListener(v ->
                Toast.makeText(this, "Browse artists and categories below", Toast.LENGTH_SHORT).show());

        MaterialCardView cardMyProfile = findViewById(R.id.cardMyProfile);
        cardMyProfile.setOnClickListener(v -> openProfileOrLogin());

        BottomNavigationView bottomNav = findViewById(R.id.bottomNav);
        // Returning true marks the tapped item as selected. nav_home needs no action because this
        // is the home screen, and unknown ids return false so the selection stays unchanged.
        bottomNav.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.nav_home) {
                return true;
            }
            if (itemId == R.id.nav_explore) {
                Toast.makeText(this, "Explore Artists", Toast.LENGTH_SHORT).show();
                return true;
            }
            if (itemId == R.id.nav_book) {
                startActivity(new Intent(this, BookingActivity.class));
                return true;
            }
            if (itemId == R.id.nav_profile) {
                openProfileOrLogin();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so a login, logout or new artist profile made
        // in another activity shows up here.
        updateTopBarActions();
        loadHomeData();
    }

    /**
     * Starts from the demo troupes, tags this load with a new homeLoadCount value and clears
     * artistStatusShown before any callback can answer. Guests render at once. Signed-in users
     * render only when the artist-profile callback answers, whether with success or error, so the
     * cards from the previous render stay on screen until then.
     */
    private void loadHomeData() {
        troupeList.clear();
        troupeList.addAll(getDemoTroupes());
        // Example: the first resume makes load 1. If the user leaves and comes back before that
        // artist answer arrives, homeLoadCount becomes 2, and the late answer carrying load 1 is
        // dropped.
        final int load = ++homeLoadCount;
        artistStatusShown = false;

        // Guests skip both remote loads and see only the demo troupes.
        if (!firebaseRepository.isLoggedIn()) {
            tvAuthStatus.setText(R.string.auth_status_guest);
            renderHome();
            return;
        }

        // This callback and the artist callback below both write tvAuthStatus. The artist status
        // wins whichever answers first.
        firebaseRepository.loadCurrentUserProfile(new FirebaseRepository.DataCallback<FirebaseRepository.UserProfile>() {
            @Override
            public void onSuccess(FirebaseRepository.UserProfile userProfile) {
                if (userProfile != null && !artistStatusShown) {
                    tvAuthStatus.setText(getString(R.string.logged_in_as, userProfile.username));
                }
            }

            @Override
            public void onError(String message) {
                if (!artistStatusShown) {
                    // An error shows the guest wording instead of a name, even though the user is
                    // signed in.
                    tvAuthStatus.setText(R.string.auth_status_guest);
                }
            }
        });

        firebaseRepository.loadCurrentArtistProfile(new FirebaseRepository.DataCallback<FirebaseRepository.ArtistProfile>() {
            @Override
            public void onSuccess(FirebaseRepository.ArtistProfile artistProfile) {
                // Returning here also skips renderHome, leaving the redraw to the callback of the
                // newer load.
                if (load != homeLoadCount) {
                    return;
                }
                if (artistProfile != null) {
                    // Inserting at index 0 makes the user's own troupe the first card. It also
                    // makes its art type the first chip, since renderCategoryChips keeps
                    // first-seen order.
                    troupeList.add(0, new Troupe(
                            artistProfile.name,
                            artistProfile.category,
                            artistProfile.district,
                            artistProfile.phone,
                            artistProfile.members,
                            artistProfile.ownSound,
                            artistProfile.instruments,
                            artistProfile.serviceArea,
                            artistProfile.galleryUrls,
                            artistProfile.bio
                    ));
                    tvAuthStatus.setText(getString(R.string.artist_status, artistProfile.name));
                    artistStatusShown = true;
                }
                // The home screen is rendered whether or not an artist profile came back. A null
                // profile leaves only the demo troupes.
                renderHome();
            }

            @Override
            public void onError(String message) {
                // If loading fails, the demo troupes are rendered alone.
                renderHome();
            }
        });
    }

    /**
     * Returns a new list of fixed sample troupes on each call. Each one has four gallery URLs, and
     * only the first is used as its card image. Their art types are the four that getCategoryTag
     * names.
     */
    private List<Troupe> getDemoTroupes() {
        List<Troupe> items = new ArrayList<>();
        items.add(new Troupe(
                "Goravara Kunitha Sanga",
                "Goravara Kunitha",
                "Mysuru",
                "9000000001",
                10,
                true,
                "Dhol, Tasha, Nagara, Shehnai",
                "Mysuru, Mandya, Kodagu",
                demoGallery(
                        "https://images.unsplash.com/photo-1516280440614-37939bbacd81?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1506157786151-b8491531f063?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1515169067868-5387ec356754?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1511379938547-c1f69419868d?auto=format&fit=crop&w=900&q=80"
                ),
                "Traditional devotional performers with vibrant stage presence."));
        items.add(new Troupe(
                "Dollu Kunitha Mela",
                "Dollu Kunitha",
                "Tumkur",
                "9000000002",
                14,
                true,
                "Dollu drums, cymbals, harmonium",
                "Tumkur, Bengaluru Rural, Hassan",
                demoGallery(
                        "https://images.unsplash.com/photo-1503095396549-807759245b35?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1493225457124-a3eb161ffa5f?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1459749411175-04bf5292ceea?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1507874457470-272b3c8d8ee2?auto=format&fit=crop&w=900&q=80"
                ),
                "Energetic drum ensemble ideal for festivals and large celebrations."));
        items.add(new Troupe(
                "Yakshagana Kala Kendra",
                "Yakshagana",
                "Udupi",
                "9000000003",
                8,
                false,
                "Chande, Maddale, Harmonium, Flute",
                "Udupi, Mangaluru, Kundapura",
                demoGallery(
                        "https://images.unsplash.com/photo-1500530855697-b586d89ba3ee?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1504609813442-a8924e83f76e?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1521334884684-d80222895322?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1460723237483-7a6dc9d0b212?auto=format&fit=crop&w=900&q=80"
                ),
                "Mythological theatre performances with costume, music, and dance."));
        items.add(new Troupe(
                "Beedhi Nataka Tanda",
                "Beedhi Nataka",
                "Dharwad",
                "9000000004",
                12,
                true,
                "Dholak, taal, harmonium, veena",
                "Dharwad, Hubballi, Belagavi",
                demoGallery(
                        "https://images.unsplash.com/photo-1501386761578-eac5c94b800a?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1518998053901-5348d3961a04?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1489515217757-5fd1be406fef?auto=format&fit=crop&w=900&q=80",
                        "https://images.unsplash.com/photo-1465847899084-d164df4dedc6?auto=format&fit=crop&w=900&q=80"
                ),
                "Street theatre team focused on social storytelling and community events."));
        return items;
    }

    /**
     * Copies the varargs into an ArrayList because Troupe.galleryUrls and putStringArrayListExtra
     * take that type. With no arguments the list is empty, which addTroupeCard treats as having no
     * image.
     */
    private ArrayList<String> demoGallery(String... urls) {
        ArrayList<String> items = new ArrayList<>();
        for (String url : urls) {
            items.add(url);
        }
        return items;
    }

    private void renderHome() {
        // Old cards are removed first so that repeated renders on each resume do not duplicate
        // them.
        llTroupeList.removeAllViews();
        for (Troupe troupe : troupeList) {
            addTroupeCard(troupe);
        }
        renderCategoryChips();
    }

    private void addTroupeCard(Troupe troupe) {
        // The card is inflated against llTroupeList so it takes that parent's layout params, but
        // it is not attached yet. The addView call at the end attaches it.
        View item = LayoutInflater.from(this).inflate(R.layout.item_troupe_card, llTroupeList, false);

        TextView tvName = item.findViewById(R.id.tvTroupeName);
        TextView tvArtType = item.findViewById(R.id.tvArtType);
        TextView tvDistrict = item.findViewById(R.id.tvDistrict);
        TextView tvMembers = item.findViewById(R.id.tvMemberCount);
        TextView tvOwnSound = item.findViewById(R.id.tvOwnSound);
        TextView tvAvailability = item.findViewById(R.id.tvAvailability);
        TextView tvBio = item.findViewById(R.id.tvShortBio);
        ImageView ivTroupeImage = item.findViewById(R.id.ivTroupeImage);
        ProgressBar progressImage = item.findViewById(R.id.progressImage);

        tvName.setText(troupe.name);
        tvArtType.setText(troupe.artType + " - " + troupe.district);
        tvDistrict.setText(troupe.district);
        tvMembers.setText(String.valueOf(troupe.members));
        tvOwnSound.setText(troupe.ownSound ? "Yes" : "No");
        // Availability is the fixed text "Open" for every card. It is not read from the troupe.
        tvAvailability.setText("Open");
        tvBio.setText(troupe.bio);

        // Only the first gallery URL is loaded, with the card's progress bar passed alongside the
        // image view. The check is needed because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (!troupe.galleryUrls.isEmpty()) {
            new ImageLoader(ivTroupeImage, progressImage).execute(troupe.galleryUrls.get(0));
        }

        item.findViewById(R.id.btnCall).setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + troupe.phone));
            startActivity(intent);
        });

        item.findViewById(R.id.btnPortfolio).setOnClickListener(v -> {
            openTroupeDetail(troupe);
        });

        item.findViewById(R.id.btnBook).setOnClickListener(v ->
                startActivity(new Intent(this, BookingActivity.class)));

        // Tapping anywhere on the card does the same as the portfolio button.
        item.setOnClickListener(v -> openTroupeDetail(troupe));

        llTroupeList.addView(item);
    }

    /**
     * Passes each Troupe field as a separate extra under string keys. The receiving screen has to
     * read these exact keys, so renaming one here breaks that screen's data.
     */
    private void openTroupeDetail(Troupe troupe) {
        Intent intent = new Intent(this, TroupeDetailActivity.class);
        intent.putExtra("troupe_name", troupe.name);
        intent.putExtra("art_type", troupe.artType);
        intent.putExtra("district", troupe.district);
        intent.putExtra("phone", troupe.phone);
        intent.putExtra("members", troupe.members);
        intent.putExtra("own_sound", troupe.ownSound);
        intent.putExtra("instruments", troupe.instruments);
        intent.putExtra("service_area", troupe.serviceArea);
        intent.putStringArrayListExtra("gallery_urls", troupe.galleryUrls);
        intent.putExtra("bio", troupe.bio);
        startActivity(intent);
    }

    /**
     * The LinkedHashSet drops duplicate art types and keeps first-seen order. Example: if the
     * user's artist category is Yakshagana, the list is Yakshagana, Goravara Kunitha, Dollu
     * Kunitha, Yakshagana, Beedhi Nataka. That gives four chips in that order, with one Yakshagana
     * chip.
     */
    private void renderCategoryChips() {
        // Old chips are removed first so each render rebuilds the row from scratch.
        llCategoryContainer.removeAllViews();
        Set<String> artTypes = new LinkedHashSet<>();
        for (Troupe troupe : troupeList) {
            artTypes.add(troupe.artType);
        }

        for (String artType : artTypes) {
            View chip = LayoutInflater.from(this)
                    .inflate(R.layout.item_category_chip, llCategoryContainer, false);
            TextView tvCategoryName = chip.findViewById(R.id.tvCategoryName);
            TextView tvCategoryTag = chip.findViewById(R.id.tvCategoryTag);
            tvCategoryName.setText(artType);
            tvCategoryTag.setText(getCategoryTag(artType));

            chip.setOnClickListener(v ->
                    Toast.makeText(this, artType + " artists are listed below", Toast.LENGTH_SHORT).show());

            llCategoryContainer.addView(chip);
        }
    }

    /**
     * Matches by exact, case-sensitive equality, calling equals on the literal so a null artType
     * falls through without a NullPointerException. Any other category, such as an artist's own
     * free-form one, gets "Folk".
     */
    private String getCategoryTag(String artType) {
        if ("Yakshagana".equals(artType)) {
            return "Theatre";
        }
        if ("Dollu Kunitha".equals(artType)) {
            return "Drums";
        }
        if ("Goravara Kunitha".equals(artType)) {
            return "Devotional";
        }
        if ("Beedhi Nataka".equals(artType)) {
            return "Street Play";
        }
        return "Folk";
    }

    /**
     * Shared by the profile card and the profile navigation item. Guests get a toast and the login
     * screen instead.
     */
    private void openProfileOrLogin() {
        if (firebaseRepository.isLoggedIn()) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else {
            Toast.makeText(this, "Please log in to view your profile", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Exactly one group is visible at a time: login and signup for guests, or become-artist for
     * signed-in users.
     */
    private void updateTopBarActions() {
        if (firebaseRepository.isLoggedIn()) {
            btnLogin.setVisibility(View.GONE);
            btnSignup.setVisibility(View.GONE);
            btnBecomeArtist.setVisibility(View.VISIBLE);
        } else {
            btnLogin.setVisibility(View.VISIBLE);
            btnSignup.setVisibility(View.VISIBLE);
            btnBecomeArtist.setVisibility(View.GONE);
        }
    }

    /**
     * Holds either demo data or values copied from an ArtistProfile, where artType takes the
     * profile's category. galleryUrls keeps the list object it is given rather than a copy.
     */
    static class Troupe {
        String name;
        String artType;
        String district;
        String phone;
        int members;
        boolean ownSound;
        String instruments;
        String serviceArea;
        ArrayList<String> galleryUrls;
        String bio;

        Troupe(String name, String artType, String district, String phone,
               int members, boolean ownSound, String instruments, String serviceArea,
               ArrayList<String> galleryUrls, String bio) {
            this.name = name;
            this.artType = artType;
            this.district = district;
            this.phone = phone;
            this.members = members;
            this.ownSound = ownSound;
            this.instruments = instruments;
            this.serviceArea = serviceArea;
            this.galleryUrls = galleryUrls;
            this.bio = bio;
        }
    }
}
