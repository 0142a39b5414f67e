/*
 * Base for request callbacks. Each instance takes a numeric id from a shared counter at
 * construction, and subclasses must handle success text and error code plus message.
 */
package app.network;

public abstract class IdentifiedCallback {

    private final int callbackId;
    public static int callbackIndex = 0;

    public IdentifiedCallback() {
        // Post-increment gives this instance the old value. When the counter reaches
        // Integer.MAX_VALUE it resets to 0, so ids run from 0 to MAX_VALUE-1 and then repeat.
        callbackId = callbackIndex++;
        if (callbackIndex == Integer.MAX_VALUE) {
            callbackIndex = 0;
        }
    }

    public int getCallbackId() {
        return callbackId;
    }

    public abstract void onSuccess(final String message);

    public abstract void onError(final int error, final String message);
}
