/*
 * Drives the artist form from home after a fresh sign-up. The first test saves a full profile and
 * follows it into home's status, troupe list and category chips, into a reopened form and into the
 * profile screen. The second breaks one field at a time and checks the message that each check
 * gives. fill sets every field to a valid value so that a test can then spoil exactly one, and URL
 * is the gallery prefix that gets 1.jpg to 5.jpg appended.
 */
package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Become artist and edit the artist profile (job 4), and the artist form's checks. */
public class ArtistTest extends AppTestBase {

    private static final String URL = "https://example.com/troupe-";

    @Test
    public void savedProfileLeadsHomeAndFillsTheFormAgain() {
        ActivityController<MainActivity> home = launchHome();
        signUpFromHome(home, "Kiran");
        click(home.get(), R.id.btnBecomeArtist);
        BecomeArtistActivity form = next(BecomeArtistActivity.class);
        // Before any artist profile exists, the form is filled from the account: the username as
        // the name and the sign-up address in the district field.
        assertEquals("Kiran", text(form, R.id.etArtistName));
        assertEquals(ADDRESS, text(form, R.id.etArtistDistrict));
        assertEquals(PHONE, text(form, R.id.etArtistPhone));

        fill(form, "Kiran Yakshagana Mandali");
        ((CompoundButton) form.findViewById(R.id.switchOwnSound)).setChecked(true);
        click(form, R.id.btnSaveArtistProfile);
        assertEquals("Artist profile saved", toast());
        assertTrue(form.isFinishing());
        backTo(home);

        assertEquals("Artist profile: Kiran Yakshagana Mandali", text(home.get(), R.id.tvAuthStatus));
        // Index 0 is the first row built in each container: the saved troupe heads the list, and
        // its category Yakshagana is the first chip ahead of Goravara Kunitha.
        assertEquals("Kiran Yakshagana Mandali", text(child(home.get(), R.id.llTroupeList, 0), R.id.tvTroupeName));
        assertEquals("Yakshagana", text(child(home.get(), R.id.llCategoryContainer, 0), R.id.tvCategoryName));
        assertEquals("Goravara Kunitha", text(child(home.get(), R.id.llCategoryContainer, 1), R.id.tvCategoryName));

        click(home.get(), R.id.btnBecomeArtist);
        // Reopened, the form is filled from the saved artist profile instead of the account, e.g.
        // members "9" and the fourth and fifth gallery URLs.
        BecomeArtistActivity again = next(BecomeArtistActivity.class);
        assertEquals("Kiran Yakshagana Mandali", text(again, R.id.etArtistName));
        assertEquals("Yakshagana", text(again, R.id.etArtistCategory));
        assertEquals("9", text(again, R.id.etArtistMembers));
        assertEquals(URL + "4.jpg", text(again, R.id.etArtistImageUrl4));
        assertEquals(URL + "5.jpg", text(again, R.id.etArtistImageUrl5));
        assertTrue(((CompoundButton) again.findViewById(R.id.switchOwnSound)).isChecked());

        click(home.get(), R.id.cardMyProfile);
        ProfileActivity profile = next(ProfileActivity.class);
        assertEquals("Kiran Yakshagana Mandali", text(profile, R.id.tvArtistProfileTitle));
        assertEquals("Edit Artist Profile", text(profile, R.id.btnArtistAction));
    }

    @Test
    public void formChecksFieldsInOrder() {
        ActivityController<MainActivity> home = launchHome();
        signUpFromHome(home, "Kiran");
        click(home.get(), R.id.btnBecomeArtist);
        BecomeArtistActivity form = next(BecomeArtistActivity.class);

        // A single space trims to empty, so the name check fails while every other field holds a
        // valid value.
        fill(form, " ");
        click(form, R.id.btnSaveArtistProfile);
        assertEquals("Enter artist or troupe name", error(form, R.id.etArtistName));

        type(form, R.id.etArtistName, "Kiran Troupe");
        // Five digits fail the 10-digit phone check; members still holds fill's valid 9, so only
        // the phone is reported.
        type(form, R.id.etArtistPhone, "98765");
        click(form, R.id.btnSaveArtistProfile);
        assertEquals("Enter a valid 10-digit phone number", error(form, R.id.etArtistPhone));

        type(form, R.id.etArtistPhone, PHONE);
        // Eleven digits exceed the largest int, 2147483647, and the form answers with a field
        // error instead of saving.
        type(form, R.id.etArtistMembers, "99999999999");
        click(form, R.id.btnSaveArtistProfile);
        assertEquals("Enter a valid number of members", error(form, R.id.etArtistMembers));

        type(form, R.id.etArtistMembers, "9");
        // An ftp URL in the third slot fails the gallery check, which is reported as a toast and
        // not as a field error.
        type(form, R.id.etArtistImageUrl3, "ftp://example.com/3.jpg");
        click(form, R.id.btnSaveArtistProfile);
        assertEquals("Please add 4 valid gallery image URLs", toast());

        type(form, R.id.etArtistImageUrl3, URL + "3.jpg");
        // With slots 1 to 4 valid again, a fifth URL without a scheme gets its own field error,
        // and the form stays open throughout.
        type(form, R.id.etArtistImageUrl5, "www.example.com/5.jpg");
        click(form, R.id.btnSaveArtistProfile);
        assertEquals("Enter a valid image URL", error(form, R.id.etArtistImageUrl5));
        assertFalse(form.isFinishing());
    }

    /** Fills every field of the artist form; the gallery gets URL + 1..5. */
    private static void fill(BecomeArtistActivity form, String name) {
        type(form, R.id.etArtistName, name);
        ((AutoCompleteTextView) form.findViewById(R.id.etArtistCategory)).setText("Yakshagana", false);
        type(form, R.id.etArtistMembers, "9");
        type(form, R.id.etArtistInstruments, "Chande, Maddale");
        type(form, R.id.etArtistServiceArea, "Udupi, Kundapura");
        int[] images = {R.id.etArtistImageUrl1, R.id.etArtistImageUrl2, R.id.etArtistImageUrl3,
                R.id.etArtistImageUrl4, R.id.etArtistImageUrl5};
        for (int i = 0; i < images.length; i++) {
            type(form, images[i], URL + (i + 1) + ".jpg");
        }
        type(form, R.id.etArtistBio, "Coastal theatre troupe.");
    }
}
