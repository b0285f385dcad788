package com.velrenex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one image over HTTP(S) off the main thread and shows it in its view. The progress bar
 * is hidden when the task ends; when the download or the decoding fails, the view keeps what it
 * showed before, the layout's placeholder.
 */
public class ImageLoader extends AsyncTask<String, Void, Bitmap> {

    private static final int TIMEOUT_MILLIS = 15000;

    private final ImageView imageView;
    private final ProgressBar progressBar;

    public ImageLoader(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    /**
     * Null on any failure: a bad URL, no connection, a status other than 200 or undecodable data.
     */
    @Override
    protected Bitmap doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        progressBar.setVisibility(View.GONE);
    }
}
