/*
 * Mutable process-wide values: the base URL that every request path and file link is appended to,
 * a visitor flag, and H5 page addresses.
 */
package com.norvabex.iCampus.base;

public class ZBConstants {
    public static boolean isVisitor;
    public static String BASE_URL = "http://localhost:8080/";
    public static String home_news_more, home_news_jump, message_jump, service_search, service_manager,
            service_my_service_more, app_search, my_favorites, service_detail, about_us, contacts, certificate;
}
