/*
 * Drives the booking inquiry form from the home screen and checks three outcomes. A guest is
 * routed to login and the form stays open. A signed-in user's inquiry is saved and shows up as a
 * row in the profile's booking history. Submitting with gaps yields one error at a time, in field
 * order. Each test starts from launchHome, and the signed-in tests call signUpFromHome before
 * reaching the form. Results are read back through the profile screen.
 */
package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Booking inquiries (job 5) and the booking form's checks. */
public class BookingTest extends AppTestBase {

    @Test
    public void guestIsSentToLogin() {
        MainActivity home = launchHome().get();
        click(home, R.id.cardBookArtist);
        BookingActivity booking = next(BookingActivity.class);

        fillInquiry(booking, "Temple Fair", "01/01/2020", R.id.rbYakshagana);
        click(booking, R.id.btnSubmitBooking);
        assertEquals("Please login to save booking history", toast());
        next(LoginActivity.class);
        // A guest's submit must not close the booking screen; only a successful save finishes it,
        // as the next test asserts.
        assertFalse(booking.isFinishing());
    }

    @Test
    public void savedInquiryShowsInTheProfileHistory() {
        ActivityController<MainActivity> home = launchHome();
        signUpFromHome(home, "Meera");
        // The form is opened from the first troupe card's book button here, not from the home card
        // used by the guest test.
        click(child(home.get(), R.id.llTroupeList, 0).findViewById(R.id.btnBook));
        BookingActivity booking = next(BookingActivity.class);

        fillInquiry(booking, "Temple Fair", "01/01/2020", R.id.rbYakshagana);
        click(booking, R.id.btnSubmitBooking);
        assertEquals("Booking inquiry submitted successfully", toast());
        assertTrue(booking.isFinishing());

        click(home.get(), R.id.nav_profile);
        ProfileActivity profile = next(ProfileActivity.class);
        View row = child(profile, R.id.llBookingHistory, 0);
        assertEquals("Temple Fair", text(row, R.id.tvBookingTitle));
        // The subtitle joins the chosen art type and the venue with " - ": rbYakshagana gives
        // "Yakshagana" and fillInquiry supplies the rest.
        assertEquals("Yakshagana - Town Hall, Mysuru", text(row, R.id.tvBookingSubtitle));
        assertEquals("01/01/2020", text(row, R.id.tvBookingDate));
        // With at least one row in the history, the empty-state label is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.tvBookingEmpty).getVisibility());
    }

    @Test
    public void formChecksEmptyFieldsPhoneAndArtType() {
        ActivityController<MainActivity> home = launchHome();
        signUpFromHome(home, "Meera");
        click(home.get(), R.id.nav_book);
        BookingActivity booking = next(BookingActivity.class);

        // An untouched form fails on the event name first, so each later check needs every earlier
        // field filled before it can be reached.
        click(booking, R.id.btnSubmitBooking);
        assertEquals("Please enter event name", error(booking, R.id.etEventName));

        fillInquiry(booking, "Harvest Festival", "05/05/2030", R.id.rbBeedhi);
        // A single space counts as no district, even though every other field is valid.
        type(booking, R.id.spinnerDistrict, " ");
        click(booking, R.id.btnSubmitBooking);
        assertEquals("Please select district", error(booking, R.id.spinnerDistrict));

        type(booking, R.id.spinnerDistrict, "Udupi");
        // A nine-digit number is rejected while district and the other fields pass.
        type(booking, R.id.etPhone, "987654321");
        click(booking, R.id.btnSubmitBooking);
        assertEquals("Please enter valid phone number", error(booking, R.id.etPhone));

        type(booking, R.id.etPhone, PHONE);
        ((RadioGroup) booking.findViewById(R.id.rgArtType)).clearCheck();
        click(booking, R.id.btnSubmitBooking);
        assertEquals("Please select an art type", toast());
        assertFalse(booking.isFinishing());

        click(home.get(), R.id.cardMyProfile);
        ProfileActivity profile = next(ProfileActivity.class);
        // None of the failed submits stored an inquiry, so the profile history has no rows.
        assertEquals(0, ((ViewGroup) profile.findViewById(R.id.llBookingHistory)).getChildCount());
    }
}
