/*
 * Keeps signed-in state in shared preferences. login, logDetail and passwordRules each store their
 * object as JSON under a fixed key, and isLogin checks only that the userInfo entry is non-empty.
 */
package com.norvabex.iCampus.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.norvabex.iCampus.bean.*;
import com.norvabex.iCampus.utils.cache.SpUtils;

public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void login(UserInfoModle userInfo) {
        SpUtils.getSp().put("userInfo", new Gson().toJson(userInfo));
    }

    public void logDetail(UserInfoModle userDetail) {
        SpUtils.getSp().put("userDetail", new Gson().toJson(userDetail));
    }

    public void passwordRules(UserPasswordPolicyBean pwdPolicy) {
        SpUtils.getSp().put("passwordPolicy", new Gson().toJson(pwdPolicy));
    }

    public boolean isLogin() {
        // Any stored JSON counts as signed in, even {} from the fieldless model. Gson writes a
        // null object as the text null, which also counts.
        return !TextUtils.isEmpty(SpUtils.getSp().get("userInfo", ""));
    }
}
