package com.xy.four_u.data.net;

/**
 * What LiveDataCallAdapter hands on for one call: the parsed body, a status, and a message for
 * errors.
 */
public class ApiRespond<R> {

    /**
     * RepositoryObserver treats SUCCESS with a null body as EMPTY.
     */
    public R body;
    public Status status;
    public String message;

    public ApiRespond(R body, Status status, String message) {
        this.body = body;
        this.status = status;
        this.message = message;
    }

    public enum Status {
        SUCCESS, EMPTY, ERROR
    }
}
