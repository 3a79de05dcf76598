/*
 * Wraps a repository result as a status, an optional payload and a text. The factory methods give
 * every repository the same shape, and only createSuccess sets data; every other factory leaves it
 * null.
 */
package com.xy.four_u.data.net.repository;

public class RepositoryRespond<D> {

    public Status status;
    public D data;
    /**
     * Text for the view: "success", "empty", "" for createInit, or the message passed to
     * createError, createUnLogin or createEmpty(String).
     */
    public String exp;

    public RepositoryRespond(D data, Status status, String exp) {
        this.status = status;
        this.data = data;
        this.exp = exp;
    }

    public static <R> RepositoryRespond<R> createSuccess(R data) {
        return new RepositoryRespond<R>(data, Status.SUCCESS, "success");
    }

    public static <R> RepositoryRespond<R> createError(String exp) {
        return new RepositoryRespond<R>(null, Status.ERROR, exp);
    }

    public static <R> RepositoryRespond<R> createUnLogin(String exp) {
        return new RepositoryRespond<R>(null, Status.UNLOGIN, exp);
    }

    public static <R> RepositoryRespond<R> createEmpty(String exp) {
        return new RepositoryRespond<R>(null, Status.EMPTY, exp);
    }

    /**
     * Same as createEmpty(String) called with "empty".
     */
    public static <R> RepositoryRespond<R> createEmpty(){
        return new RepositoryRespond<R>(null, Status.EMPTY, "empty");
    }

    public static <R> RepositoryRespond<R> createInit(){
        return new RepositoryRespond<R>(null, Status.INIT, "");
    }

    public enum Status {
        INIT,SUCCESS,ERROR,EMPTY,UNLOGIN
    }
}
