/*
 * Lets a signed-in user create or edit their artist profile. onCreate binds the views, locks the
 * category field to a fixed list and starts prefilling. Prefilling loads the user profile first,
 * then, inside that success callback, any saved artist profile, whose values overwrite the user's.
 * The save button runs saveArtistProfile. It checks the fields in a fixed order and stops at the
 * first failure. It then builds the gallery list and passes an ArtistProfile to
 * FirebaseRepository, closing the screen on success. The view fields are set once in bindViews and
 * must be bound before prefill or save reads them.
 */
package com.velrenex;

import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class BecomeArtistActivity extends AppCompatActivity {

    private FirebaseRepository firebaseRepository;
    private TextInputEditText etArtistName;
    private AutoCompleteTextView etArtistCategory;
    private TextInputEditText etArtistDistrict;
    private TextInputEditText etArtistPhone;
    private TextInputEditText etArtistMembers;
    private TextInputEditText etArtistInstruments;
    private TextInputEditText etArtistServiceArea;
    private TextInputEditText etArtistImageUrl1;
    private TextInputEditText etArtistImageUrl2;
    private TextInputEditText etArtistImageUrl3;
    private TextInputEditText etArtistImageUrl4;
    private TextInputEditText etArtistImageUrl5;
    private TextInputEditText etArtistBio;
    private SwitchMaterial switchOwnSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_artist);

        // The repository must exist before prefillUserData runs, because that method uses it
        // straight away.
        firebaseRepository = new FirebaseRepository();
        setupToolbar();
        // Binding has to come before setupCategoryDropdown and prefillUserData, since both use the
        // view fields.
        bindViews();
        setupCategoryDropdown();
        prefillUserData();

        MaterialButton btnSaveArtistProfile = findViewById(R.id.btnSaveArtistProfile);
        btnSaveArtistProfile.setOnClickListener(v -> saveArtistProfile());
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow goes through the back dispatcher, so it is handled the same way
        // as a system back press.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void bindViews() {
        etArtistName = findViewById(R.id.etArtistName);
        etArtistCategory = findViewById(R.id.etArtistCategory);
        etArtistDistrict = findViewById(R.id.etArtistDistrict);
        etArtistPhone = findViewById(R.id.etArtistPhone);
        etArtistMembers = findViewById(R.id.etArtistMembers);
        etArtistInstruments = findViewById(R.id.etArtistInstruments);
        etArtistServiceArea = findViewById(R.id.etArtistServiceArea);
        etArtistImageUrl1 = findViewById(R.id.etArtistImageUrl1);
        etArtistImageUrl2 = findViewById(R.id.etArtistImageUrl2);
        etArtistImageUrl3 = findViewById(R.id.etArtistImageUrl3);
        etArtistImageUrl4 = findViewById(R.id.etArtistImageUrl4);
        etArtistImageUrl5 = findViewById(R.id.etArtistImageUrl5);
        etArtistBio = findViewById(R.id.etArtistBio);
        switchOwnSound = findViewById(R.id.switchOwnSound);
    }

    private void setupCategoryDropdown() {
        String[] categories = {
                "Goravara Kunitha", "Dollu Kunitha", "Yakshagana", "Veeragase",
                "Beedhi Nataka", "Suggi Kunitha", "Bhootha Kola", "Nagamandala"
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, categories);
        etArtistCategory.setAdapter(adapter);
        // Category can only be picked from the list, not typed
        etArtistCategory.setInputType(InputType.TYPE_NULL);
        etArtistCategory.setKeyListener(null);
        // Typing is disabled, so both a tap and gaining focus open the list; otherwise the user
        // would have no way to choose a category.
        etArtistCategory.setOnClickListener(v -> etArtistCategory.showDropDown());
        etArtistCategory.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etArtistCategory.showDropDown();
            }
        });
    }

    private void prefillUserData() {
        // The loads are nested, so the artist profile is only requested after the user profile
        // succeeds. An error here shows a toast, and no artist data is loaded.
        firebaseRepository.loadCurrentUserProfile(new FirebaseRepository.DataCallback<FirebaseRepository.UserProfile>() {
            @Override
            public void onSuccess(FirebaseRepository.UserProfile data) {
                // A null user profile skips these three fields, but the artist profile load below
                // still runs.
                if (data != null) {
                    etArtistName.setText(data.username);
                    etArtistDistrict.setText(data.address);
                    etArtistPhone.setText(data.phone);
                }
                firebaseRepository.loadCurrentArtistProfile(new FirebaseRepository.DataCallback<FirebaseRepository.ArtistProfile>() {
                    @Override
                    public void onSuccess(FirebaseRepository.ArtistProfile artistData) {
                        // Null means no artist profile has been saved, so the form keeps the
                        // values taken from the user profile.
                        if (artistData == null) {
                            return;
                        }
                        etArtistName.setText(artistData.name);
                        // Passing false sets the text without filtering, so filling in a saved
                        // category does not pop up the suggestion list.
                        etArtistCategory.setText(artistData.category, false);
                        etArtistDistrict.setText(artistData.district);
                        etArtistPhone.setText(artistData.phone);
                        // members is a number, so it is converted to text; a stored 0 shows as "0"
                        // rather than an empty field.
                        etArtistMembers.setText(String.valueOf(artistData.members));
                        etArtistInstruments.setText(artistData.instruments);
                        etArtistServiceArea.setText(artistData.serviceArea);
                        applySavedGallery(artistData.galleryUrls);
                        etArtistBio.setText(artistData.bio);
                        switchOwnSound.setChecked(artistData.ownSound);
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(BecomeArtistActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onError(String message) {
                Toast.makeText(BecomeArtistActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the saved URLs, in order, into the five image fields. For example, a list of three
     * fills fields 1 to 3 and leaves 4 and 5 unchanged, and any entries past the fifth are
     * ignored. It expects a non-null list.
     */
    private void applySavedGallery(ArrayList<String> urls) {
        if (urls.size() > 0) {
            etArtistImageUrl1.setText(urls.get(0));
        }
        if (urls.size() > 1) {
            etArtistImageUrl2.setText(urls.get(1));
        }
        if (urls.size() > 2) {
            etArtistImageUrl3.setText(urls.get(2));
        }
        if (urls.size() > 3) {
            etArtistImageUrl4.setText(urls.get(3));
        }
        if (urls.size() > 4) {
            etArtistImageUrl5.setText(urls.get(4));
        }
    }

    private void saveArtistProfile() {
        // A user who is not logged in gets a toast and the screen closes, so nothing is validated
        // or saved.
        if (!firebaseRepository.isLoggedIn()) {
            Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Each value is trimmed by getValue, so a field holding only spaces counts as empty in the
        // checks below.
        String name = getValue(etArtistName);
        String category = getValue(etArtistCategory);
        String district = getValue(etArtistDistrict);
        String phone = getValue(etArtistPhone);
        String members = getValue(etArtistMembers);
        String instruments = getValue(etArtistInstruments);
        String serviceArea = getValue(etArtistServiceArea);
        String image1 = getValue(etArtistImageUrl1);
        String image2 = getValue(etArtistImageUrl2);
        String image3 = getValue(etArtistImageUrl3);
        String image4 = getValue(etArtistImageUrl4);
        String image5 = getValue(etArtistImageUrl5);
        String bio = getValue(etArtistBio);

        // Each check marks its field with an error, moves focus there and returns, so only the
        // first problem in this order is shown.
        if (name.isEmpty()) {
            etArtistName.setError("Enter artist or troupe name");
            etArtistName.requestFocus();
            return;
        }
        if (category.isEmpty()) {
            etArtistCategory.setError("Select an art category");
            etArtistCategory.requestFocus();
            return;
        }
        if (district.isEmpty()) {
            etArtistDistrict.setError("Enter district");
            etArtistDistrict.requestFocus();
            return;
        }
        // This counts characters after trimming the ends, so the value must be exactly 10
        // characters long; 9 or 11 are rejected.
        if (phone.length() != 10) {
            etArtistPhone.setError("Enter a valid 10-digit phone number");
            etArtistPhone.requestFocus();
            return;
        }
        if (members.isEmpty()) {
            etArtistMembers.setError("Enter number of members");
            etArtistMembers.requestFocus();
            return;
        }
        // parseInt rejects text that is not a whole number, and also numbers outside the int range
        // such as 99999999999; both cases show the same error.
        int memberCount;
        try {
            memberCount = Integer.parseInt(members);
        } catch (NumberFormatException e) {
            etArtistMembers.setError("Enter a valid number of members");
            etArtistMembers.requestFocus();
            return;
        }
        if (instruments.isEmpty()) {
            etArtistInstruments.setError("Enter instruments used");
            etArtistInstruments.requestFocus();
            return;
        }
        if (serviceArea.isEmpty()) {
            etArtistServiceArea.setError("Enter service area");
            etArtistServiceArea.requestFocus();
            return;
        }
        // The first four URLs are required. An empty field fails isValidUrl because it has no
        // scheme prefix, so a blank field also triggers this toast. No single field is marked
        // here.
        if (!isValidUrl(image1) || !isValidUrl(image2) || !isValidUrl(image3) || !isValidUrl(image4)) {
            Toast.makeText(this, "Please add 4 valid gallery image URLs", Toast.LENGTH_SHORT).show();
            return;
        }
        // The fifth URL is optional: an empty value passes, but a non-empty one must have an http
        // or https prefix.
        if (!image5.isEmpty() && !isValidUrl(image5)) {
            etArtistImageUrl5.setError("Enter a valid image URL");
            etArtistImageUrl5.requestFocus();
            return;
        }
        if (bio.isEmpty()) {
            etArtistBio.setError("Add a short artist description");
            etArtistBio.requestFocus();
            return;
        }

        // buildGallery drops empty strings, so the saved gallery holds four URLs, or five when the
        // last one is filled.
        ArrayList<String> galleryUrls = buildGallery(image1, image2, image3, image4, image5);
        // The own-sound flag is read from the switch at save time. The argument order must match
        // the ArtistProfile constructor.
        FirebaseRepository.ArtistProfile artistProfile = new FirebaseRepository.ArtistProfile(
                name,
                category,
                district,
                phone,
                memberCount,
                switchOwnSound.isChecked(),
                instruments,
                serviceArea,
                galleryUrls,
                bio
        );
        // On success the screen closes. On error it stays open with everything the user typed, so
        // they can retry.
        firebaseRepository.saveArtistProfile(artistProfile, new FirebaseRepository.OperationCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(BecomeArtistActivity.this, "Artist profile saved", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(BecomeArtistActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private boolean isValidUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * Keeps the non-empty URLs in the order they were passed, so the gallery order follows the
     * field order 1 to 5.
     */
    private ArrayList<String> buildGallery(String... urls) {
        ArrayList<String> galleryUrls = new ArrayList<>();
        for (String url : urls) {
            if (!url.isEmpty()) {
                galleryUrls.add(url);
            }
        }
        return galleryUrls;
    }

    /**
     * Treats a null text value as empty and trims whitespace, so the checks only need to test
     * isEmpty.
     */
    private String getValue(TextInputEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * The category field is an AutoCompleteTextView, which does not match the TextInputEditText
     * overload, so it needs its own copy of the same logic.
     */
    private String getValue(AutoCompleteTextView autoCompleteTextView) {
        return autoCompleteTextView.getText() == null ? "" : autoCompleteTextView.getText().toString().trim();
    }
}
