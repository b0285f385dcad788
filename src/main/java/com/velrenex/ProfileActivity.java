/*
 * Shows the signed-in user's account details, booking history and artist-profile status, and
 * offers logout. onCreate sends logged-out users to login and finishes before any view setup.
 * Otherwise loadProfileData starts three independent FirebaseRepository loads, each binding its
 * own section when it answers. It runs in onCreate and again in each onResume. Address and phone
 * fall back to values from UserPreferences, and those fallbacks are saved to the stored profile
 * when the stored fields were missing.
 */
package com.velrenex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProfileActivity extends AppCompatActivity {

    private FirebaseRepository firebaseRepository;
    private UserPreferences userPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        firebaseRepository = new FirebaseRepository();
        // Supplies the locally saved address and phone that loadProfileData falls back to.
        userPreferences = new UserPreferences(this);

        if (!firebaseRepository.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            // The return after finish is needed because finish only schedules closing. Without it
            // the toolbar, loads and listeners would still be set up on a screen that is going
            // away.
            finish();
            return;
        }

        setupToolbar();
        loadProfileData();

        MaterialButton btnLogout = findViewById(R.id.btnLogout);
        btnLogout.setOnClickListener(v -> {
            firebaseRepository.signOut();
            Toast.makeText(ProfileActivity.this, "Logged out successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
            // CLEAR_TOP removes the screens above an existing MainActivity in the task, so
            // pressing back after logout does not return to this profile screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadProfileData();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow goes through the back dispatcher, so it behaves exactly like the
        // system back button.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void loadProfileData() {
        firebaseRepository.loadCurrentUserProfile(new FirebaseRepository.DataCallback<FirebaseRepository.UserProfile>() {
            @Override
            public void onSuccess(FirebaseRepository.UserProfile profile) {
                if (profile != null) {
                    // A stored value that is null or empty is replaced by the preference value.
                    // Example: a stored address of "" with a saved preference gives the preference
                    // value here, which then triggers the save below.
                    String actualAddress = (profile.address != null && !profile.address.isEmpty()) ? profile.address : userPreferences.getAddress();
                    String actualPhone = (profile.phone != null && !profile.phone.isEmpty()) ? profile.phone : userPreferences.getPhone();

                    ((TextView) findViewById(R.id.tvProfileUsername)).setText(profile.username);
                    ((TextView) findViewById(R.id.tvProfileAddress)).setText(actualAddress);
                    ((TextView) findViewById(R.id.tvProfilePhone)).setText(actualPhone);
                    ((TextView) findViewById(R.id.tvProfileEmail)).setText(profile.email);

                    // Heal Firebase if values were missing
                    if ((!actualAddress.isEmpty() && !actualAddress.equals(profile.address)) ||
                        (!actualPhone.isEmpty() && !actualPhone.equals(profile.phone))) {
                        // A save happens only when a field was missing from the stored profile and
                        // the preference had a value. If the stored field was present, the actual
                        // value equals it and the condition is false. The new profile keeps the
                        // stored username and email.
                        FirebaseRepository.UserProfile updateProfile =
                                new FirebaseRepository.UserProfile(profile.username, actualAddress, actualPhone, profile.email);
                        // The result is ignored, so a failed save shows nothing. The stored field
                        // then stays empty, and the next load tries the save again.
                        firebaseRepository.saveCurrentUserProfile(updateProfile, new FirebaseRepository.OperationCallback() {
                            @Override public void onSuccess() {}
                            @Override public void onError(String message) {}
                        });
                    }
                }
            }

            @Override
            public void onError(String message) {
                Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        // Bookings and the artist profile load independently of the user profile, and each one
        // binds its own section whenever it answers.
        firebaseRepository.loadCurrentBookings(new FirebaseRepository.DataCallback<List<FirebaseRepository.BookingRecord>>() {
            @Override
            public void onSuccess(List<FirebaseRepository.BookingRecord> items) {
                bindBookingHistory(items);
            }

            @Override
            public void onError(String message) {
                Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        firebaseRepository.loadCurrentArtistProfile(new FirebaseRepository.DataCallback<FirebaseRepository.ArtistProfile>() {
            @Override
            public void onSuccess(FirebaseRepository.ArtistProfile profile) {
                bindArtistSection(profile);
            }

            @Override
            public void onError(String message) {
                Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Old rows are cleared first because this runs again on every resume. A null or empty list
     * shows only the empty-state label.
     */
    private void bindBookingHistory(List<FirebaseRepository.BookingRecord> items) {
        LinearLayout llBookingHistory = findViewById(R.id.llBookingHistory);
        TextView tvBookingEmpty = findViewById(R.id.tvBookingEmpty);
        llBookingHistory.removeAllViews();
        if (items == null || items.isEmpty()) {
            tvBookingEmpty.setVisibility(View.VISIBLE);
            return;
        }

        tvBookingEmpty.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (FirebaseRepository.BookingRecord booking : items) {
            View row = inflater.inflate(R.layout.item_booking_history, llBookingHistory, false);
            ((TextView) row.findViewById(R.id.tvBookingTitle)).setText(booking.eventName);
            ((TextView) row.findViewById(R.id.tvBookingSubtitle))
                    .setText(booking.artType + " - " + booking.location + ", " + booking.district);
            ((TextView) row.findViewById(R.id.tvBookingStatus)).setText(getBookingStatus(booking.eventDate));
            ((TextView) row.findViewById(R.id.tvBookingDate)).setText(booking.eventDate);
            llBookingHistory.addView(row);
        }
    }

    /**
     * Compares calendar days only: today is formatted and parsed again to drop the time of day. So
     * an event dated today is "Scheduled", and one dated yesterday is "Completed". Text that
     * cannot be parsed, including null, throws inside the try and also gives "Scheduled".
     */
    private String getBookingStatus(String eventDateText) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date eventDate = format.parse(eventDateText);
            String today = format.format(new Date());
            Date todayDate = format.parse(today);
            return eventDate != null && todayDate != null && eventDate.before(todayDate)
                    ? "Completed"
                    : "Scheduled";
        } catch (Exception ignored) {
            return "Scheduled";
        }
    }

    /**
     * A null profile means the user has no artist profile yet. The button text changes with that,
     * but in both cases it opens BecomeArtistActivity. Setting the listener on each bind replaces
     * the one from the previous load.
     */
    private void bindArtistSection(FirebaseRepository.ArtistProfile profile) {
        TextView title = findViewById(R.id.tvArtistProfileTitle);
        TextView details = findViewById(R.id.tvArtistProfileDetails);
        MaterialButton btnArtistAction = findViewById(R.id.btnArtistAction);

        if (profile != null) {
            title.setText(profile.name);
            details.setText(profile.category + "\n" + profile.district + "\n" + profile.serviceArea);
            btnArtistAction.setText(R.string.edit_artist_profile);
        } else {
            title.setText(R.string.no_artist_profile);
            details.setText(R.string.add_artist_profile_message);
            btnArtistAction.setText(R.string.become_artist);
        }

        btnArtistAction.setOnClickListener(v ->
                startActivity(new Intent(this, BecomeArtistActivity.class)));
    }
}
