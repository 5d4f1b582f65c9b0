package com.raldetix.enterprise.glaflyenterprisepro.entity;

/**
 * Share data of a news item. The detail screen sets the id and the share module itself.
 */
public class ShareEntity {
    private String id;
    private String shareModule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShareModule() {
        return shareModule;
    }

    public void setShareModule(String shareModule) {
        this.shareModule = shareModule;
    }
}
