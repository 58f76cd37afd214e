/*
 * Fieldless type for user/passwordPolicy, stored by UserManager as JSON.
 */
package com.norvabex.iCampus.bean;

public class UserPasswordPolicyBean {
}
