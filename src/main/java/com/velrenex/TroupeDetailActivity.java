/*
 * Shows one troupe's profile screen using only values passed as Intent extras, substituting
 * fallback text wherever an extra is missing or empty. onCreate reads every extra once, then sends
 * the gallery URL list two ways: its first URL goes to an ImageLoader for the header image, and
 * the whole list goes to renderGallery, which inflates one row per URL. Two buttons are wired: one
 * opens the dialer with the passed phone number, and the other starts BookingActivity. When no
 * instruments extra was given, getInstrumentsFor picks an instrument list from the art type.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class TroupeDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troupe_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // was actually installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Routing the arrow through the back dispatcher makes it behave exactly like the system
        // back action, including any registered back callbacks.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        String troupeName = getIntent().getStringExtra("troupe_name");
        String artType = getIntent().getStringExtra("art_type");
        String district = getIntent().getStringExtra("district");
        String phone = getIntent().getStringExtra("phone");
        // An absent members extra defaults to 0, which the screen then shows as "0".
        int members = getIntent().getIntExtra("members", 0);
        boolean ownSound = getIntent().getBooleanExtra("own_sound", false);
        String instruments = getIntent().getStringExtra("instruments");
        String area = getIntent().getStringExtra("service_area");
        ArrayList<String> galleryUrls = getIntent().getStringArrayListExtra("gallery_urls");
        String bio = getIntent().getStringExtra("bio");

        ((TextView) findViewById(R.id.tvTroupeNameDetail)).setText(troupeName != null ? troupeName : "Artist");
        ((TextView) findViewById(R.id.tvArtTypeDetail)).setText((artType != null ? artType : "") + " - " + (district != null ? district : ""));
        ((TextView) findViewById(R.id.tvServiceArea)).setText(area != null ? area : district);
        ((TextView) findViewById(R.id.tvInstruments)).setText(instruments != null && !instruments.isEmpty() ? instruments : getInstrumentsFor(artType));
        ((TextView) findViewById(R.id.tvArtistBio)).setText(bio != null && !bio.isEmpty() ? bio : "Traditional folk artist profile.");
        ((TextView) findViewById(R.id.tvMemberValue)).setText(String.valueOf(members));
        ((TextView) findViewById(R.id.tvOwnSoundValue)).setText(ownSound ? "Available" : "Bring your own setup");

        // A missing gallery extra becomes an empty list, so the isEmpty check and renderGallery's
        // loop below need no null handling.
        if (galleryUrls == null) {
            galleryUrls = new ArrayList<>();
        }
        ImageView portfolioImage = findViewById(R.id.ivPortfolioImage);
        ProgressBar portfolioProgress = findViewById(R.id.progressPortfolioImage);
        // The first URL also serves as the header image; with an empty list the header load is
        // skipped, but renderGallery still runs and leaves the gallery empty.
        if (!galleryUrls.isEmpty()) {
            new ImageLoader(portfolioImage, portfolioProgress).execute(galleryUrls.get(0));
        }
        renderGallery(galleryUrls);

        MaterialButton callButton = findViewById(R.id.btnCallTroupe);
        callButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });

        MaterialButton bookButton = findViewById(R.id.btnBookTroupe);
        bookButton.setOnClickListener(v -> startActivity(new Intent(this, BookingActivity.class)));
    }

    private void renderGallery(ArrayList<String> galleryUrls) {
        LinearLayout gallery = findViewById(R.id.llPortfolioGallery);
        // Clearing first keeps the row count equal to the URL count even if the layout already
        // held child views.
        gallery.removeAllViews();
        for (String url : galleryUrls) {
            // Passing the gallery as parent with attachToRoot false applies its layout params to
            // the row, while the explicit addView below attaches it exactly once.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_gallery_image, gallery, false);
            ImageView imageView = itemView.findViewById(R.id.ivGalleryImage);
            ProgressBar progressBar = itemView.findViewById(R.id.progressGalleryImage);
            // Each row gets its own ImageLoader bound to that row's image and progress views, so
            // loads for different URLs do not share views.
            new ImageLoader(imageView, progressBar).execute(url);
            gallery.addView(itemView);
        }
    }

    /**
     * Null is handled before the switch because switching on a null String throws
     * NullPointerException; for example "Dollu Kunitha" yields "Dollu drums, cymbals, harmonium",
     * while any unlisted value, including an empty string, falls to the default.
     */
    private String getInstrumentsFor(String artType) {
        if (artType == null) {
            return "Traditional instruments";
        }
        switch (artType) {
            case "Yakshagana":
                return "Chande, Maddale, Harmonium, Flute";
            case "Dollu Kunitha":
                return "Dollu drums, cymbals, harmonium";
            case "Beedhi Nataka":
                return "Dholak, Taal, Harmonium, Veena";
            case "Goravara Kunitha":
                return "Dhol, Tasha, Nagara, Shehnai";
            default:
                return "Traditional Karnataka instruments";
        }
    }
}
