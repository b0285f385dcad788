/*
 * Checks what a guest sees on home and what its controls start. This covers the four demo troupe
 * cards and category chips in order, and the dial intent from a card's call button. It also covers
 * the troupe detail screen, opened both from a card and built directly from a sparse or empty
 * intent. Started activities are read from Robolectric's record on the application, so the dial
 * intent can be checked without any dialer running. The fallback test pins the exact default the
 * detail screen shows for each missing extra.
 */
package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home as a guest, the card buttons and the troupe detail screen (jobs 1, 7, 8 and 10). */
public class HomeTest extends AppTestBase {

    @Test
    public void guestSeesDemoTroupesAndCategoryChips() {
        // No sign-in has happened, so the login and signup buttons show and the become-artist
        // button is gone.
        MainActivity home = launchHome().get();

        assertEquals(home.getString(R.string.auth_status_guest), text(home, R.id.tvAuthStatus));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnLogin).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnSignup).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnBecomeArtist).getVisibility());

        // The list order is relied on below: the call test picks index 1 and the portfolio test
        // index 2.
        String[] troupes = {"Goravara Kunitha Sanga", "Dollu Kunitha Mela", "Yakshagana Kala Kendra",
                "Beedhi Nataka Tanda"};
        assertEquals(troupes.length, ((ViewGroup) home.findViewById(R.id.llTroupeList)).getChildCount());
        for (int i = 0; i < troupes.length; i++) {
            assertEquals(troupes[i], text(child(home, R.id.llTroupeList, i), R.id.tvTroupeName));
        }
        // Each chip pairs a category name with its tag, in the same order as the troupe cards.
        String[][] chips = {{"Goravara Kunitha", "Devotional"}, {"Dollu Kunitha", "Drums"},
                {"Yakshagana", "Theatre"}, {"Beedhi Nataka", "Street Play"}};
        assertEquals(chips.length, ((ViewGroup) home.findViewById(R.id.llCategoryContainer)).getChildCount());
        for (int i = 0; i < chips.length; i++) {
            View chip = child(home, R.id.llCategoryContainer, i);
            assertEquals(chips[i][0], text(chip, R.id.tvCategoryName));
            assertEquals(chips[i][1], text(chip, R.id.tvCategoryTag));
        }
    }

    @Test
    public void cardCallOpensTheDialerWithTheTroupesNumber() {
        MainActivity home = launchHome().get();
        // Card index 1 (Dollu Kunitha Mela) dials 9000000002; index 2 in the portfolio test dials
        // 9000000003.
        click(child(home, R.id.llTroupeList, 1).findViewById(R.id.btnCall));

        Intent dial = shadowOf(app()).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialer, so the app needs no call permission for this
        // button.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000002", dial.getDataString());
    }

    @Test
    public void portfolioShowsEveryDetailThenCallsAndBooks() {
        MainActivity home = launchHome().get();
        click(child(home, R.id.llTroupeList, 2).findViewById(R.id.btnPortfolio));
        TroupeDetailActivity detail = next(TroupeDetailActivity.class);

        assertEquals("Yakshagana Kala Kendra", text(detail, R.id.tvTroupeNameDetail));
        // Art type and district are joined with " - "; with both absent the line becomes " - "
        // alone, as the fallback test shows.
        assertEquals("Yakshagana - Udupi", text(detail, R.id.tvArtTypeDetail));
        assertEquals("Udupi, Mangaluru, Kundapura", text(detail, R.id.tvServiceArea));
        assertEquals("Chande, Maddale, Harmonium, Flute", text(detail, R.id.tvInstruments));
        assertEquals("Mythological theatre performances with costume, music, and dance.",
                text(detail, R.id.tvArtistBio));
        // The member count shows as plain digits, and own sound false reads "Bring your own
        // setup".
        assertEquals("8", text(detail, R.id.tvMemberValue));
        assertEquals("Bring your own setup", text(detail, R.id.tvOwnSoundValue));
        // This demo troupe has four gallery thumbnails.
        assertEquals(4, ((ViewGroup) detail.findViewById(R.id.llPortfolioGallery)).getChildCount());

        click(detail, R.id.btnCallTroupe);
        assertEquals("tel:9000000003", shadowOf(app()).getNextStartedActivity().getDataString());
        click(detail, R.id.btnBookTroupe);
        next(BookingActivity.class);
    }

    @Test
    public void detailFallsBackWhenExtrasAreMissing() {
        // Only art type, district and own_sound are given; name, members, instruments, bio and
        // gallery are left out so that each default is shown.
        Intent intent = new Intent(app(), TroupeDetailActivity.class)
                .putExtra("art_type", "Dollu Kunitha")
                .putExtra("district", "Tumkur")
                .putExtra("own_sound", true);
        TroupeDetailActivity detail = Robolectric.buildActivity(TroupeDetailActivity.class, intent).setup().get();

        assertEquals("Artist", text(detail, R.id.tvTroupeNameDetail));
        // With no service area passed, the district is shown instead.
        assertEquals("Tumkur", text(detail, R.id.tvServiceArea));
        // Instruments default per art type: Dollu Kunitha gets its own list, while no art type at
        // all gets "Traditional instruments" below.
        assertEquals("Dollu drums, cymbals, harmonium", text(detail, R.id.tvInstruments));
        assertEquals("Traditional folk artist profile.", text(detail, R.id.tvArtistBio));
        // A missing member count shows 0, and own_sound true reads "Available"; with no gallery,
        // no thumbnails are added.
        assertEquals("0", text(detail, R.id.tvMemberValue));
        assertEquals("Available", text(detail, R.id.tvOwnSoundValue));
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.llPortfolioGallery)).getChildCount());

        TroupeDetailActivity bare = Robolectric.buildActivity(TroupeDetailActivity.class,
                new Intent(app(), TroupeDetailActivity.class)).setup().get();
        // Both parts are empty, but the separator is kept.
        assertEquals(" - ", text(bare, R.id.tvArtTypeDetail));
        assertEquals("Traditional instruments", text(bare, R.id.tvInstruments));
    }

    @Test
    public void otherControlsShowTheirMessages() {
        MainActivity home = launchHome().get();

        // These controls only show a toast and stay on home, as the final check confirms.
        click(home, R.id.btnNotification);
        assertEquals("No new notifications", toast());
        click(home, R.id.cardExploreTroupes);
        assertEquals("Browse artists and categories below", toast());
        // Chip index 1 names Dollu Kunitha in its message.
        click(child(home, R.id.llCategoryContainer, 1));
        assertEquals("Dollu Kunitha artists are listed below", toast());
        click(home, R.id.nav_explore);
        assertEquals("Explore Artists", toast());
        assertFalse(home.isFinishing());
    }
}
