/*
 * Holds a paged order-list response: a Succeed flag, a message and a DataBean that carries paging
 * counters and a list of OrderDateBean rows. Every method is a plain getter or setter over one
 * field, so nothing checks that the counters agree with each other or with the size of the row
 * list. Unset values keep Java defaults (false, 0, 0.0 or null). A response without Data therefore
 * leaves getData returning null, and any chained call on it throws NullPointerException.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class OrderManagerEntity {

    /**
     * Primitive boolean read through isSucceed; when never set it reads false, the same as an
     * explicit false.
     */
    private boolean Succeed;
    /**
     * Null until setData is called; check it before reading paging values or rows.
     */
    private DataBean Data;
    private String Ms;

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

    /**
     * The paging counters are independent ints with nothing derived here. For instance, setting
     * ToTalNum to 45 and PageSize to 10 does not change ToTalPage, which keeps whatever value was
     * last set, or 0, so callers that need the counters to agree must compute or check that
     * themselves.
     */
    public static class DataBean {

        private int ToTalNum;
        private int CurPage;
        private int PageSize;
        private int ToTalPage;
        private int PinTCount;
        /**
         * Rows of the current response; may be null or empty, and getOrderDate hands back this
         * same list rather than a copy.
         */
        private List<OrderDateBean> OrderDate;

        public int getToTalNum() {
            return ToTalNum;
        }

        public void setToTalNum(int toTalNum) {
            // The parameter starts with a lowercase letter, so the bare field name on the left is
            // the field and needs no this qualifier.
            ToTalNum = toTalNum;
        }

        public int getCurPage() {
            return CurPage;
        }

        public void setCurPage(int CurPage) {
            // Here the parameter has the field's exact name and shadows it, so this.CurPage is
            // required; CurPage = CurPage would assign the parameter to itself and leave the field
            // at 0.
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

        public List<OrderDateBean> getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(List<OrderDateBean> OrderDate) {
            this.OrderDate = OrderDate;
        }

        /**
         * One row of the order list. Its fields mix types: OGD_MarketZDPrice and
         * OGD_AdvancePayment are double, while OGD_ShouMaiPrice, OrderTo_PayPrice,
         * OGD_PintuanPrice and RemainingPayment are Strings. Combining them needs a parse step,
         * e.g. Double.parseDouble("8.5") + 1.5 gives 10.0, whereas a null String throws
         * NullPointerException and a non-numeric one NumberFormatException.
         */
        public static class OrderDateBean {

            /**
             * An int, so it reads 0 when the row never had it set.
             */
            private int rownum;
            private String Order_State;
            private String ModuleType;
            /**
             * OrderID is an int while OrderNumber is a String, so looking a row up by one or the
             * other needs different comparisons (== versus equals).
             */
            private int OrderID;
            private String Distributor;
            private String OrderNumber;
            /**
             * A double, so decimal amounts may not be held exactly; 0.1 + 0.2 as doubles gives
             * 0.30000000000000004, which matters when this is compared or summed with a parsed
             * String price.
             */
            private double OGD_MarketZDPrice;
            private String OGD_ShouMaiPrice;
            private String Or_GoodsClass;
            private int OGD_SjCompanyID;
            private int OGD_CompanyID;
            private int OrTo_ShangjiaID;
            private String NewOrderTime;
            private String OGD_ShangjiaTitle;
            private int OrderTo_UserID;
            private String OrderTo_PayPrice;
            private String Or_MoudleType;
            private String OGD_GuigeName;
            private String OGD_GuigeType;
            private String Order_Source;
            private String Order_Beizhu;
            private boolean Order_BeizhuIsSupplier;
            private String OGD_PaymentType;
            private String OGD_MarketZDPriceDW;
            private String OGD_MarketZDPriceDWID;
            private String OGD_PintuanPrice;
            private int OrTo_AddGroupID;
            private String Order_Refund_State;
            private String UserName;
            private String RemainingPayment;
            private String Supplier;
            /**
             * Typed as Object, so its runtime type is whatever the setter received; test with
             * instanceof before casting, since a wrong cast throws ClassCastException.
             */
            private Object IsSupplier;
            private String PinTuanState;
            private String A_list_pic;
            private String P_list_pic;
            private String Picture_path;
            /**
             * Primitive int; an unset count reads 0 and cannot be told apart from a real zero.
             */
            private int OrderCount;
            private String Group_Number;
            /**
             * Starts in lowercase unlike its neighbours and is read through isMessageShow; it
             * defaults to false.
             */
            private boolean messageShow;

            public int getRownum() {
                return rownum;
            }

            public void setRownum(int rownum) {
                this.rownum = rownum;
            }

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int OrderID) {
                this.OrderID = OrderID;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public int getOGD_SjCompanyID() {
                return OGD_SjCompanyID;
            }

            public void setOGD_SjCompanyID(int OGD_SjCompanyID) {
                this.OGD_SjCompanyID = OGD_SjCompanyID;
            }

            public int getOGD_CompanyID() {
                return OGD_CompanyID;
            }

            public void setOGD_CompanyID(int OGD_CompanyID) {
                this.OGD_CompanyID = OGD_CompanyID;
            }

            public String getNewOrderTime() {
                return NewOrderTime;
            }

            public void setNewOrderTime(String NewOrderTime) {
                this.NewOrderTime = NewOrderTime;
            }

            public int getOrderTo_UserID() {
                return OrderTo_UserID;
            }

            public void setOrderTo_UserID(int OrderTo_UserID) {
                this.OrderTo_UserID = OrderTo_UserID;
            }

            public String getModuleType() {
                return ModuleType;
            }

            public void setModuleType(String ModuleType) {
                this.ModuleType = ModuleType;
            }

            public String getOrder_Beizhu() {
                return Order_Beizhu;
            }

            public void setOrder_Beizhu(String Order_Beizhu) {
                this.Order_Beizhu = Order_Beizhu;
            }

            public Object getIsSupplier() {
                return IsSupplier;
            }

            public void setIsSupplier(Object IsSupplier) {
                this.IsSupplier = IsSupplier;
            }

            public String getOrder_State() {
                return Order_State;
            }

            public void setOrder_State(String Order_State) {
                this.Order_State = Order_State;
            }

            public String getOr_GoodsClass() {
                return Or_GoodsClass;
            }

            public void setOr_GoodsClass(String Or_GoodsClass) {
                this.Or_GoodsClass = Or_GoodsClass;
            }

            public double getOGD_MarketZDPrice() {
                return OGD_MarketZDPrice;
            }

            public void setOGD_MarketZDPrice(double OGD_MarketZDPrice) {
                this.OGD_MarketZDPrice = OGD_MarketZDPrice;
            }

            public String getOGD_ShouMaiPrice() {
                return OGD_ShouMaiPrice;
            }

            public void setOGD_ShouMaiPrice(String OGD_ShouMaiPrice) {
                this.OGD_ShouMaiPrice = OGD_ShouMaiPrice;
            }

            public String getOGD_GuigeName() {
                return OGD_GuigeName;
            }

            public void setOGD_GuigeName(String OGD_GuigeName) {
                this.OGD_GuigeName = OGD_GuigeName;
            }

            public int getOrTo_ShangjiaID() {
                return OrTo_ShangjiaID;
            }

            public void setOrTo_ShangjiaID(int OrTo_ShangjiaID) {
                this.OrTo_ShangjiaID = OrTo_ShangjiaID;
            }

            public String getOGD_ShangjiaTitle() {
                return OGD_ShangjiaTitle;
            }

            public void setOGD_ShangjiaTitle(String OGD_ShangjiaTitle) {
                this.OGD_ShangjiaTitle = OGD_ShangjiaTitle;
            }

            public String getOGD_GuigeType() {
                return OGD_GuigeType;
            }

            public void setOGD_GuigeType(String OGD_GuigeType) {
                this.OGD_GuigeType = OGD_GuigeType;
            }

            public String getOrderTo_PayPrice() {
                return OrderTo_PayPrice;
            }

            public void setOrderTo_PayPrice(String OrderTo_PayPrice) {
                this.OrderTo_PayPrice = OrderTo_PayPrice;
            }

            public String getOr_BuyersMessage() {
                return Or_BuyersMessage;
            }

            public void setOr_BuyersMessage(String Or_BuyersMessage) {
                this.Or_BuyersMessage = Or_BuyersMessage;
            }

            /**
             * Declared after its accessors; Java resolves instance fields anywhere in the class
             * body, so this position has no effect on behaviour.
             */
            private String Or_BuyersMessage;

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public double getOGD_AdvancePayment() {
                return OGD_AdvancePayment;
            }

            public void setOGD_AdvancePayment(double OGD_AdvancePayment) {
                this.OGD_AdvancePayment = OGD_AdvancePayment;
            }

            public String getOrder_Source() {
                return Order_Source;
            }

            public void setOrder_Source(String Order_Source) {
                this.Order_Source = Order_Source;
            }

            /**
             * Also declared below its accessors; as a double it reads 0.0 when unset rather than
             * null.
             */
            private double OGD_AdvancePayment;

            public String getOGD_PaymentType() {
                return OGD_PaymentType;
            }

            public void setOGD_PaymentType(String OGD_PaymentType) {
                this.OGD_PaymentType = OGD_PaymentType;
            }

            public String getOGD_MarketZDPriceDWID() {
                return OGD_MarketZDPriceDWID;
            }

            public void setOGD_MarketZDPriceDWID(String OGD_MarketZDPriceDWID) {
                this.OGD_MarketZDPriceDWID = OGD_MarketZDPriceDWID;
            }

            public String getOGD_PintuanPrice() {
                return OGD_PintuanPrice;
            }

            public void setOGD_PintuanPrice(String OGD_PintuanPrice) {
                this.OGD_PintuanPrice = OGD_PintuanPrice;
            }

            public String getOrder_Refund_State() {
                return Order_Refund_State;
            }

            public void setOrder_Refund_State(String Order_Refund_State) {
                this.Order_Refund_State = Order_Refund_State;
            }

            public int getOrTo_AddGroupID() {
                return OrTo_AddGroupID;
            }

            public void setOrTo_AddGroupID(int OrTo_AddGroupID) {
                this.OrTo_AddGroupID = OrTo_AddGroupID;
            }

            public String getOrderType() {
                return OrderType;
            }

            public void setOrderType(String OrderType) {
                this.OrderType = OrderType;
            }

            /**
             * Its placement below the accessors does not matter to the compiler; it is a String
             * and stays null until setOrderType runs.
             */
            private String OrderType;

            public String getSupplier() {
                return Supplier;
            }

            public void setSupplier(String Supplier) {
                this.Supplier = Supplier;
            }

            public String getDistributor() {
                return Distributor;
            }

            public void setDistributor(String Distributor) {
                this.Distributor = Distributor;
            }


            /**
             * RemainingPayment is a String while OGD_AdvancePayment is a double, so arithmetic
             * between the two needs this one parsed first.
             */
            public String getRemainingPayment() {
                return RemainingPayment;
            }

            public void setRemainingPayment(String remainingPayment) {
                RemainingPayment = remainingPayment;
            }


            public String getPicture_path() {
                return Picture_path;
            }

            public void setPicture_path(String Picture_path) {
                this.Picture_path = Picture_path;
            }

            public String getP_list_pic() {
                return P_list_pic;
            }

            public void setP_list_pic(String P_list_pic) {
                this.P_list_pic = P_list_pic;
            }

            public String getA_list_pic() {
                return A_list_pic;
            }

            public void setA_list_pic(String A_list_pic) {
                this.A_list_pic = A_list_pic;
            }

            /**
             * Boolean accessor with the is prefix, like isMessageShow; when unset it reads false.
             */
            public boolean isOrder_BeizhuIsSupplier() {
                return Order_BeizhuIsSupplier;
            }

            public void setOrder_BeizhuIsSupplier(boolean Order_BeizhuIsSupplier) {
                this.Order_BeizhuIsSupplier = Order_BeizhuIsSupplier;
            }

            public String getPinTuanState() {
                return PinTuanState;
            }

            public void setPinTuanState(String PinTuanState) {
                this.PinTuanState = PinTuanState;
            }

            public String getOGD_MarketZDPriceDW() {
                return OGD_MarketZDPriceDW;
            }

            public void setOGD_MarketZDPriceDW(String OGD_MarketZDPriceDW) {
                this.OGD_MarketZDPriceDW = OGD_MarketZDPriceDW;
            }

            public String getOr_MoudleType() {
                return Or_MoudleType;
            }

            public void setOr_MoudleType(String Or_MoudleType) {
                this.Or_MoudleType = Or_MoudleType;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public boolean isMessageShow() {
                return messageShow;
            }

            public void setMessageShow(boolean messageShow) {
                this.messageShow = messageShow;
            }
            /**
             * A String, so leading zeros and non-digit characters are kept exactly as given. It
             * shares no type with the int OrTo_AddGroupID.
             */
            public String getGroup_Number() {
                return Group_Number;
            }

            public void setGroup_Number(String Group_Number) {
                this.Group_Number = Group_Number;
            }
        }
    }
}
