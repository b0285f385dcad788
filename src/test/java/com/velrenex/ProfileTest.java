/*
 * Checks the profile screen for guests and signed-in users. A guest is sent to login whether they
 * tap the home card or open the screen directly. A user's history lists inquiries in submission
 * order, each with a status from its event date. The tests also cover the artist prompt and logout
 * back to a guest home. Finally, a profile stored with a blank address and phone is shown with the
 * sign-up values and then saved again.
 */
package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The profile screen (job 6): details, booking history, artist section and logout. */
public class ProfileTest extends AppTestBase {

    @Test
    public void guestIsSentToLogin() {
        MainActivity home = launchHome().get();
        click(home, R.id.cardMyProfile);
        assertEquals("Please log in to view your profile", toast());
        next(LoginActivity.class);

        // Built directly with no login, the screen starts login and finishes itself.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        next(LoginActivity.class);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void showsHistoryWithStatusesThenLogsOut() {
        ActivityController<MainActivity> home = launchHome();
        signUpFromHome(home, "Meera");
        click(home.get(), R.id.nav_book);
        BookingActivity past = next(BookingActivity.class);
        // 01/01/2020 is past and 01/01/2099 is future, which gives Completed and Scheduled below.
        fillInquiry(past, "Temple Fair", "01/01/2020", R.id.rbKunitha);
        click(past, R.id.btnSubmitBooking);
        click(home.get(), R.id.cardBookArtist);
        BookingActivity future = next(BookingActivity.class);
        fillInquiry(future, "Harvest Festival", "01/01/2099", R.id.rbDolluKunitha);
        click(future, R.id.btnSubmitBooking);

        click(home.get(), R.id.nav_profile);
        ProfileActivity profile = next(ProfileActivity.class);
        assertEquals("Meera", text(profile, R.id.tvProfileUsername));
        // Rows keep submission order, so the first inquiry is row 0.
        assertEquals("Temple Fair", text(child(profile, R.id.llBookingHistory, 0), R.id.tvBookingTitle));
        assertEquals("Completed", text(child(profile, R.id.llBookingHistory, 0), R.id.tvBookingStatus));
        assertEquals("Harvest Festival", text(child(profile, R.id.llBookingHistory, 1), R.id.tvBookingTitle));
        assertEquals("Scheduled", text(child(profile, R.id.llBookingHistory, 1), R.id.tvBookingStatus));
        assertEquals(profile.getString(R.string.no_artist_profile), text(profile, R.id.tvArtistProfileTitle));
        assertEquals(profile.getString(R.string.become_artist), text(profile, R.id.btnArtistAction));
        click(profile, R.id.btnArtistAction);
        next(BecomeArtistActivity.class);

        click(profile, R.id.btnLogout);
        assertEquals("Logged out successfully", toast());
        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings back the existing home activity instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(profile.isFinishing());
        // Resuming home shows the guest status again after logout.
        backTo(home);
        assertEquals(home.get().getString(R.string.auth_status_guest), text(home.get(), R.id.tvAuthStatus));
    }

    @Test
    public void fallsBackToTheLocalCopyAndWritesItBack() {
        ActivityController<MainActivity> home = launchHome();
        String email = signUpFromHome(home, "Ravi");
        FirebaseRepository repository = new FirebaseRepository();
        // Overwrites the stored profile with an empty address and a null phone, so the screen must
        // fall back.
        repository.saveCurrentUserProfile(new FirebaseRepository.UserProfile("Ravi", "", null, email), IGNORED);

        click(home.get(), R.id.cardMyProfile);
        ProfileActivity profile = next(ProfileActivity.class);
        assertEquals(ADDRESS, text(profile, R.id.tvProfileAddress));
        assertEquals(PHONE, text(profile, R.id.tvProfilePhone));

        FirebaseRepository.UserProfile[] remote = new FirebaseRepository.UserProfile[1];
        // The database answers through a post to the main thread, so remote[0] is only set after
        // idle() below.
        repository.loadCurrentUserProfile(new FirebaseRepository.DataCallback<FirebaseRepository.UserProfile>() {
            @Override
            public void onSuccess(FirebaseRepository.UserProfile data) {
                remote[0] = data;
            }

            @Override
            public void onError(String message) {
            }
        });
        idle();
        // Opening the profile wrote the fallback address and phone back to the database.
        assertEquals(ADDRESS, remote[0].address);
        assertEquals(PHONE, remote[0].phone);
    }
}
