package com.appx.core.model;

/** The server's answer of the tests' endpoints: its status, message and data. */
public class DataResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
