/*
 * Holds a detail result: an int status, a message and a list of ItemsBean. Each item carries text,
 * counts, picture paths, two single linked beans (shangp_items and xiap_items) and a list of
 * ContentItemsBean blocks, and each block holds text plus two lists of PicItemsBean. Every class
 * is a plain holder whose getters return exactly what was last set, with no validation, copying or
 * derived values. Unset ints read as 0 and unset references as null, so code walking the tree must
 * null-check each nested object and list before descending.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class WorldInformationDetailEntity {



    private int status;
    private String msg;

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

    /**
     * One detail record. It has no id field of its own; the only fxzx_id values in this type sit
     * on the two linked beans.
     */
    public static class ItemsBean {
        private String fxzx_title;
        private String fb_company;
        private String edit_company;
        private String fxzx_fabu_time;
        /**
         * The four int counters are set independently. Nothing here ties DianzanCount to
         * DianzanState or ShoucangCount to ShoucangState, so a caller that changes one must update
         * its partner itself.
         */
        private int comCount;
        private int fxzx_pushcount;
        private String fxzx_pic_path;
        /**
         * Stored separately from fxzx_pic_path, and no rule links the two paths; either may be
         * null while the other is set.
         */
        private String Yuan_pic_path;
        private String DetailUrl;
        private int DianzanCount;
        private int ShoucangCount;
        private String DianzanState;
        private String ShoucangState;

        /**
         * A single object rather than a list, so at most one bean of each kind is attached to an
         * item.
         */
        private ShangpItemsBean shangp_items;

        private XiapItemsBean xiap_items;

        /**
         * Stored by reference like every list setter here, so edits a caller makes to the passed
         * list show through getContent_items.
         */
        private List<ContentItemsBean> content_items;

        public String getDetailUrl() {
            return DetailUrl;
        }

        /**
         * Assigns without this. because the parameter differs from the field only by case.
         * Renaming the parameter to DetailUrl would shadow the field and turn the assignment into
         * a no-op. The same holds for setYuan_pic_path and setYuanPicItems.
         */
        public void setDetailUrl(String detailUrl) {
            DetailUrl = detailUrl;
        }

        public String getYuan_pic_path() {
            return Yuan_pic_path;
        }

        public void setYuan_pic_path(String yuan_pic_path) {
            Yuan_pic_path = yuan_pic_path;
        }

        public ShangpItemsBean getShangp_items() {
            return shangp_items;
        }

        public void setShangp_items(ShangpItemsBean shangp_items) {
            this.shangp_items = shangp_items;
        }

        public XiapItemsBean getXiap_items() {
            return xiap_items;
        }

        public void setXiap_items(XiapItemsBean xiap_items) {
            this.xiap_items = xiap_items;
        }

        public String getFxzx_title() {
            return fxzx_title;
        }

        public void setFxzx_title(String fxzx_title) {
            this.fxzx_title = fxzx_title;
        }

        public String getFb_company() {
            return fb_company;
        }

        public void setFb_company(String fb_company) {
            this.fb_company = fb_company;
        }

        public String getEdit_company() {
            return edit_company;
        }

        public void setEdit_company(String edit_company) {
            this.edit_company = edit_company;
        }

        public String getFxzx_fabu_time() {
            return fxzx_fabu_time;
        }

        public void setFxzx_fabu_time(String fxzx_fabu_time) {
            this.fxzx_fabu_time = fxzx_fabu_time;
        }

        public String getFxzx_pic_path() {
            return fxzx_pic_path;
        }

        public void setFxzx_pic_path(String fxzx_pic_path) {
            this.fxzx_pic_path = fxzx_pic_path;
        }

        public int getFxzx_pushcount() {
            return fxzx_pushcount;
        }

        public void setFxzx_pushcount(int fxzx_pushcount) {
            this.fxzx_pushcount = fxzx_pushcount;
        }

        public int getComCount() {
            return comCount;
        }

        public void setComCount(int comCount) {
            this.comCount = comCount;
        }

        public int getDianzanCount() {
            return DianzanCount;
        }

        public void setDianzanCount(int DianzanCount) {
            this.DianzanCount = DianzanCount;
        }

        public int getShoucangCount() {
            return ShoucangCount;
        }

        public void setShoucangCount(int ShoucangCount) {
            this.ShoucangCount = ShoucangCount;
        }

        public String getDianzanState() {
            return DianzanState;
        }

        public void setDianzanState(String DianzanState) {
            this.DianzanState = DianzanState;
        }

        public String getShoucangState() {
            return ShoucangState;
        }

        public void setShoucangState(String ShoucangState) {
            this.ShoucangState = ShoucangState;
        }

        public List<ContentItemsBean> getContent_items() {
            return content_items;
        }

        public void setContent_items(List<ContentItemsBean> content_items) {
            this.content_items = content_items;
        }

        /**
         * ShangpItemsBean and XiapItemsBean have identical fields but are separate types. One
         * cannot be assigned where the other is expected without copying the fields across.
         */
        public static class ShangpItemsBean {
            private int fxzx_id;
            private String fxzx_title;

            public int getFxzx_id() {
                return fxzx_id;
            }

            public void setFxzx_id(int fxzx_id) {
                this.fxzx_id = fxzx_id;
            }

            public String getFxzx_title() {
                return fxzx_title;
            }

            public void setFxzx_title(String fxzx_title) {
                this.fxzx_title = fxzx_title;
            }
        }

        public static class XiapItemsBean {
            private int fxzx_id;
            private String fxzx_title;

            public int getFxzx_id() {
                return fxzx_id;
            }

            public void setFxzx_id(int fxzx_id) {
                this.fxzx_id = fxzx_id;
            }

            public String getFxzx_title() {
                return fxzx_title;
            }

            public void setFxzx_title(String fxzx_title) {
                this.fxzx_title = fxzx_title;
            }
        }

        /**
         * One content block. pic_items and YuanPicItems use the same PicItemsBean type but are
         * independent lists, so nothing keeps their lengths or order matched.
         */
        public static class ContentItemsBean {
            private String dt_content;

            private List<PicItemsBean> pic_items;

            private List<PicItemsBean> YuanPicItems;

            public List<PicItemsBean> getYuanPicItems() {
                return YuanPicItems;
            }

            public void setYuanPicItems(List<PicItemsBean> yuanPicItems) {
                YuanPicItems = yuanPicItems;
            }

            public String getDt_content() {
                return dt_content;
            }

            public void setDt_content(String dt_content) {
                this.dt_content = dt_content;
            }

            public List<PicItemsBean> getPic_items() {
                return pic_items;
            }

            public void setPic_items(List<PicItemsBean> pic_items) {
                this.pic_items = pic_items;
            }

            /**
             * Wraps a single String path, so each list entry is an object rather than a bare
             * string.
             */
            public static class PicItemsBean {
                private String pic_path;

                public String getPic_path() {
                    return pic_path;
                }

                public void setPic_path(String pic_path) {
                    this.pic_path = pic_path;
                }
            }
        }
    }
}
