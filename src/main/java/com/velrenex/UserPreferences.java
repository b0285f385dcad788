/*
 * Persists a single registered account, its logged-in flag, one artist profile and a list of
 * bookings, all in one private SharedPreferences file. Passwords are written as
 * "pbkdf2$<salt>$<key>" strings built by hashPassword. validateCredentials checks the phone first
 * and then calls passwordMatches, which also rewrites a stored value lacking that prefix into
 * hashed form after a match. saveUser always resets the logged-in flag to false, so
 * setLoggedIn(true) has to be called separately after credentials validate. Bookings live as one
 * JSON array string that saveBooking appends to and getBookings parses into BookingRecord objects.
 */
package com.velrenex;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserPreferences {

    private static final String PREFS_NAME = "velrenex_auth";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_IS_LOGGED_IN = "is_logged_in";
    private static final String KEY_ARTIST_NAME = "artist_name";
    private static final String KEY_ARTIST_CATEGORY = "artist_category";
    private static final String KEY_ARTIST_DISTRICT = "artist_district";
    private static final String KEY_ARTIST_PHONE = "artist_phone";
    private static final String KEY_ARTIST_MEMBERS = "artist_members";
    private static final String KEY_ARTIST_OWN_SOUND = "artist_own_sound";
    private static final String KEY_ARTIST_INSTRUMENTS = "artist_instruments";
    private static final String KEY_ARTIST_SERVICE_AREA = "artist_service_area";
    private static final String KEY_ARTIST_GALLERY_URLS = "artist_gallery_urls";
    private static final String KEY_ARTIST_BIO = "artist_bio";
    private static final String KEY_BOOKINGS = "bookings";
    /**
     * Marks values produced by hashPassword; passwordMatches compares any stored value without
     * this prefix directly as text.
     */
    private static final String HASH_PREFIX = "pbkdf2$";
    /**
     * The iteration count is not written into the stored string, so changing it would make every
     * existing hash fail verification.
     */
    private static final int HASH_ITERATIONS = 10000;

    private final SharedPreferences sharedPreferences;

    public UserPreferences(Context context) {
        // One file holds account, profile and bookings together, so every instance of this class
        // shares the same stored state.
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites whatever account was stored before, since only one account is kept. A null
     * password is put as null, which removes the key, so later reads see the "" default.
     */
    public void saveUser(String username, String address, String phone, String email, String password) {
        sharedPreferences.edit()
                .putString(KEY_USERNAME, username)
                .putString(KEY_ADDRESS, address)
                .putString(KEY_PHONE, phone)
                .putString(KEY_EMAIL, email)
                .putString(KEY_PASSWORD, password == null ? null : hashPassword(password))
                .putBoolean(KEY_IS_LOGGED_IN, false)
                .apply();
    }

    /**
     * Both arguments must be non-null, because phone.equals and the password calls in
     * passwordMatches dereference them.
     */
    public boolean validateCredentials(String phone, String password) {
        String savedPhone = sharedPreferences.getString(KEY_PHONE, "");
        String savedPassword = sharedPreferences.getString(KEY_PASSWORD, "");
        // The && short-circuit means passwordMatches, which may rewrite the stored password, runs
        // only when the phone matches.
        return phone.equals(savedPhone) && passwordMatches(password, savedPassword);
    }

    private boolean passwordMatches(String password, String stored) {
        if (!stored.startsWith(HASH_PREFIX)) {
            if (!password.equals(stored)) {
                return false;
            }
            // After a successful direct match, the stored value is replaced by its hashed form, so
            // later logins take the PBKDF2 path.
            sharedPreferences.edit().putString(KEY_PASSWORD, hashPassword(password)).apply();
            return true;
        }
        // "$" is escaped because split takes a regex; for example "pbkdf2$abc$def" becomes ["abc",
        // "def"]. Base64 output never contains "$", so a well-formed value always splits into
        // exactly two parts.
        String[] parts = stored.substring(HASH_PREFIX.length()).split("\\$");
        if (parts.length != 2) {
            return false;
        }
        try {
            byte[] salt = Base64.decode(parts[0], Base64.NO_WRAP);
            byte[] expected = Base64.decode(parts[1], Base64.NO_WRAP);
            // MessageDigest.isEqual returns false on a length mismatch and compares the bytes
            // without stopping at the first difference.
            return MessageDigest.isEqual(expected, derivePasswordKey(password, salt));
        } catch (IllegalArgumentException e) {
            // Base64.decode throws IllegalArgumentException on malformed input, which is treated
            // here as a non-matching password.
            return false;
        }
    }

    private static String hashPassword(String password) {
        // A fresh 16-byte salt is drawn on every call, so the same password hashes to different
        // strings; verification must therefore re-derive the key with the stored salt rather than
        // compare strings.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return HASH_PREFIX + Base64.encodeToString(salt, Base64.NO_WRAP) + "$"
                + Base64.encodeToString(derivePasswordKey(password, salt), Base64.NO_WRAP);
    }

    private static byte[] derivePasswordKey(String password, byte[] salt) {
        try {
            // A 256-bit key is 32 bytes. Base64 encodes that as 44 characters and the 16-byte salt
            // as 24, so a stored value is 7 + 24 + 1 + 44 = 76 characters long.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, HASH_ITERATIONS, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            // Missing algorithm support is turned into an unchecked exception, so neither
            // hashPassword nor passwordMatches declares checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registration is judged only by a non-empty stored phone, the same field validateCredentials
     * compares.
     */
    public boolean isUserRegistered() {
        return !sharedPreferences.getString(KEY_PHONE, "").isEmpty();
    }

    public void setLoggedIn(boolean loggedIn) {
        sharedPreferences.edit().putBoolean(KEY_IS_LOGGED_IN, loggedIn).apply();
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    /**
     * Only the flag is cleared; the account, profile and bookings remain stored.
     */
    public void logout() {
        sharedPreferences.edit().putBoolean(KEY_IS_LOGGED_IN, false).apply();
    }

    public String getUsername() {
        return sharedPreferences.getString(KEY_USERNAME, "");
    }

    public String getAddress() {
        return sharedPreferences.getString(KEY_ADDRESS, "");
    }

    public String getPhone() {
        return sharedPreferences.getString(KEY_PHONE, "");
    }

    public String getEmail() {
        return sharedPreferences.getString(KEY_EMAIL, "");
    }

    public void saveArtistProfile(String name, String category, String district, String phone, int members,
                                  boolean ownSound, String instruments, String serviceArea, String galleryUrls, String bio) {
        sharedPreferences.edit()
                .putString(KEY_ARTIST_NAME, name)
                .putString(KEY_ARTIST_CATEGORY, category)
                .putString(KEY_ARTIST_DISTRICT, district)
                .putString(KEY_ARTIST_PHONE, phone)
                .putInt(KEY_ARTIST_MEMBERS, members)
                .putBoolean(KEY_ARTIST_OWN_SOUND, ownSound)
                .putString(KEY_ARTIST_INSTRUMENTS, instruments)
                .putString(KEY_ARTIST_SERVICE_AREA, serviceArea)
                .putString(KEY_ARTIST_GALLERY_URLS, galleryUrls)
                .putString(KEY_ARTIST_BIO, bio)
                .apply();
    }

    public boolean hasArtistProfile() {
        return !sharedPreferences.getString(KEY_ARTIST_NAME, "").isEmpty();
    }

    public String getArtistName() {
        return sharedPreferences.getString(KEY_ARTIST_NAME, "");
    }

    public String getArtistCategory() {
        return sharedPreferences.getString(KEY_ARTIST_CATEGORY, "");
    }

    public String getArtistDistrict() {
        return sharedPreferences.getString(KEY_ARTIST_DISTRICT, "");
    }

    public String getArtistPhone() {
        // Falls back to the account phone when no artist phone key exists, including after saving
        // a null artist phone, since that removes the key.
        return sharedPreferences.getString(KEY_ARTIST_PHONE, getPhone());
    }

    public int getArtistMembers() {
        // With no profile saved, the member count defaults to 1 rather than 0.
        return sharedPreferences.getInt(KEY_ARTIST_MEMBERS, 1);
    }

    public boolean getArtistOwnSound() {
        return sharedPreferences.getBoolean(KEY_ARTIST_OWN_SOUND, false);
    }

    public String getArtistInstruments() {
        return sharedPreferences.getString(KEY_ARTIST_INSTRUMENTS, "");
    }

    public String getArtistServiceArea() {
        return sharedPreferences.getString(KEY_ARTIST_SERVICE_AREA, "");
    }

    public String getArtistImageUrl() {
        String urls = getArtistGalleryUrls();
        if (urls.isEmpty()) {
            return "";
        }
        // Gallery URLs are stored as one "|"-separated string, so "a|b" yields "a" here.
        String[] parts = urls.split("\\|");
        return parts[0];
    }

    public String getArtistGalleryUrls() {
        return sharedPreferences.getString(KEY_ARTIST_GALLERY_URLS, "");
    }

    public String getArtistBio() {
        return sharedPreferences.getString(KEY_ARTIST_BIO, "");
    }

    /**
     * The whole array is read, appended to and written back as a unit. If anything throws, such as
     * parsing malformed stored JSON, the exception is swallowed and the stored list stays
     * unchanged.
     */
    public void saveBooking(String eventName, String eventDate, String location, String district, String artType,
                            String contactName, String phone) {
        try {
            JSONArray bookings = new JSONArray(sharedPreferences.getString(KEY_BOOKINGS, "[]"));
            JSONObject booking = new JSONObject();
            booking.put("event_name", eventName);
            booking.put("event_date", eventDate);
            booking.put("location", location);
            booking.put("district", district);
            booking.put("art_type", artType);
            booking.put("contact_name", contactName);
            booking.put("phone", phone);
            bookings.put(booking);
            sharedPreferences.edit().putString(KEY_BOOKINGS, bookings.toString()).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * optString returns "" for any missing or null-removed field. If parsing fails partway
     * through, the records built before the failure are still returned.
     */
    public List<BookingRecord> getBookings() {
        List<BookingRecord> records = new ArrayList<>();
        try {
            JSONArray bookings = new JSONArray(sharedPreferences.getString(KEY_BOOKINGS, "[]"));
            for (int i = 0; i < bookings.length(); i++) {
                JSONObject booking = bookings.getJSONObject(i);
                records.add(new BookingRecord(
                        booking.optString("event_name"),
                        booking.optString("event_date"),
                        booking.optString("location"),
                        booking.optString("district"),
                        booking.optString("art_type"),
                        booking.optString("contact_name"),
                        booking.optString("phone")));
            }
        } catch (Exception ignored) {
        }
        return records;
    }

    /**
     * Immutable snapshot of one stored booking. Its constructor takes fields in the same order
     * getBookings reads the JSON keys.
     */
    public static class BookingRecord {
        public final String eventName;
        public final String eventDate;
        public final String location;
        public final String district;
        public final String artType;
        public final String contactName;
        public final String phone;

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
