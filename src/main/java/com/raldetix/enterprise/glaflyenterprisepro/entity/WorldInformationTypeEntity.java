/*
 * Holds the list of news types with a status. Each item pairs a numeric BigclassID with its name,
 * and Gson fills both by their exact field names.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

/**
 * The news types, one tab each.
 */
public class WorldInformationTypeEntity {
    private int status;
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

    public static class ItemsBean {
        /**
         * An int here, while the list request's map takes its type as a string, so it must be
         * turned into text for that map.
         */
        private int BigclassID;
        private String BigclassName;

        public int getBigclassID() {
            return BigclassID;
        }

        public void setBigclassID(int BigclassID) {
            this.BigclassID = BigclassID;
        }

        public String getBigclassName() {
            return BigclassName;
        }

        public void setBigclassName(String BigclassName) {
            this.BigclassName = BigclassName;
        }
    }
}
