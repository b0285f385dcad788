/*
 * Reads the two trimmed entries, stops at the first empty one with an error and focus on that
 * field, and otherwise hands them to FirebaseRepository.signIn. The callback runs later and either
 * closes the screen or shows Firebase's failure text as a long toast. The repository is created in
 * onCreate, before the button's listener exists, so login() never runs without it.
 */
package com.velrenex;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Email and password login. On success it closes, so the screen beneath refreshes its login state
 * on resume; on failure it stays with the entries.
 */
public class LoginActivity extends AppCompatActivity {

    private FirebaseRepository firebaseRepository;
    private TextInputEditText etLoginEmail;
    private TextInputEditText etLoginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        firebaseRepository = new FirebaseRepository();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow goes through the same back dispatcher as the system back key, so
        // both leave the screen the same way.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        etLoginEmail = findViewById(R.id.etLoginEmail);
        etLoginPassword = findViewById(R.id.etLoginPassword);

        MaterialButton btnLoginAccount = findViewById(R.id.btnLoginAccount);
        btnLoginAccount.setOnClickListener(v -> login());
    }

    private void login() {
        String email = getValue(etLoginEmail);
        String password = getValue(etLoginPassword);

        // Email is checked before password, so with both empty only the email field gets the error
        // and focus.
        if (email.isEmpty()) {
            etLoginEmail.setError("Enter email");
            etLoginEmail.requestFocus();
            return;
        }
        if (password.isEmpty()) {
            etLoginPassword.setError("Enter password");
            etLoginPassword.requestFocus();
            return;
        }

        firebaseRepository.signIn(email, password, new FirebaseRepository.OperationCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(LoginActivity.this, "Login successful", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(String message) {
                // The message is the exception's own text from Firebase Authentication, e.g. "The
                // password is invalid." for a wrong password.
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private String getValue(TextInputEditText editText) {
        // The password is trimmed like the email, so leading or trailing spaces never reach
        // signIn.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
