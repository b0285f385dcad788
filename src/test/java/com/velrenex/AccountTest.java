/*
 * Runs the account flows through the real screens: each test launches home, signs up a fresh
 * account with a random email through signUpFromHome, and then checks toasts, field errors, home's
 * status text and buttons, and the repository's sign-in state. signUpThenLogOut gives a test an
 * existing but logged-out account, so a taken email or a real login can be tried. Firebase's error
 * texts are compared word for word.
 */
package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Sign up and log in from home (jobs 2 and 3). */
public class AccountTest extends AppTestBase {

    @Test
    public void signUpCreatesTheAccountAndItsLocalCopy() {
        ActivityController<MainActivity> home = launchHome();
        String email = signUpFromHome(home, "Ravi");

        // toast() returns the latest toast, which the sign-up callback shows just before it
        // finishes the screen.
        assertEquals("Account created successfully", toast());
        assertEquals("Logged in as Ravi", text(home.get(), R.id.tvAuthStatus));
        // A new UserPreferences on the application reads back what SignupActivity saved in its
        // success callback.
        UserPreferences local = new UserPreferences(app());
        assertEquals("Ravi", local.getUsername());
        assertEquals(email, local.getEmail());

        click(home.get(), R.id.cardMyProfile);
        ProfileActivity profile = next(ProfileActivity.class);
        assertEquals("Ravi", text(profile, R.id.tvProfileUsername));
        assertEquals(ADDRESS, text(profile, R.id.tvProfileAddress));
        assertEquals(PHONE, text(profile, R.id.tvProfilePhone));
        assertEquals(email, text(profile, R.id.tvProfileEmail));
    }

    @Test
    public void signUpRefusesEmptyFieldsInOrderAndATakenEmail() {
        ActivityController<MainActivity> home = launchHome();
        // The email now belongs to an existing account, which the last attempt in this test relies
        // on.
        String email = signUpThenLogOut(home, "Ravi");

        click(home.get(), R.id.btnSignup);
        SignupActivity signup = next(SignupActivity.class);
        // With every field empty, only the first field in order gets an error; address stays
        // without one.
        click(signup, R.id.btnCreateAccount);
        assertEquals("Enter username", error(signup, R.id.etUsername));
        assertNull(error(signup, R.id.etAddress));

        type(signup, R.id.etUsername, "Ravi");
        type(signup, R.id.etAddress, ADDRESS);
        // A phone of only spaces trims to empty, so it is refused like an empty one even though
        // the later fields are filled.
        type(signup, R.id.etPhone, "   ");
        type(signup, R.id.etEmail, email);
        type(signup, R.id.etPassword, PASSWORD);
        click(signup, R.id.btnCreateAccount);
        assertEquals("Enter phone number", error(signup, R.id.etPhone));

        type(signup, R.id.etPhone, PHONE);
        click(signup, R.id.btnCreateAccount);
        // All fields now pass the form's checks, so this failure comes from Firebase. The screen
        // stays open with the entries, and no one is signed in because no account was created.
        assertEquals("The email address is already in use by another account.", toast());
        assertFalse(signup.isFinishing());
        assertEquals(email, text(signup, R.id.etEmail));
        assertFalse(new FirebaseRepository().isLoggedIn());
    }

    @Test
    public void loginFromHomeGreetsTheUser() {
        ActivityController<MainActivity> home = launchHome();
        String email = signUpThenLogOut(home, "Asha");
        // signUpThenLogOut resumed home after signing out, so home shows the guest text again.
        assertEquals(home.get().getString(R.string.auth_status_guest), text(home.get(), R.id.tvAuthStatus));

        click(home.get(), R.id.btnLogin);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.etLoginEmail, email);
        type(login, R.id.etLoginPassword, PASSWORD);
        click(login, R.id.btnLoginAccount);
        // The success callback's finish() marks the screen finishing; backTo then resumes home,
        // which rereads the login state.
        assertTrue(login.isFinishing());
        backTo(home);

        assertEquals("Logged in as Asha", text(home.get(), R.id.tvAuthStatus));
        assertEquals(View.GONE, home.get().findViewById(R.id.btnLogin).getVisibility());
        assertEquals(View.GONE, home.get().findViewById(R.id.btnSignup).getVisibility());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.btnBecomeArtist).getVisibility());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongCredentials() {
        ActivityController<MainActivity> home = launchHome();
        String email = signUpThenLogOut(home, "Asha");

        click(home.get(), R.id.btnLogin);
        LoginActivity login = next(LoginActivity.class);
        // Email is checked first, so only its error shows until an email is typed; then the
        // password error appears.
        click(login, R.id.btnLoginAccount);
        assertEquals("Enter email", error(login, R.id.etLoginEmail));
        type(login, R.id.etLoginEmail, email);
        click(login, R.id.btnLoginAccount);
        assertEquals("Enter password", error(login, R.id.etLoginPassword));

        type(login, R.id.etLoginPassword, "wrong-password");
        click(login, R.id.btnLoginAccount);
        assertEquals("The password is invalid.", toast());
        // The wrong password stays, but now the email has no account, so Firebase reports the
        // missing user instead.
        type(login, R.id.etLoginEmail, "nobody@example.com");
        click(login, R.id.btnLoginAccount);
        assertEquals("There is no user record corresponding to this email.", toast());
        assertFalse(login.isFinishing());
        assertFalse(new FirebaseRepository().isLoggedIn());
    }

    /** An account that exists but is logged out, with home showing the guest state again. */
    private static String signUpThenLogOut(ActivityController<MainActivity> home, String username) {
        String email = signUpFromHome(home, username);
        // Signing out through the repository leaves home on screen; backTo's pause and resume make
        // it show the guest state.
        new FirebaseRepository().signOut();
        backTo(home);
        return email;
    }
}
