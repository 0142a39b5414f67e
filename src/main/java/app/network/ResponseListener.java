package app.network;

import socket.SocketResponse;

/**
 * Per-request callback: a parsed SocketResponse on success, an exception on failure.
 */
public interface ResponseListener {

    void onResponse(SocketResponse response);

    void onError(Exception e);
}
