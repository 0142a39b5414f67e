package com.pelnemex.xchat_core.im.base;

/**
 * Body of an imroom answer: errno (0 is success), errmsg and the data of type T.
 */
public class IMReportResult<T> {
    private int errno;
    private String errmsg;
    private T data;

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return errno == 0;
    }
}
