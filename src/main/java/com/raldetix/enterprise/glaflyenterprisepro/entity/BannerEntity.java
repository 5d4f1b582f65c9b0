/*
 * Mutable holder for a status code, a message and a list of ItemsBean entries, with plain get/set
 * pairs and no checks or derived values. Until set, status reads 0 and msg and items read null.
 * ItemsBean is a static nested class, so entries are built without a BannerEntity instance.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class BannerEntity {

    private int status;
    private String msg;
    /**
     * The list is held by reference: setItems stores it without a copy and getItems returns that
     * same list, so edits through either side show in both.
     */
    private List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String tsurl;
        private String type;
        private int HD_Id;
        private int zbts_id;
        private String zbts_pic;
        /**
         * Kept as a String rather than a boolean, so callers test its text, and it reads null
         * until set.
         */
        private String YN_clickState;

        public int getZbts_id() {
            return zbts_id;
        }

        public void setZbts_id(int zbts_id) {
            this.zbts_id = zbts_id;
        }

        public String getZbts_pic() {
            return zbts_pic;
        }

        public void setZbts_pic(String zbts_pic) {
            this.zbts_pic = zbts_pic;
        }

        public String getTsurl() {
            return tsurl;
        }

        public void setTsurl(String tsurl) {
            this.tsurl = tsurl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getHD_Id() {
            return HD_Id;
        }

        public void setHD_Id(int HD_Id) {
            this.HD_Id = HD_Id;
        }

        public String getYN_clickState() {
            return YN_clickState;
        }

        public void setYN_clickState(String YN_clickState) {
            this.YN_clickState = YN_clickState;
        }
    }
}
