/*
 * Has no fields, so Gson writes it as {}, which isLogin counts as signed in.
 */
package com.norvabex.iCampus.bean;

public class UserInfoModle {
}
