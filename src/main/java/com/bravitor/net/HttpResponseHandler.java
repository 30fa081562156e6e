/*
 * Receives the outcome of one request; every call is made on that request's worker thread.
 */
package com.bravitor.net;

/**
 * The answer of HttpResponse.sendHttpRequest, told on its request thread.
 */
public interface HttpResponseHandler {
    /**
     * Called first, before the connection is opened.
     */
    void onStart();

    /**
     * The body of an HTTP 200 answer.
     */
    void onSuccess(String response);

    /**
     * The HTTP code of any other answer, or HttpResponse.NO_RESPONSE when none came.
     */
    void onFailure(int errorCode);
}
