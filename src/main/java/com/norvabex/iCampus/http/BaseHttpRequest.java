/*
 * Sends GET requests to ZBConstants.BASE_URL plus a path and hands the parsed result to a
 * CommonCallBack. Each public method only picks a path. get() reads the target type from the
 * callback's generic interface, tags the request with the context, parses the text body with Gson,
 * and sends parse or network errors to onFailed. Because the type comes from reflection, a
 * callback must be a class that implements CommonCallBack directly, with a concrete type argument.
 */
package com.norvabex.iCampus.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.norvabex.iCampus.base.ZBConstants;
import com.norvabex.iCampus.bean.*;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class BaseHttpRequest {

    public static void getUpdateInfo(Context context, CommonCallBack<VersionBean> callBack) {
        get(context, "app/version", callBack);
    }

    public static void getH5Address(Context context, CommonCallBack<H5UrlsBean> callBack) {
        get(context, "config/h5Address", callBack);
    }

    public static void setUserInfo(Context context, CommonCallBack<UserInfoSetModel> callBack) {
        get(context, "user/setting", callBack);
    }

    public static void getUserInfo(Context context, CommonCallBack<UserInfoModle> callBack) {
        get(context, "user/info", callBack);
    }

    public static void getUserDetail(Context context, CommonCallBack<UserInfoModle> callBack) {
        get(context, "user/detail", callBack);
    }

    public static void getPwdConfigFirstData(Context context, CommonCallBack<UserPasswordPolicyBean> callBack) {
        get(context, "user/passwordPolicy", callBack);
    }

    public static void getAppearance(Context context, CommonCallBack<List<AppearanceBean>> callBack) {
        get(context, "config/appearance", callBack);
    }

    // The body is read as the callback's type.
    private static <T> void get(Context context, String path, CommonCallBack<T> callBack) {
        // Reads the first type argument of the callback's first interface. For new
        // CommonCallBack<List<AppearanceBean>>(){…} that type is List<AppearanceBean>, so Gson
        // builds a list. A lambda exposes only the raw interface, so this cast throws
        // ClassCastException. A class with no directly declared interface makes the [0] index
        // throw.
        Type type = ((ParameterizedType) callBack.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        // OkGo uses the tag to cancel requests in bulk, here all requests of one context.
        OkGo.<String>get(ZBConstants.BASE_URL + path).tag(context).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                T data;
                try {
                    // An empty body makes Gson return null, so onSuccess can receive null.
                    // Malformed JSON throws JsonSyntaxException, which is a JsonParseException.
                    data = new Gson().fromJson(response.body(), type);
                } catch (JsonParseException e) {
                    callBack.onFailed(e.getMessage());
                    return;
                }
                // Called outside the try, so an exception thrown by the callback itself is not
                // reported as a parse failure.
                callBack.onSuccess(data);
            }

            @Override
            public void onError(Response<String> response) {
                // The body is not parsed on error; only the exception message is passed, and that
                // message may be null.
                callBack.onFailed(response.getException().getMessage());
            }
        });
    }
}
