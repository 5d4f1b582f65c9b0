/*
 * Mutable holders in three nested levels: an outer object with a Succeed flag, an Ms string and a
 * single DataBean, which carries five int counters and a list of PinDateBean records. Every method
 * is a plain get/set pair that stores or returns the field unchanged, with no checks and no
 * derived values. PinDateBean repeats most fields of FightDetailEntity.DataBean, dropping
 * PTOperatingStatus, Supplier, Distributor and OrderInfo and adding rownum, yet neither class
 * extends the other.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class FightManagerEntity {

    private boolean Succeed;
    private String Ms;
    /**
     * Holds a single DataBean, not a list as in FightDetailEntity. It is null until setData runs,
     * so getData().getPinDate() throws NullPointerException on a fresh instance.
     */
    private DataBean Data;

    public boolean isSucceed() {
        return Succeed;
    }

    public void setSucceed(boolean Succeed) {
        this.Succeed = Succeed;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMs() {
        return Ms;
    }

    public void setMs(String Ms) {
        this.Ms = Ms;
    }

    public static class DataBean {

        /**
         * The five counters are independent ints, and nothing computes one from another. Setting
         * ToTalNum to 25 and PageSize to 10 leaves ToTalPage at 0 on a new instance, and PinTCount
         * is not tied to the size of PinDate.
         */
        private int ToTalNum;
        private int CurPage;
        private int PageSize;
        private int ToTalPage;
        private int PinTCount;
        /**
         * Held by reference and null until set. The getter returns the stored list itself, so
         * edits through it change this object.
         */
        private List<PinDateBean> PinDate;

        public int getToTalNum() {
            return ToTalNum;
        }

        public void setToTalNum(int ToTalNum) {
            this.ToTalNum = ToTalNum;
        }

        public int getCurPage() {
            return CurPage;
        }

        public void setCurPage(int CurPage) {
            this.CurPage = CurPage;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getToTalPage() {
            return ToTalPage;
        }

        public void setToTalPage(int ToTalPage) {
            this.ToTalPage = ToTalPage;
        }

        public int getPinTCount() {
            return PinTCount;
        }

        public void setPinTCount(int PinTCount) {
            this.PinTCount = PinTCount;
        }

        public List<PinDateBean> getPinDate() {
            return PinDate;
        }

        public void setPinDate(List<PinDateBean> PinDate) {
            this.PinDate = PinDate;
        }

        /**
         * Static nested record that needs no DataBean instance. Its field set differs from
         * FightDetailEntity.DataBean, so an instance of one cannot be assigned to the other and
         * values must be copied across.
         */
        public static class PinDateBean {

            private int PintuanRecordID;
            private int PTTo_ShangjiaID;
            private int PintuanRS;
            /**
             * Current_PintuanRS and PintuanRS are stored separately, with no check or update
             * between them.
             */
            private int Current_PintuanRS;
            private int PTHandTo_UserID;
            private String PintuanStartTime;
            private String PintuanEndTime;
            private String PintuanState;
            private int To_GoodsCompanyID;
            private int To_SjCompanyID;
            private String ShangjiaTitle;
            private String Shang_ModuleType;
            private int PT_TimeLimitMinute;
            private String OrderType;
            /**
             * An int defaulting to 0, changed only through setRownum.
             */
            private int rownum;

            public int getRownum() {
                return rownum;
            }

            public void setRownum(int rownum) {
                this.rownum = rownum;
            }

            /**
             * Declared after the rownum accessors, yet it is an ordinary instance field like the
             * rest, since field order does not affect the methods. It reads null until
             * setPicture_path is called.
             */
            private String Picture_path;

            public int getPintuanRecordID() {
                return PintuanRecordID;
            }

            public void setPintuanRecordID(int PintuanRecordID) {
                this.PintuanRecordID = PintuanRecordID;
            }

            public int getPTTo_ShangjiaID() {
                return PTTo_ShangjiaID;
            }

            public void setPTTo_ShangjiaID(int PTTo_ShangjiaID) {
                this.PTTo_ShangjiaID = PTTo_ShangjiaID;
            }

            public int getPintuanRS() {
                return PintuanRS;
            }

            public void setPintuanRS(int PintuanRS) {
                this.PintuanRS = PintuanRS;
            }

            public int getCurrent_PintuanRS() {
                return Current_PintuanRS;
            }

            public void setCurrent_PintuanRS(int Current_PintuanRS) {
                this.Current_PintuanRS = Current_PintuanRS;
            }

            public int getPTHandTo_UserID() {
                return PTHandTo_UserID;
            }

            public void setPTHandTo_UserID(int PTHandTo_UserID) {
                this.PTHandTo_UserID = PTHandTo_UserID;
            }

            public String getPintuanStartTime() {
                return PintuanStartTime;
            }

            public void setPintuanStartTime(String PintuanStartTime) {
                this.PintuanStartTime = PintuanStartTime;
            }

            public String getPintuanEndTime() {
                return PintuanEndTime;
            }

            public void setPintuanEndTime(String PintuanEndTime) {
                this.PintuanEndTime = PintuanEndTime;
            }

            public String getPintuanState() {
                return PintuanState;
            }

            public void setPintuanState(String PintuanState) {
                this.PintuanState = PintuanState;
            }

            public int getTo_GoodsCompanyID() {
                return To_GoodsCompanyID;
            }

            public void setTo_GoodsCompanyID(int To_GoodsCompanyID) {
                this.To_GoodsCompanyID = To_GoodsCompanyID;
            }

            public int getTo_SjCompanyID() {
                return To_SjCompanyID;
            }

            public void setTo_SjCompanyID(int To_SjCompanyID) {
                this.To_SjCompanyID = To_SjCompanyID;
            }

            public String getShangjiaTitle() {
                return ShangjiaTitle;
            }

            public void setShangjiaTitle(String ShangjiaTitle) {
                this.ShangjiaTitle = ShangjiaTitle;
            }

            public String getShang_ModuleType() {
                return Shang_ModuleType;
            }

            public void setShang_ModuleType(String Shang_ModuleType) {
                this.Shang_ModuleType = Shang_ModuleType;
            }

            public int getPT_TimeLimitMinute() {
                return PT_TimeLimitMinute;
            }

            public void setPT_TimeLimitMinute(int PT_TimeLimitMinute) {
                this.PT_TimeLimitMinute = PT_TimeLimitMinute;
            }

            public String getOrderType() {
                return OrderType;
            }

            public void setOrderType(String OrderType) {
                this.OrderType = OrderType;
            }

            public String getPicture_path() {
                return Picture_path;
            }

            public void setPicture_path(String Picture_path) {
                this.Picture_path = Picture_path;
            }
        }
    }
}
