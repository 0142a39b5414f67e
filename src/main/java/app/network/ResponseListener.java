package app.network;

/**
 * Per-request callback: a parsed ImCallbackResponse (the response envelope) on success, an exception on failure.
 */
public interface ResponseListener {

    void onResponse(ImCallbackResponse response);

    void onError(Exception e);
}
