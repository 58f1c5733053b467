/*
 * Posts a JSON string with HttpURLConnection and returns the status and body as an HttpResponse,
 * never throwing. postAsync runs the blocking post on a new thread and delivers the result through
 * a Handler on the main looper. post maps a socket timeout to 408 and any other IOException to -1.
 * Callers therefore see transport failures as codes alongside real HTTP statuses.
 */
package com.brirator.framework.utils.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClient {
    public interface HttpCallback {
        void onRequestFinish(HttpResponse result);
    }

    private static final int CODE_TIMEOUT = 408;
    private static final int CODE_NET_ERROR = -1;
    private static final int TIMEOUT_MS = 15000;

    /** Posts the JSON body on a background thread; the callback runs on the main thread. */
    public void postAsync(final String url, final String body, final HttpCallback callback) {
        // The Handler is bound to the main looper, so the callback runs on the main thread
        // whichever thread called postAsync. Under Robolectric it runs only when the test idles
        // the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Each request gets its own new thread, which nothing pools or cancels.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = post(url, body);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRequestFinish(response);
                    }
                });
            }
        }).start();
    }

    private HttpResponse post(String url, String body) {
        try {
            // A malformed url throws MalformedURLException, which is an IOException, so it also
            // ends as code -1.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Closing the stream finishes the request body before getResponseCode reads the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // For statuses of 400 and above the error stream is read, and it may be null when the
            // reply has no body; text then stays null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = null;
            if (in != null) {
                try (InputStream stream = in) {
                    text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            connection.disconnect();
            return new HttpResponse(code, text);
        } catch (SocketTimeoutException e) {
            // A connect or read timeout cannot be told apart from a real 408 reply. The tests
            // expect both, and a 504, to give ORDER_NUM_TIMEOUT.
            return new HttpResponse(CODE_TIMEOUT, null);
        } catch (IOException e) {
            // This also covers refused connections, e.g. the test's closed port gives -1 and then
            // ORDER_NUM_NET_ERROR.
            return new HttpResponse(CODE_NET_ERROR, null);
        }
    }
}
