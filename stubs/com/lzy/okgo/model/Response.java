// Stand-in for OkGo (not on Maven Central).
package com.lzy.okgo.model;

public class Response<T> {
    T body;
    Exception exception;

    public Response(T body, Exception exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Exception getException() {
        return exception;
    }
}
