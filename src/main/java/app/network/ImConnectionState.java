/*
 * Mutable holder for one connection's state (host, numeric status, retry count and connected
 * flag), passed to RequestHandler.onStateChanged.
 */
package app.network;

/**
 * @Description: 聊天连接状态
 */
public class ImConnectionState {

    private String host;
    /**
     * A plain int with no constants defined here; its values are whatever callers set.
     */
    private int status;
    private int retryCount;
    private boolean connected;

    public int getRetryCount() {
        return retryCount;
    }

    public int getStatus() {
        return status;
    }

    public String getHost() {
        return host;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
