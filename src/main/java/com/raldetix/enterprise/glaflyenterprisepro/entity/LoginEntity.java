/*
 * Holds the parsed login answer: a status and a list of company records. Each record has an id, a
 * token, a picture path, names and a state. Field names with capitals and underscores are kept as
 * they stand because Gson matches JSON keys to field names exactly.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

/**
 * Login answer. Status 200 carries the logged-in company as the first item; the whole answer is
 * kept as the "loginSuccess" preference.
 */
public class LoginEntity {
    private int status;
    /**
     * Null when the key is absent and possibly empty, so check status and size before reading the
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
     * Fields are filled by name, so Company_id and Company_name must not be renamed to Java style,
     * or they stay at 0 and null.
     */
    public static class ItemsBean {
        /**
         * Numeric here, while the order code's company ids are text, so comparing the two needs a
         * conversion.
         */
        private int Company_id;
        private String CompanyUserToken;
        private String Company_picpath;
        private String Company_name;
        private String DianpuName;
        /**
         * 已开通, 未开通 or 已拒绝.
         */
        private String Dianpu_State;

        public int getCompany_id() {
            return Company_id;
        }

        public void setCompany_id(int Company_id) {
            this.Company_id = Company_id;
        }

        public String getCompanyUserToken() {
            return CompanyUserToken;
        }

        public void setCompanyUserToken(String CompanyUserToken) {
            this.CompanyUserToken = CompanyUserToken;
        }

        public String getCompany_picpath() {
            return Company_picpath;
        }

        public void setCompany_picpath(String Company_picpath) {
            this.Company_picpath = Company_picpath;
        }

        public String getCompany_name() {
            return Company_name;
        }

        public void setCompany_name(String Company_name) {
            this.Company_name = Company_name;
        }

        public String getDianpuName() {
            return DianpuName;
        }

        public void setDianpuName(String DianpuName) {
            this.DianpuName = DianpuName;
        }

        public String getDianpu_State() {
            return Dianpu_State;
        }

        public void setDianpu_State(String Dianpu_State) {
            this.Dianpu_State = Dianpu_State;
        }
    }
}
