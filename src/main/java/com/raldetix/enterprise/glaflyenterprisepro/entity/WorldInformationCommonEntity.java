/*
 * Holds one page of comments on a news item: a status and a list of items. Each item has the
 * commenter fields, a time text and the comment text, and Gson fills them by their exact field
 * names.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

/**
 * One page of a news item's comments. Every item carries the item's total comment count.
 */
public class WorldInformationCommonEntity {
    private int status;
    /**
     * Null when the key is absent; an empty list gives no count, since the count rides on each
     * item.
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

    public static class ItemsBean {
        /**
         * The same number on every item, so the first item of a non-empty page gives it. For
         * example, a page of 10 items where each carries 37 means 37 comments in all.
         */
        private int count;
        private String yh_nicheng;
        private String yh_touxiang;
        /**
         * Kept as text exactly as sent; nothing here parses it.
         */
        private String liu_time;
        private String ly_content;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getYh_nicheng() {
            return yh_nicheng;
        }

        public void setYh_nicheng(String yh_nicheng) {
            this.yh_nicheng = yh_nicheng;
        }

        public String getYh_touxiang() {
            return yh_touxiang;
        }

        public void setYh_touxiang(String yh_touxiang) {
            this.yh_touxiang = yh_touxiang;
        }

        public String getLiu_time() {
            return liu_time;
        }

        public void setLiu_time(String liu_time) {
            this.liu_time = liu_time;
        }

        public String getLy_content() {
            return ly_content;
        }

        public void setLy_content(String ly_content) {
            this.ly_content = ly_content;
        }
    }
}
