/*
 * Fieldless result for user/setting; any JSON object parses to an empty instance.
 */
package com.norvabex.iCampus.bean;

public class UserInfoSetModel {
}
