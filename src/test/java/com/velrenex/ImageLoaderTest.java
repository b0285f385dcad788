/*
 * Serves a solid blue 8x8 PNG over HTTP on loopback and checks that a new artist profile's images
 * appear on the home card, the detail header and the gallery thumbnails. startImageServer runs
 * before each test and stopImageServer after it, so each test gets its own server on a free port.
 * The test polls each progress bar until it is gone, then compares a centre pixel with blue.
 * Native graphics mode makes the PNG really encode and decode.
 */
package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Troupe images downloaded from a server on this machine's loopback (job 9). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest extends AppTestBase {

    private HttpServer server;
    /**
     * Ends with a slash, so image names are appended directly.
     */
    private String baseUrl;

    @Before
    public void startImageServer() throws Exception {
        // A blue fill lets assertLoaded tell a decoded download from a placeholder by a single
        // pixel.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);

        // Port 0 takes any free port, read back below for baseUrl; a backlog of 0 uses the system
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Any path ending in .png gets the same image; anything else, such as missing.jpg,
            // gets 404, and a length of -1 means no body.
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            // The body stream is closed even for a 404, which ends the exchange.
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    png.writeTo(body);
                }
            }
        });
        server.start();
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    @After
    public void stopImageServer() {
        // Stops with no delay, so the port is released before the next test starts.
        server.stop(0);
    }

    @Test
    public void imagesShowOnTheCardAndTheDetailScreen() throws Exception {
        ActivityController<MainActivity> home = launchHome();
        signUpFromHome(home, "Kiran");
        ArrayList<String> gallery = new ArrayList<>(Arrays.asList(
                baseUrl + "1.png", baseUrl + "2.png", baseUrl + "3.png", baseUrl + "missing.jpg"));
        // Four gallery URLs: the first three end in .png and are served, and the last gets a 404.
        new FirebaseRepository().saveArtistProfile(new FirebaseRepository.ArtistProfile("Kiran Troupe",
                "Yakshagana", "Udupi", PHONE, 9, true, "Chande", "Udupi", gallery, "Coastal theatre."),
                IGNORED);
        backTo(home);

        // Card 0 must be the profile just saved, since only its image is served here.
        View card = child(home.get(), R.id.llTroupeList, 0);
        waitUntilGone(card.findViewById(R.id.progressImage));
        assertLoaded(card.findViewById(R.id.ivTroupeImage));

        click(card.findViewById(R.id.btnPortfolio));
        TroupeDetailActivity detail = next(TroupeDetailActivity.class);
        waitUntilGone(detail.findViewById(R.id.progressPortfolioImage));
        assertLoaded(detail.findViewById(R.id.ivPortfolioImage));
        for (int i = 0; i < gallery.size(); i++) {
            View thumbnail = child(detail, R.id.llPortfolioGallery, i);
            waitUntilGone(thumbnail.findViewById(R.id.progressGalleryImage));
            Drawable shown = ((ImageView) thumbnail.findViewById(R.id.ivGalleryImage)).getDrawable();
            // Thumbnails 0 to 2 load blue; thumbnail 3 got a 404 and keeps whatever non-bitmap
            // placeholder it had.
            if (i < 3) {
                assertLoaded(thumbnail.findViewById(R.id.ivGalleryImage));
            } else {
                assertFalse("the placeholder stays", shown instanceof BitmapDrawable);
            }
        }
    }

    /**
     * Pixel (4, 4) lies inside the 8x8 image, so any decoded copy of it must be blue there.
     */
    private static void assertLoaded(View imageView) {
        Drawable shown = ((ImageView) imageView).getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        assertEquals(Color.BLUE, ((BitmapDrawable) shown).getBitmap().getPixel(4, 4));
    }

    /**
     * Polls every 20 ms for up to 30 seconds; each pass sleeps, then calls idle so that queued
     * main-thread work can hide the bar.
     */
    private static void waitUntilGone(View progressBar) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (progressBar.getVisibility() != View.GONE) {
            assertTrue("the image did not load in time", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            idle();
        }
    }
}
