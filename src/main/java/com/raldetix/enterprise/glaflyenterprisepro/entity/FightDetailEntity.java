/*
 * Mutable holders in three nested levels: the outer object carries a Succeed flag, an Ms string
 * and a list of DataBean records, and each DataBean carries its own fields plus a list of
 * OrderInfoBean records. Every method is a plain get/set pair that stores or returns the field as
 * is, with no validation, no copying and no value computed from another. Most DataBean fields
 * share names and types with FightManagerEntity.DataBean.PinDateBean, but the classes are
 * unrelated, so moving data between them means copying field by field. Unset fields read as false,
 * 0, 0.0 or null.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class FightDetailEntity {

    /**
     * Read through isSucceed rather than getSucceed because it is a primitive boolean. It is false
     * on a new instance, so an unset flag and an explicit false look the same.
     */
    private boolean Succeed;
    private String Ms;
    /**
     * The list is held by reference and can be null. setData replaces it wholesale and getData
     * hands back the same list, so callers adding or removing entries change this object's
     * contents.
     */
    private List<DataBean> Data;

    public boolean isSucceed() {
        return Succeed;
    }

    public void setSucceed(boolean Succeed) {
        this.Succeed = Succeed;
    }

    public String getMs() {
        return Ms;
    }

    public void setMs(String Ms) {
        this.Ms = Ms;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record inside Data. It is static, so it is created without an enclosing
     * FightDetailEntity, and it owns the OrderInfo list of OrderInfoBean entries below.
     */
    public static class DataBean {

        private int PintuanRecordID;
        private int PTTo_ShangjiaID;
        private int PintuanRS;
        /**
         * Stored independently of PintuanRS: no code here compares or updates the two, so for
         * example Current_PintuanRS 5 with PintuanRS 3 is accepted unchanged.
         */
        private int Current_PintuanRS;
        private int PTHandTo_UserID;
        /**
         * Both times are plain Strings with no parsing or ordering check, and nothing combines
         * them with PT_TimeLimitMinute, so any date arithmetic happens outside this class.
         */
        private String PintuanStartTime;
        private String PintuanEndTime;
        /**
         * PintuanState and PTOperatingStatus are separate String fields: setting one leaves the
         * other untouched. Callers compare their text, since no enum or constant set is defined
         * here.
         */
        private String PintuanState;
        /**
         * Integer IDs default to 0, so a record whose ID was never set cannot be told apart from
         * one set to 0.
         */
        private int To_GoodsCompanyID;
        private int To_SjCompanyID;
        private String PTOperatingStatus;
        private String ShangjiaTitle;
        private String Shang_ModuleType;
        /**
         * An int that nothing here reads or derives from, so changing it does not alter
         * PintuanEndTime.
         */
        private int PT_TimeLimitMinute;
        private String OrderType;
        /**
         * Supplier and Distributor are plain Strings set one by one, and neither is checked
         * against To_GoodsCompanyID or To_SjCompanyID.
         */
        private String Supplier;
        private String Distributor;
        private String Picture_path;
        /**
         * Held by reference and null until set. Nothing here checks its length against PintuanRS
         * or Current_PintuanRS.
         */
        private List<OrderInfoBean> OrderInfo;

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

        public String getPTOperatingStatus() {
            return PTOperatingStatus;
        }

        public void setPTOperatingStatus(String PTOperatingStatus) {
            this.PTOperatingStatus = PTOperatingStatus;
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

        public String getPicture_path() {
            return Picture_path;
        }

        public void setPicture_path(String Picture_path) {
            this.Picture_path = Picture_path;
        }

        public List<OrderInfoBean> getOrderInfo() {
            return OrderInfo;
        }

        /**
         * Replaces the list reference without copying. Passing null clears it, and later edits to
         * the passed list show through getOrderInfo.
         */
        public void setOrderInfo(List<OrderInfoBean> OrderInfo) {
            this.OrderInfo = OrderInfo;
        }

        /**
         * Per-entry record nested two levels deep. It is static, so it needs no DataBean instance,
         * and nothing links it back to the DataBean whose list holds it.
         */
        public static class OrderInfoBean {

            /**
             * OrderID is an int defaulting to 0, while OrderNumber is a separate String, and
             * nothing keeps the two in step.
             */
            private int OrderID;
            private String OrderNumber;
            private int OrderTo_UserID;
            private String Or_Consignee;
            private String Or_ReceivePhone;
            private String Or_ReceiveAddress;
            /**
             * Kept as one String, and nothing here parses or splits it.
             */
            private String Or_ReceiveProCitCouID;
            /**
             * Price-named values in this class mix types. Double fields such as Or_DiscountPrice,
             * PayPrice and PintuanPrice read 0.0 when unset, so unset and zero look the same.
             * OrderTo_PayPrice and OGD_PintuanPrice are Strings that a caller must parse before
             * doing arithmetic.
             */
            private double Or_DiscountPrice;
            private String Or_CloseTime;
            /**
             * Declared as Object, like Order_ColoseState, Or_SuccessTime and IsSupplier, so any
             * value type can be stored. Readers must check with instanceof before casting, and
             * null is the default.
             */
            private Object Or_CloseReason;
            /**
             * Cancel and close details are spread over Or_CancelTime, Order_CancelReason,
             * Or_CloseTime and Or_CloseReason. Each is set on its own, and none is filled from
             * another.
             */
            private String Or_CancelTime;
            private String Order_CancelReason;
            private String Order_Refund_State;
            /**
             * Stored as a String, while PayPrice is a double. The two are set separately and never
             * reconciled here.
             */
            private String OrderTo_PayPrice;
            /**
             * Or_Consignee1 and Or_ReceivePhone1 are independent of Or_Consignee and
             * Or_ReceivePhone, so writing one pair leaves the other pair unchanged.
             */
            private String Or_Consignee1;
            private String Or_ReceivePhone1;
            private String Order_State;
            private String Order_Beizhu;
            /**
             * An int, unlike the Object-typed IsSupplier, and the two are unrelated in this class.
             */
            private int Order_BeizhuIsSupplier;
            private String AddG_UserType;
            /**
             * MoudleType and Or_MoudleType are two distinct String fields with separate accessors,
             * and neither is copied into the other.
             */
            private String MoudleType;
            private String UserName;
            /**
             * PayTime is kept as an unparsed String.
             */
            private String PayTime;
            private double PayPrice;
            private String Order_Source;
            private double PintuanPrice;
            /**
             * Shares its name with DataBean's PintuanRecordID, but nothing here copies or checks
             * it, so an entry and its enclosing record can hold different values.
             */
            private int PintuanRecordID;
            /**
             * OGD_AdvancePayment1 and OGD_AdvancePayment are separate doubles, so setting one does
             * not update the other.
             */
            private double OGD_AdvancePayment1;
            private double OGD_ShouMaiPrice;
            private double OGD_AdvancePayment;
            private String OGD_GuigeName;
            private String OGD_PintuanPrice;
            private String OGD_GuigeType;
            /**
             * OrTo_AddGroupID and OrTo_ShangjiaID are plain ints with no link to DataBean's
             * PTTo_ShangjiaID, so matching them is left to callers.
             */
            private int OrTo_AddGroupID;
            private int OrTo_ShangjiaID;
            private String Or_GoodsClass;
            private Object Order_ColoseState;
            private Object Or_SuccessTime;
            private Object IsSupplier;
            private String Or_BuyersMessage;
            private String Or_MoudleType;
            /**
             * A String that callers compare by text, since no constants for its values are defined
             * here.
             */
            private String OGD_PaymentType;
            private String OGD_ShangjiaTitle;
            /**
             * An int stored as given and not computed from any list size.
             */
            private int OrderCount;
            private String NewOrderTime;
            /**
             * Lower-case address is a separate field from Or_ReceiveAddress and is reached through
             * getAddress and setAddress. Neither is filled from the other.
             */
            private String address;
            /**
             * TatolPrice and RemainingPayment are stored, not derived. With TatolPrice 100.0 and
             * OGD_AdvancePayment 30.0, RemainingPayment still reads 0.0 on a new instance until
             * setRemainingPayment is called.
             */
            private double TatolPrice;
            private double RemainingPayment;

            /**
             * OGD_MarketZDPrice is a double, while OGD_MarketZDPriceDW and OGD_MarketZDPriceDWID
             * are Strings. The three are set one by one, and nothing checks that they agree.
             */
            private double OGD_MarketZDPrice;
            private String OGD_MarketZDPriceDW;
            private String OGD_MarketZDPriceDWID;

            public double getOGD_MarketZDPrice() {
                return OGD_MarketZDPrice;
            }

            public void setOGD_MarketZDPrice(double OGD_MarketZDPrice) {
                this.OGD_MarketZDPrice = OGD_MarketZDPrice;
            }

            public String getOGD_MarketZDPriceDW() {
                return OGD_MarketZDPriceDW;
            }

            public void setOGD_MarketZDPriceDW(String OGD_MarketZDPriceDW) {
                this.OGD_MarketZDPriceDW = OGD_MarketZDPriceDW;
            }

            public String getOGD_MarketZDPriceDWID() {
                return OGD_MarketZDPriceDWID;
            }

            public void setOGD_MarketZDPriceDWID(String OGD_MarketZDPriceDWID) {
                this.OGD_MarketZDPriceDWID = OGD_MarketZDPriceDWID;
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

            public int getOrderTo_UserID() {
                return OrderTo_UserID;
            }

            public void setOrderTo_UserID(int OrderTo_UserID) {
                this.OrderTo_UserID = OrderTo_UserID;
            }

            public String getOr_Consignee() {
                return Or_Consignee;
            }

            public void setOr_Consignee(String Or_Consignee) {
                this.Or_Consignee = Or_Consignee;
            }

            public String getOr_ReceivePhone() {
                return Or_ReceivePhone;
            }

            public void setOr_ReceivePhone(String Or_ReceivePhone) {
                this.Or_ReceivePhone = Or_ReceivePhone;
            }

            public String getOr_ReceiveAddress() {
                return Or_ReceiveAddress;
            }

            public void setOr_ReceiveAddress(String Or_ReceiveAddress) {
                this.Or_ReceiveAddress = Or_ReceiveAddress;
            }

            public String getOr_ReceiveProCitCouID() {
                return Or_ReceiveProCitCouID;
            }

            public void setOr_ReceiveProCitCouID(String Or_ReceiveProCitCouID) {
                this.Or_ReceiveProCitCouID = Or_ReceiveProCitCouID;
            }

            public double getOr_DiscountPrice() {
                return Or_DiscountPrice;
            }

            public void setOr_DiscountPrice(double Or_DiscountPrice) {
                this.Or_DiscountPrice = Or_DiscountPrice;
            }

            public String getOr_CloseTime() {
                return Or_CloseTime;
            }

            public void setOr_CloseTime(String Or_CloseTime) {
                this.Or_CloseTime = Or_CloseTime;
            }

            public Object getOr_CloseReason() {
                return Or_CloseReason;
            }

            public void setOr_CloseReason(Object Or_CloseReason) {
                this.Or_CloseReason = Or_CloseReason;
            }

            public String getOr_CancelTime() {
                return Or_CancelTime;
            }

            public void setOr_CancelTime(String Or_CancelTime) {
                this.Or_CancelTime = Or_CancelTime;
            }

            public String getOrder_CancelReason() {
                return Order_CancelReason;
            }

            public void setOrder_CancelReason(String Order_CancelReason) {
                this.Order_CancelReason = Order_CancelReason;
            }

            public String getOrder_Refund_State() {
                return Order_Refund_State;
            }

            public void setOrder_Refund_State(String Order_Refund_State) {
                this.Order_Refund_State = Order_Refund_State;
            }

            public String getOrderTo_PayPrice() {
                return OrderTo_PayPrice;
            }

            public void setOrderTo_PayPrice(String OrderTo_PayPrice) {
                this.OrderTo_PayPrice = OrderTo_PayPrice;
            }

            public String getOr_Consignee1() {
                return Or_Consignee1;
            }

            public void setOr_Consignee1(String Or_Consignee1) {
                this.Or_Consignee1 = Or_Consignee1;
            }

            public String getOr_ReceivePhone1() {
                return Or_ReceivePhone1;
            }

            public void setOr_ReceivePhone1(String Or_ReceivePhone1) {
                this.Or_ReceivePhone1 = Or_ReceivePhone1;
            }

            public String getOrder_State() {
                return Order_State;
            }

            public void setOrder_State(String Order_State) {
                this.Order_State = Order_State;
            }

            public String getOrder_Beizhu() {
                return Order_Beizhu;
            }

            public void setOrder_Beizhu(String Order_Beizhu) {
                this.Order_Beizhu = Order_Beizhu;
            }

            public int getOrder_BeizhuIsSupplier() {
                return Order_BeizhuIsSupplier;
            }

            public void setOrder_BeizhuIsSupplier(int Order_BeizhuIsSupplier) {
                this.Order_BeizhuIsSupplier = Order_BeizhuIsSupplier;
            }

            public String getAddG_UserType() {
                return AddG_UserType;
            }

            public void setAddG_UserType(String AddG_UserType) {
                this.AddG_UserType = AddG_UserType;
            }

            public String getMoudleType() {
                return MoudleType;
            }

            public void setMoudleType(String MoudleType) {
                this.MoudleType = MoudleType;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public double getPayPrice() {
                return PayPrice;
            }

            public void setPayPrice(double PayPrice) {
                this.PayPrice = PayPrice;
            }

            public String getOrder_Source() {
                return Order_Source;
            }

            public void setOrder_Source(String Order_Source) {
                this.Order_Source = Order_Source;
            }

            public double getPintuanPrice() {
                return PintuanPrice;
            }

            public void setPintuanPrice(double PintuanPrice) {
                this.PintuanPrice = PintuanPrice;
            }

            public int getPintuanRecordID() {
                return PintuanRecordID;
            }

            public void setPintuanRecordID(int PintuanRecordID) {
                this.PintuanRecordID = PintuanRecordID;
            }

            public double getOGD_AdvancePayment1() {
                return OGD_AdvancePayment1;
            }

            public void setOGD_AdvancePayment1(double OGD_AdvancePayment1) {
                this.OGD_AdvancePayment1 = OGD_AdvancePayment1;
            }

            public double getOGD_ShouMaiPrice() {
                return OGD_ShouMaiPrice;
            }

            public void setOGD_ShouMaiPrice(double OGD_ShouMaiPrice) {
                this.OGD_ShouMaiPrice = OGD_ShouMaiPrice;
            }

            public double getOGD_AdvancePayment() {
                return OGD_AdvancePayment;
            }

            public void setOGD_AdvancePayment(double OGD_AdvancePayment) {
                this.OGD_AdvancePayment = OGD_AdvancePayment;
            }

            public String getOGD_GuigeName() {
                return OGD_GuigeName;
            }

            public void setOGD_GuigeName(String OGD_GuigeName) {
                this.OGD_GuigeName = OGD_GuigeName;
            }

            public String getOGD_PintuanPrice() {
                return OGD_PintuanPrice;
            }

            public void setOGD_PintuanPrice(String OGD_PintuanPrice) {
                this.OGD_PintuanPrice = OGD_PintuanPrice;
            }

            public String getOGD_GuigeType() {
                return OGD_GuigeType;
            }

            public void setOGD_GuigeType(String OGD_GuigeType) {
                this.OGD_GuigeType = OGD_GuigeType;
            }

            public int getOrTo_AddGroupID() {
                return OrTo_AddGroupID;
            }

            public void setOrTo_AddGroupID(int OrTo_AddGroupID) {
                this.OrTo_AddGroupID = OrTo_AddGroupID;
            }

            public int getOrTo_ShangjiaID() {
                return OrTo_ShangjiaID;
            }

            public void setOrTo_ShangjiaID(int OrTo_ShangjiaID) {
                this.OrTo_ShangjiaID = OrTo_ShangjiaID;
            }

            public String getOr_GoodsClass() {
                return Or_GoodsClass;
            }

            public void setOr_GoodsClass(String Or_GoodsClass) {
                this.Or_GoodsClass = Or_GoodsClass;
            }

            public Object getOrder_ColoseState() {
                return Order_ColoseState;
            }

            public void setOrder_ColoseState(Object Order_ColoseState) {
                this.Order_ColoseState = Order_ColoseState;
            }

            public Object getOr_SuccessTime() {
                return Or_SuccessTime;
            }

            public void setOr_SuccessTime(Object Or_SuccessTime) {
                this.Or_SuccessTime = Or_SuccessTime;
            }

            public Object getIsSupplier() {
                return IsSupplier;
            }

            public void setIsSupplier(Object IsSupplier) {
                this.IsSupplier = IsSupplier;
            }

            public String getOr_BuyersMessage() {
                return Or_BuyersMessage;
            }

            public void setOr_BuyersMessage(String Or_BuyersMessage) {
                this.Or_BuyersMessage = Or_BuyersMessage;
            }

            public String getOr_MoudleType() {
                return Or_MoudleType;
            }

            public void setOr_MoudleType(String Or_MoudleType) {
                this.Or_MoudleType = Or_MoudleType;
            }

            public String getOGD_PaymentType() {
                return OGD_PaymentType;
            }

            public void setOGD_PaymentType(String OGD_PaymentType) {
                this.OGD_PaymentType = OGD_PaymentType;
            }

            public String getOGD_ShangjiaTitle() {
                return OGD_ShangjiaTitle;
            }

            public void setOGD_ShangjiaTitle(String OGD_ShangjiaTitle) {
                this.OGD_ShangjiaTitle = OGD_ShangjiaTitle;
            }

            public int getOrderCount() {
                return OrderCount;
            }

            public void setOrderCount(int OrderCount) {
                this.OrderCount = OrderCount;
            }

            public String getNewOrderTime() {
                return NewOrderTime;
            }

            public void setNewOrderTime(String NewOrderTime) {
                this.NewOrderTime = NewOrderTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public double getTatolPrice() {
                return TatolPrice;
            }

            public void setTatolPrice(double TatolPrice) {
                this.TatolPrice = TatolPrice;
            }

            public double getRemainingPayment() {
                return RemainingPayment;
            }

            public void setRemainingPayment(double RemainingPayment) {
                this.RemainingPayment = RemainingPayment;
            }
        }
    }
}
