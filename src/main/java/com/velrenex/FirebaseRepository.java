package com.velrenex;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The app's accounts and data: the signed-in user through Firebase Authentication, and the user's
 * profile, artist profile and bookings in the Realtime Database, each kept under the user's id
 * (users/&lt;uid&gt;, artists/&lt;uid&gt;, bookings/&lt;uid&gt;/&lt;push key&gt;). Results come back
 * later, on the main thread, through the callbacks. Loading something never saved hands back
 * null; anything asked for while no one is signed in fails with "Please login first".
 */
public class FirebaseRepository {

    private static final String NOT_SIGNED_IN = "Please login first";

    private static final String USERS = "users";
    private static final String ARTISTS = "artists";
    private static final String BOOKINGS = "bookings";

    private final FirebaseAuth auth;
    private final DatabaseReference database;

    public FirebaseRepository() {
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance().getReference();
    }

    public boolean isLoggedIn() {
        return auth.getCurrentUser() != null;
    }

    /**
     * Creates the account, which signs it in, then saves its profile under the new user's id.
     */
    public void signUp(String email, String password, UserProfile profile, OperationCallback callback) {
        auth.createUserWithEmailAndPassword(email, password)
                .addOnSuccessListener(result ->
                        save(database.child(USERS).child(result.getUser().getUid()), profile, callback))
                .addOnFailureListener(e -> callback.onError(e.getMessage()));
    }

    public void signIn(String email, String password, OperationCallback callback) {
        report(auth.signInWithEmailAndPassword(email, password), callback);
    }

    public void signOut() {
        auth.signOut();
    }

    public void loadCurrentUserProfile(DataCallback<UserProfile> callback) {
        load(USERS, snapshot -> snapshot.getValue(UserProfile.class), callback);
    }

    public void loadCurrentArtistProfile(DataCallback<ArtistProfile> callback) {
        load(ARTISTS, snapshot -> snapshot.getValue(ArtistProfile.class), callback);
    }

    /**
     * Bookings come back in the order in which they were saved; none saved gives an empty list.
     */
    public void loadCurrentBookings(DataCallback<List<BookingRecord>> callback) {
        load(BOOKINGS, snapshot -> {
            List<BookingRecord> bookings = new ArrayList<>();
            for (DataSnapshot child : snapshot.getChildren()) {
                bookings.add(child.getValue(BookingRecord.class));
            }
            return bookings;
        }, callback);
    }

    public void saveCurrentUserProfile(UserProfile profile, OperationCallback callback) {
        save(currentUserNode(USERS), profile, callback);
    }

    public void saveArtistProfile(ArtistProfile profile, OperationCallback callback) {
        save(currentUserNode(ARTISTS), profile, callback);
    }

    /**
     * Each booking goes under a new push key, which sorts after the ones saved before it.
     */
    public void saveBooking(BookingRecord booking, OperationCallback callback) {
        DatabaseReference bookings = currentUserNode(BOOKINGS);
        save(bookings == null ? null : bookings.push(), booking, callback);
    }

    /**
     * The signed-in user's node in the given section, or null for a guest.
     */
    private DatabaseReference currentUserNode(String section) {
        FirebaseUser user = auth.getCurrentUser();
        return user == null ? null : database.child(section).child(user.getUid());
    }

    private <T> void load(String section, Function<DataSnapshot, T> reader, DataCallback<T> callback) {
        DatabaseReference node = currentUserNode(section);
        if (node == null) {
            callback.onError(NOT_SIGNED_IN);
            return;
        }
        node.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                callback.onSuccess(reader.apply(snapshot));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                callback.onError(error.getMessage());
            }
        });
    }

    private void save(DatabaseReference node, Object value, OperationCallback callback) {
        if (node == null) {
            callback.onError(NOT_SIGNED_IN);
            return;
        }
        report(node.setValue(value), callback);
    }

    private void report(Task<?> task, OperationCallback callback) {
        task.addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(e -> callback.onError(e.getMessage()));
    }

    /**
     * Receives loaded data; null means nothing is saved yet.
     */
    public interface DataCallback<T> {
        void onSuccess(T data);

        void onError(String message);
    }

    public interface OperationCallback {
        void onSuccess();

        void onError(String message);
    }

    /**
     * The account's details. Public fields and the empty constructor let the database store and
     * rebuild it.
     */
    public static class UserProfile {
        public String username;
        public String address;
        public String phone;
        public String email;

        public UserProfile() {
        }

        public UserProfile(String username, String address, String phone, String email) {
            this.username = username;
            this.address = address;
            this.phone = phone;
            this.email = email;
        }
    }

    /**
     * The user's troupe, as the artist form saves it and home lists it.
     */
    public static class ArtistProfile {
        public String name;
        public String category;
        public String district;
        public String phone;
        public int members;
        public boolean ownSound;
        public String instruments;
        public String serviceArea;
        public ArrayList<String> galleryUrls = new ArrayList<>();
        public String bio;

        public ArtistProfile() {
        }

        public ArtistProfile(String name, String category, String district, String phone, int members,
                             boolean ownSound, String instruments, String serviceArea,
                             ArrayList<String> galleryUrls, String bio) {
            this.name = name;
            this.category = category;
            this.district = district;
            this.phone = phone;
            this.members = members;
            this.ownSound = ownSound;
            this.instruments = instruments;
            this.serviceArea = serviceArea;
            this.galleryUrls = galleryUrls;
            this.bio = bio;
        }
    }

    /**
     * One booking inquiry. Its status on the profile is worked out from eventDate when shown.
     */
    public static class BookingRecord {
        public String eventName;
        public String eventDate;
        public String location;
        public String district;
        public String artType;
        public String contactName;
        public String phone;

        public BookingRecord() {
        }

        public BookingRecord(String eventName, String eventDate, String location, String district,
                             String artType, String contactName, String phone) {
            this.eventName = eventName;
            this.eventDate = eventDate;
            this.location = location;
            this.district = district;
            this.artType = artType;
            this.contactName = contactName;
            this.phone = phone;
        }
    }
}
