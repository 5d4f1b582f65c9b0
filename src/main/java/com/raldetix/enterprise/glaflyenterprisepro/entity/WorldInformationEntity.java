/*
 * Holds a list result: an int status, a message and a list of ItemsBean. Each item has an int
 * fxzx_id, four String fields and an int count. All members are plain getters and setters with no
 * validation; unset ints read as 0 and unset references as null.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class WorldInformationEntity {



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

    public static class ItemsBean {
        /**
         * There is no range check, so any int, including 0 or a negative value, is stored as
         * given. Since 0 is also what an unset id reads as, a value of 0 cannot tell a missing id
         * from a real one.
         */
        private int fxzx_id;
        private String fxzx_title;
        private String fxzx_zhaiyao;
        /**
         * Kept as a String, so no date format is checked here.
         */
        private String fxzx_fabu_time;
        private String fxzx_pic_path;
        private int count;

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

        public String getFxzx_zhaiyao() {
            return fxzx_zhaiyao;
        }

        public void setFxzx_zhaiyao(String fxzx_zhaiyao) {
            this.fxzx_zhaiyao = fxzx_zhaiyao;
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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
