package com.pelnemex.erban.libcommon.base;

import java.io.Serializable;

/**
 * The envelope of every server answer: a code (200 is success), a message and the data.
 */
public class ServiceResult<T> implements Serializable {

    public static final int CODE_SUCCESS = 200;

    private int code;

    private String message;

    private T data;

    public ServiceResult() {
    }

    public ServiceResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * 构造成功结果
     */
    public static <T> ServiceResult<T> succeed(T data) {
        return new ServiceResult<>(CODE_SUCCESS, "success", data);
    }

    /**
     * 构造失败结果
     */
    public static <T> ServiceResult<T> failed(int code, String message) {
        return new ServiceResult<>(code, message, null);
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The data of a successful answer; a failure code, or success without data, throws a
     * ServiceResultException with the server's code and message.
     */
    public T newData() {
        if (isSuccess() && data != null) {
            return data;
        }
        throw new com.norroro.mobile.utils.ServiceResultException(code, message);
    }

    @Override
    public String toString() {
        return "ServiceResult{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
