/*
 * Sends one form POST per call on a thread of its own and reports to a HttpResponseHandler in a
 * fixed order: onStart, then onSuccess or onFailure. Calls share no state, so requests made
 * together run independently. The handler runs on that worker thread, so any UI work must be
 * posted by the handler itself.
 */
package com.bravitor.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts form bodies off the UI thread.
 */
public class HttpResponse {
    /**
     * The code that onFailure gets when no HTTP answer comes.
     */
    public static final int NO_RESPONSE = -1;

    /**
     * POSTs params, a form body, to url on a thread of its own, then tells handler: onStart, then
     * onSuccess with the body on HTTP 200, else onFailure.
     */
    public static void sendHttpRequest(final String url, final String params, final HttpResponseHandler handler) {
        // Each request gets a new, unpooled thread, and nothing limits how many run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    // Connecting and reading each give up after ten seconds; a timeout arrives as
                    // an IOException and so as onFailure(NO_RESPONSE).
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Without setDoOutput the connection would not accept a body, and
                    // getOutputStream would throw.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    // params is sent byte for byte as UTF-8, so the caller must already have
                    // form-encoded it. A null params throws NullPointerException, which the
                    // IOException catch does not take, so after onStart the handler gets no
                    // further call.
                    out.write(params.getBytes("UTF-8"));
                    out.close();
                    // Reading the code sends the request and waits for the status line; the body
                    // stream was closed just before, so the body is complete.
                    int code = connection.getResponseCode();
                    // Any code other than 200, including 201 and 204, ends here with that code,
                    // and the body is not read.
                    if (code != HttpURLConnection.HTTP_OK) {
                        handler.onFailure(code);
                        return;
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so a body "a\nb" reaches onSuccess as "ab".
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    handler.onSuccess(response.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    // Every I/O failure, from connecting through reading, becomes NO_RESPONSE, so
                    // the handler cannot tell a timeout from a refused connection.
                    handler.onFailure(NO_RESPONSE);
                } finally {
                    // This runs on every path, the early non-200 return included, so each request
                    // releases its connection.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
