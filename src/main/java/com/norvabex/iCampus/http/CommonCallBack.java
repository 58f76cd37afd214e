/*
 * Delivers a BaseHttpRequest result: the parsed value on success, otherwise a message.
 */
package com.norvabex.iCampus.http;

public interface CommonCallBack<T> {
    void onSuccess(T t);

    void onFailed(String message);
}
