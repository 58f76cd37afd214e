/*
 * Gson target for the config/h5Address reply, holding twelve page-address strings that are read
 * through getters. Gson fills the private fields by name, so each field name must match a JSON
 * key. A key missing from the reply leaves its field null, and the getter then returns null.
 */
package com.norvabex.iCampus.bean;

public class H5UrlsBean {
    private String noticeCenter, noticeDetail, messageDetail, serviceSearch, manageFavorite, serviceCenter, applicationSearch, myFavorite, serviceDetail, aboutUs, contacts, certificate;

    public String getNoticeCenter() { return noticeCenter; }
    public String getNoticeDetail() { return noticeDetail; }
    public String getMessageDetail() { return messageDetail; }
    public String getServiceSearch() { return serviceSearch; }
    public String getManageFavorite() { return manageFavorite; }
    public String getServiceCenter() { return serviceCenter; }
    public String getApplicationSearch() { return applicationSearch; }
    public String getMyFavorite() { return myFavorite; }
    public String getServiceDetail() { return serviceDetail; }
    public String getAboutUs() { return aboutUs; }
    public String getContacts() { return contacts; }
    public String getCertificate() { return certificate; }
}
