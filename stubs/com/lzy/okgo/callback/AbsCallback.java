// Stand-in for OkGo (not on Maven Central).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.*;

import java.io.InputStream;

/**
 * Unlike OkGo, convertResponse gets a raw stream and length, not the OkHttp response.
 */
public abstract class AbsCallback<T> {

    public abstract T convertResponse(InputStream body, long length) throws Exception;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void downloadProgress(Progress progress) {
    }
}
