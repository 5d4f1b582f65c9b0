/*
 * Holds a parsed version-check answer: a status and a list of versions, each with its version
 * text, number, content and download address. There is no logic here; getters and setters only
 * move references.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

/**
 * Version check answer. The first item is the newest version; version is the version code as text.
 */
public class CheckVersionEntity {
    private int status;
    /**
     * Gson leaves this null when the key is absent, so check for null and size before reading the
     * first item.
     */
    private List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Gson fills these fields by their exact names, so renaming one stops that key from being
     * read.
     */
    public static class ItemsBean {
        private String version;
        private String version_number;
        private String content;
        private String downloadAddress;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownloadAddress() {
            return downloadAddress;
        }

        public void setDownloadAddress(String downloadAddress) {
            this.downloadAddress = downloadAddress;
        }
    }
}
