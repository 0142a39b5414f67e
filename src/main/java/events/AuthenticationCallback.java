package events;

/**
 * Client interface of the authentication events. AuthInterceptor sends onAuthenticationEvent
 * when the server answers a ticket request with 401, that is when the stored login no longer
 * holds.
 */
public interface AuthenticationCallback {

    void onAuthenticationEvent();
}
