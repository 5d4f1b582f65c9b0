/*
 * Holds a result record with an int status, a message, an int count, an untyped items value and a
 * list of InfoItemsBean rows. Each row is a flat set of one int and twelve String fields. All
 * members are plain getters and setters with no validation or derived values, so an unset int
 * reads as 0 and an unset reference reads as null. Nothing links count to the size of infoItems,
 * so callers that need the two to agree must set both.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class TestEntity {


    private int status;
    private String msg;
    private int count;
    /**
     * Declared as Object, so any value can be stored and readers must check its runtime type
     * before casting. A wrong cast fails with ClassCastException only at the point of use, not
     * when the value is set.
     */
    private Object items;

    /**
     * Held by reference: setInfoItems stores the list it is given, so later changes the caller
     * makes to that list are visible through getInfoItems, and a null list stays null.
     */
    private List<InfoItemsBean> infoItems;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public List<InfoItemsBean> getInfoItems() {
        return infoItems;
    }

    public void setInfoItems(List<InfoItemsBean> infoItems) {
        this.infoItems = infoItems;
    }

    /**
     * One row of infoItems. Because it is a static nested class, instances are created without an
     * enclosing TestEntity and carry no link back to it.
     */
    public static class InfoItemsBean {
        private int ShangJiaID;
        private String ShangjTitle;
        private String ShangjFMpic;
        /**
         * The price-related fields here and below are Strings, so any numeric comparison or
         * arithmetic needs the caller to parse them and to handle text that is not a number.
         */
        private String ShouMai_Price;
        private String YNShow_ShouMaiPrice;
        private String MarketZDPrice;
        private String MarketZDPriceDW;
        private String YN_MarketZDPrice;
        private String PinpaiName;
        private String XinghaoName;
        private String JixingName;
        /**
         * TripTime is also a String, so no date or time format is checked when it is set.
         */
        private String TripTime;
        private String DianpuCityName;

        public int getShangJiaID() {
            return ShangJiaID;
        }

        public void setShangJiaID(int ShangJiaID) {
            this.ShangJiaID = ShangJiaID;
        }

        public String getShangjTitle() {
            return ShangjTitle;
        }

        public void setShangjTitle(String ShangjTitle) {
            this.ShangjTitle = ShangjTitle;
        }

        public String getShangjFMpic() {
            return ShangjFMpic;
        }

        public void setShangjFMpic(String ShangjFMpic) {
            this.ShangjFMpic = ShangjFMpic;
        }

        public String getShouMai_Price() {
            return ShouMai_Price;
        }

        public void setShouMai_Price(String ShouMai_Price) {
            this.ShouMai_Price = ShouMai_Price;
        }

        public String getYNShow_ShouMaiPrice() {
            return YNShow_ShouMaiPrice;
        }

        public void setYNShow_ShouMaiPrice(String YNShow_ShouMaiPrice) {
            this.YNShow_ShouMaiPrice = YNShow_ShouMaiPrice;
        }

        public String getMarketZDPrice() {
            return MarketZDPrice;
        }

        public void setMarketZDPrice(String MarketZDPrice) {
            this.MarketZDPrice = MarketZDPrice;
        }

        public String getMarketZDPriceDW() {
            return MarketZDPriceDW;
        }

        public void setMarketZDPriceDW(String MarketZDPriceDW) {
            this.MarketZDPriceDW = MarketZDPriceDW;
        }

        public String getYN_MarketZDPrice() {
            return YN_MarketZDPrice;
        }

        public void setYN_MarketZDPrice(String YN_MarketZDPrice) {
            this.YN_MarketZDPrice = YN_MarketZDPrice;
        }

        public String getPinpaiName() {
            return PinpaiName;
        }

        public void setPinpaiName(String PinpaiName) {
            this.PinpaiName = PinpaiName;
        }

        public String getXinghaoName() {
            return XinghaoName;
        }

        public void setXinghaoName(String XinghaoName) {
            this.XinghaoName = XinghaoName;
        }

        public String getJixingName() {
            return JixingName;
        }

        public void setJixingName(String JixingName) {
            this.JixingName = JixingName;
        }

        public String getTripTime() {
            return TripTime;
        }

        public void setTripTime(String TripTime) {
            this.TripTime = TripTime;
        }

        public String getDianpuCityName() {
            return DianpuCityName;
        }

        public void setDianpuCityName(String DianpuCityName) {
            this.DianpuCityName = DianpuCityName;
        }
    }
}
