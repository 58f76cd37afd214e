/*
 * Gson target for one entry of the config/appearance list: a config code, its value and a list of
 * image URLs.
 */
package com.norvabex.iCampus.bean;

import java.util.List;

public class AppearanceBean {
    private String configCode, configValue;
    private List<String> imageUrlList;

    public String getConfigCode() { return configCode; }
    public String getConfigValue() { return configValue; }
    public List<String> getImageUrlList() { return imageUrlList; }
}
