// Stand-in for OkGo (not on Maven Central).
package com.lzy.okgo.request;

import android.os.*;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.net.*;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    /**
     * Ignored in this stub, unlike OkGo, which keeps the tag so requests can be cancelled by it.
     */
    public GetRequest<T> tag(Object tag) {
        return this;
    }

    public GetRequest<T> cacheMode(CacheMode cacheMode) {
        return this;
    }

    public void execute(AbsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                T body = callback.convertResponse(connection.getInputStream(), connection.getContentLengthLong());
                main.post(() -> callback.onSuccess(new Response<>(body, null)));
            } catch (Exception e) {
                main.post(() -> callback.onError(new Response<>(null, e)));
            }
        }).start();
    }
}
