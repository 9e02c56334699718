package com.appx.core.model;

/** The server's answer: status, message and the data (a record or a list of them). */
public class DataResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public T getData() { return data; }
}
