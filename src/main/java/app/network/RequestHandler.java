/*
 * Receiver for a connection's events: state changes, carried as ImConnectionState, and raw
 * incoming text.
 */
package app.network;

public interface RequestHandler {
    /**
     * 连接状态改变
     */
    void onStateChanged(ImConnectionState state);

    /**
     * 收到消息时触发
     */
    void onMessage(String text);
}
