/*
 * Collects five trimmed entries, stops at the first empty one, and otherwise passes the email,
 * password and a UserProfile built from the rest to FirebaseRepository.signUp. That call creates
 * the account and then writes the profile; only when both succeed does the callback store the
 * entries locally and close the screen. Any failure leaves the form as it was and shows the
 * message.
 */
package com.velrenex;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Sign-up form: creates the Firebase account with its user profile, and keeps the local copy of
 * the account in UserPreferences that the profile screen falls back on. Creating the account
 * also signs it in.
 */
public class SignupActivity extends AppCompatActivity {

    private FirebaseRepository firebaseRepository;
    private UserPreferences userPreferences;
    private TextInputEditText etUsername;
    private TextInputEditText etAddress;
    private TextInputEditText etPhone;
    private TextInputEditText etEmail;
    private TextInputEditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        firebaseRepository = new FirebaseRepository();
        userPreferences = new UserPreferences(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow goes through the back dispatcher, so it closes the screen the
        // same way the system back does.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        etUsername = findViewById(R.id.etUsername);
        etAddress = findViewById(R.id.etAddress);
        etPhone = findViewById(R.id.etPhone);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);

        MaterialButton btnCreateAccount = findViewById(R.id.btnCreateAccount);
        btnCreateAccount.setOnClickListener(v -> createAccount());
    }

    private void createAccount() {
        // Checked in field order; the first empty field gets the error and focus.
        TextInputEditText[] fields = {etUsername, etAddress, etPhone, etEmail, etPassword};
        // Matched to fields by index, so a new field needs its message at the same position.
        String[] errors = {"Enter username", "Enter address", "Enter phone number", "Enter email",
                "Enter password"};
        for (int i = 0; i < fields.length; i++) {
            // Values are trimmed, so an entry of only spaces counts as empty.
            if (getValue(fields[i]).isEmpty()) {
                fields[i].setError(errors[i]);
                fields[i].requestFocus();
                return;
            }
        }

        String username = getValue(etUsername);
        String address = getValue(etAddress);
        String phone = getValue(etPhone);
        String email = getValue(etEmail);
        String password = getValue(etPassword);
        FirebaseRepository.UserProfile profile =
                new FirebaseRepository.UserProfile(username, address, phone, email);
        // The callback runs later, on the main thread; an email already in use ends in onError.
        firebaseRepository.signUp(email, password, profile, new FirebaseRepository.OperationCallback() {
            @Override
            public void onSuccess() {
                // Reached only after both the account and its profile were saved; the password is
                // stored along with the profile fields.
                userPreferences.saveUser(username, address, phone, email, password);
                Toast.makeText(SignupActivity.this, "Account created successfully", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(String message) {
                // The entries stay so the user can correct them and retry.
                Toast.makeText(SignupActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private String getValue(TextInputEditText editText) {
        // A null Editable reads as "", which the check above treats as empty.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
