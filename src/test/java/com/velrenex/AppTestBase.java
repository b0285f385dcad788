package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.UUID;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user would: home from the launcher intent, each further screen from the
 * intent that the app itself started, clicks and typing on the views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String ADDRESS = "12 Temple Road, Mysuru";
    protected static final String PHONE = "9876543210";
    protected static final String PASSWORD = "secret12";

    /** For a test's own setup writes; the test reads their result back through the screens. */
    protected static final FirebaseRepository.OperationCallback IGNORED =
            new FirebaseRepository.OperationCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(String message) {
                }
            };

    /** The sign-in state lives as long as the process, so each test starts as a guest. */
    @Before
    public void startAsGuest() {
        new FirebaseRepository().signOut();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static ActivityController<MainActivity> launchHome() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return home;
    }

    /** The screen that the app started last, created from the app's own intent. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Home comes back to the front after the screen on top of it closed. */
    protected static void backTo(ActivityController<MainActivity> home) {
        home.pause().resume();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    protected static View child(Activity activity, int listId, int index) {
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(index);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs a new account up through home's Sign up; it is then signed in and home shows it.
     * Returns its email.
     */
    protected static String signUpFromHome(ActivityController<MainActivity> home, String username) {
        String email = "user-" + UUID.randomUUID() + "@example.com";
        click(home.get(), R.id.btnSignup);
        SignupActivity signup = next(SignupActivity.class);
        type(signup, R.id.etUsername, username);
        type(signup, R.id.etAddress, ADDRESS);
        type(signup, R.id.etPhone, PHONE);
        type(signup, R.id.etEmail, email);
        type(signup, R.id.etPassword, PASSWORD);
        click(signup, R.id.btnCreateAccount);
        assertTrue(signup.isFinishing());
        backTo(home);
        return email;
    }

    /** Fills the booking form; the art type is one of its radio buttons. */
    protected static void fillInquiry(BookingActivity booking, String eventName, String date, int artType) {
        type(booking, R.id.etEventName, eventName);
        type(booking, R.id.etEventDate, date);
        type(booking, R.id.etLocation, "Town Hall");
        type(booking, R.id.spinnerDistrict, "Mysuru");
        type(booking, R.id.etContactName, "Meera");
        type(booking, R.id.etPhone, PHONE);
        booking.findViewById(artType).performClick();
    }
}
