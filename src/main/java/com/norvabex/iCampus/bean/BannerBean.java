/*
 * Holds one banner image URL, which can be set but has no getter.
 */
package com.norvabex.iCampus.bean;

public class BannerBean {
    private String imageUrl;

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
}
