/*
 * Collects and submits a booking inquiry for an event. onCreate sets up the toolbar, fills the
 * district suggestions and connects the submit button. submitBooking requires a login, reads the
 * form fresh on each press and checks the fields in order, stopping at the first failure. It takes
 * the art type from the label of the checked radio button and saves a BookingRecord through
 * FirebaseRepository. The screen closes only after a successful save.
 */
package com.velrenex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class BookingActivity extends AppCompatActivity {

    private FirebaseRepository firebaseRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        firebaseRepository = new FirebaseRepository();

        // --- Toolbar Back Button Setup ---
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // These names are offered as dropdown suggestions; the submitted district is whatever text
        // the field holds when submit is pressed.
        String[] districts = {"Mysuru", "Bengaluru", "Tumkur", "Mandya", "Chamarajanagar", "Udupi", "Mangaluru", "Dharwad", "Hubballi", "Belagavi", "Kodagu", "Hassan", "Chikkamagaluru", "Shivamogga"};
        AutoCompleteTextView spinnerDistrict = findViewById(R.id.spinnerDistrict);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, districts);
        spinnerDistrict.setAdapter(adapter);

        MaterialButton btnSubmit = findViewById(R.id.btnSubmitBooking);
        btnSubmit.setOnClickListener(v -> submitBooking());
    }

    private void submitBooking() {
        // The login screen opens on top of this one without closing it, so after logging in the
        // user comes back to the form with their entries intact.
        if (!firebaseRepository.isLoggedIn()) {
            Toast.makeText(this, "Please login to save booking history", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // The views are looked up on every submit rather than stored in fields.
        TextInputEditText etEventName = findViewById(R.id.etEventName);
        TextInputEditText etEventDate = findViewById(R.id.etEventDate);
        TextInputEditText etLocation = findViewById(R.id.etLocation);
        AutoCompleteTextView spinnerDistrict = findViewById(R.id.spinnerDistrict);
        TextInputEditText etContactName = findViewById(R.id.etContactName);
        TextInputEditText etPhone = findViewById(R.id.etPhone);
        RadioGroup rgArtType = findViewById(R.id.rgArtType);

        String eventName = getValue(etEventName);
        String eventDate = getValue(etEventDate);
        String location = getValue(etLocation);
        // The district is read inline because the getValue helper only accepts TextInputEditText.
        String district = spinnerDistrict.getText() == null ? "" : spinnerDistrict.getText().toString().trim();
        String contactName = getValue(etContactName);
        String phone = getValue(etPhone);

        // Each failed check puts an error on its field and stops; unlike the artist form, focus is
        // not moved to the field.
        if (eventName.isEmpty()) {
            etEventName.setError("Please enter event name");
            return;
        }
        if (eventDate.isEmpty()) {
            etEventDate.setError("Please enter event date");
            return;
        }
        if (location.isEmpty()) {
            etLocation.setError("Please enter location");
            return;
        }
        if (district.isEmpty()) {
            spinnerDistrict.setError("Please select district");
            return;
        }
        if (contactName.isEmpty()) {
            etContactName.setError("Please enter your name");
            return;
        }
        // The phone needs at least 10 characters after trimming; longer values such as a
        // 12-character number with a country code also pass.
        if (phone.isEmpty() || phone.length() < 10) {
            etPhone.setError("Please enter valid phone number");
            return;
        }

        // The group returns View.NO_ID when no art type button is checked.
        int selectedId = rgArtType.getCheckedRadioButtonId();
        if (selectedId == View.NO_ID) {
            Toast.makeText(this, "Please select an art type", Toast.LENGTH_SHORT).show();
            return;
        }
        // The checked id belongs to one of the group's buttons. Its visible label is stored as the
        // art type, so renaming a button changes the saved value.
        RadioButton rbArtType = findViewById(selectedId);
        String artType = rbArtType.getText().toString();

        FirebaseRepository.BookingRecord bookingRecord = new FirebaseRepository.BookingRecord(
                eventName,
                eventDate,
                location,
                district,
                artType,
                contactName,
                phone
        );
        // On success a long toast is shown and the screen closes. On error the form stays filled
        // in so the user can submit again.
        firebaseRepository.saveBooking(bookingRecord, new FirebaseRepository.OperationCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(BookingActivity.this, "Booking inquiry submitted successfully", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(BookingActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns an empty string when the text is null and trims the ends, so a field holding only
     * whitespace fails the empty checks.
     */
    private String getValue(TextInputEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
