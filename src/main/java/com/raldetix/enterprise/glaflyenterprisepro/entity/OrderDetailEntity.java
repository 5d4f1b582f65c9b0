/*
 * Holds an order-detail response as plain mutable data: a status code, a message and a list of
 * ItmesBean entries, each of which carries its own list of PayItemsBean records. Nothing here
 * parses, validates or computes. Every accessor reads or writes one field, so values arrive only
 * through the setters and leave unchanged through the getters. Unset fields keep Java defaults:
 * null for references, 0 for the int fields and false for the boolean. Lists are stored and
 * returned as the same reference, so a caller that changes a returned list changes the entity's
 * contents.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import java.util.List;

public class OrderDetailEntity {

    /**
     * Defaults to 0 until setStatus is called; no range is enforced here, so callers decide which
     * codes count as success.
     */
    private int status;
    /**
     * Free text that travels with status; it may be null when never set.
     */
    private String msg;
    /**
     * May be null as well as empty, and getItmes returns this very list, so callers should check
     * for null before iterating.
     */
    private List<ItmesBean> itmes;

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

    public List<ItmesBean> getItmes() {
        return itmes;
    }

    public void setItmes(List<ItmesBean> itmes) {
        this.itmes = itmes;
    }

    /**
     * One entry of the itmes list. Almost every field is a String, including prices, counts and
     * times, so any arithmetic or comparison needs parsing first: Double.parseDouble("12.50")
     * gives 12.5, but a null value throws NullPointerException and an empty or non-numeric one
     * throws NumberFormatException. Only ProductProviderCompnayID and CompanyID are int and
     * Order_BeizhuIsSupplier is boolean, so those three can never be null and read as 0 or false
     * when unset.
     */
    public static class ItmesBean {

        private String ShangjiaID;
        private String ShangjiaTitle;
        private String Or_GoodsClass;
        private String DistributionState;
        private String Order_Refund_State;
        private String GuigeType;
        private String GuigeName;
        private String ShangjiaFMpic;
        /**
         * Held as text rather than a number, so "10" and "10.00" are unequal as Strings even
         * though both parse to the same value.
         */
        private String GoodsPrice;
        private String UtilPrice;
        /**
         * A count kept as a String; to use it as a quantity it must be parsed, e.g.
         * Integer.parseInt("3") gives 3 while "3.0" throws NumberFormatException.
         */
        private String GoodsOrderCount;
        private String AmountPayable;
        private String BuysMessage;
        private String SellerPhone;
        private String OrderNumber;
        private String Order_Beizhu;
        /**
         * OrderTime and CloseTime are plain Strings with no date handling here, so sorting them as
         * text matches time order only if every value uses the same fixed-width,
         * largest-unit-first format.
         */
        private String OrderTime;
        private String CloseTime;
        private String PaymentType;
        private String DistributorORSupplierName;
        private String GroupState;
        /**
         * Primitive int, so a missing value cannot be told apart from an actual 0.
         */
        private int ProductProviderCompnayID;
        private String UserNickname;
        /**
         * Primitive boolean read through isOrder_BeizhuIsSupplier; when never set it reads false.
         */
        private boolean Order_BeizhuIsSupplier;
        private String AdvancePayment;
        private String ContactChatID;
        private String XiaofeiEWMpic;
        private String YouhuiPrice;
        private String ReceiveName;
        private String ReceivePhone;
        private String ReceiveAddress;
        private int CompanyID;
        private String CompanyName;
        private String GoodsModuleName;
        private String SurplusOrderCount;
        private String OrderState;
        /**
         * Payment records for this entry; null until setPayItems is called, and shared by
         * reference with whoever passed the list in.
         */
        private List<PayItemsBean> PayItems;

        public String getUserNickname() {
            return UserNickname;
        }

        public void setUserNickname(String userNickname) {
            // The parameter differs from the field only in the case of its first letter, so the
            // bare name on the left is the field and needs no this qualifier.
            UserNickname = userNickname;
        }

        public boolean isOrder_BeizhuIsSupplier() {
            return Order_BeizhuIsSupplier;
        }

        public void setOrder_BeizhuIsSupplier(boolean order_BeizhuIsSupplier) {
            Order_BeizhuIsSupplier = order_BeizhuIsSupplier;
        }

        public int getProductProviderCompnayID() {
            return ProductProviderCompnayID;
        }

        public void setProductProviderCompnayID(int productProviderCompnayID) {
            ProductProviderCompnayID = productProviderCompnayID;
        }

        public String getDistributorORSupplierName() {
            return DistributorORSupplierName;
        }

        public void setDistributorORSupplierName(String distributorORSupplierName) {
            DistributorORSupplierName = distributorORSupplierName;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            // The parameter has the field's exact name and shadows it, so the this qualifier is
            // what makes the value reach the field; without it the parameter would be assigned to
            // itself and the field would keep its old value.
            this.OrderState = OrderState;
        }

        public String getReceiveName() {
            return ReceiveName;
        }

        public void setReceiveName(String ReceiveName) {
            this.ReceiveName = ReceiveName;
        }

        public String getReceivePhone() {
            return ReceivePhone;
        }

        public void setReceivePhone(String ReceivePhone) {
            this.ReceivePhone = ReceivePhone;
        }

        public String getReceiveAddress() {
            return ReceiveAddress;
        }

        public void setReceiveAddress(String ReceiveAddress) {
            this.ReceiveAddress = ReceiveAddress;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getGoodsModuleName() {
            return GoodsModuleName;
        }

        public void setGoodsModuleName(String GoodsModuleName) {
            this.GoodsModuleName = GoodsModuleName;
        }

        public String getOr_GoodsClass() {
            return Or_GoodsClass;
        }

        public void setOr_GoodsClass(String Or_GoodsClass) {
            this.Or_GoodsClass = Or_GoodsClass;
        }

        public String getDistributionState() {
            return DistributionState;
        }

        public void setDistributionState(String DistributionState) {
            this.DistributionState = DistributionState;
        }

        public String getOrder_Refund_State() {
            return Order_Refund_State;
        }

        public void setOrder_Refund_State(String Order_Refund_State) {
            this.Order_Refund_State = Order_Refund_State;
        }

        public String getSurplusOrderCount() {
            return SurplusOrderCount;
        }

        public void setSurplusOrderCount(String SurplusOrderCount) {
            this.SurplusOrderCount = SurplusOrderCount;
        }

        public String getShangjiaID() {
            return ShangjiaID;
        }

        public void setShangjiaID(String ShangjiaID) {
            this.ShangjiaID = ShangjiaID;
        }

        public String getShangjiaTitle() {
            return ShangjiaTitle;
        }

        public void setShangjiaTitle(String ShangjiaTitle) {
            this.ShangjiaTitle = ShangjiaTitle;
        }

        public String getGuigeType() {
            return GuigeType;
        }

        public void setGuigeType(String GuigeType) {
            this.GuigeType = GuigeType;
        }

        public String getGuigeName() {
            return GuigeName;
        }

        public void setGuigeName(String GuigeName) {
            this.GuigeName = GuigeName;
        }

        public String getShangjiaFMpic() {
            return ShangjiaFMpic;
        }

        public void setShangjiaFMpic(String ShangjiaFMpic) {
            this.ShangjiaFMpic = ShangjiaFMpic;
        }

        public String getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(String GoodsPrice) {
            this.GoodsPrice = GoodsPrice;
        }

        public String getUtilPrice() {
            return UtilPrice;
        }

        public void setUtilPrice(String UtilPrice) {
            this.UtilPrice = UtilPrice;
        }

        public String getAmountPayable() {
            return AmountPayable;
        }

        public void setAmountPayable(String AmountPayable) {
            this.AmountPayable = AmountPayable;
        }

        public String getGoodsOrderCount() {
            return GoodsOrderCount;
        }

        public void setGoodsOrderCount(String GoodsOrderCount) {
            this.GoodsOrderCount = GoodsOrderCount;
        }

        public String getBuysMessage() {
            return BuysMessage;
        }

        public void setBuysMessage(String BuysMessage) {
            this.BuysMessage = BuysMessage;
        }

        public String getSellerPhone() {
            return SellerPhone;
        }

        public void setSellerPhone(String SellerPhone) {
            this.SellerPhone = SellerPhone;
        }

        public String getContactChatID() {
            return ContactChatID;
        }

        public void setContactChatID(String ContactChatID) {
            this.ContactChatID = ContactChatID;
        }

        public String getYouhuiPrice() {
            return YouhuiPrice;
        }

        public void setYouhuiPrice(String YouhuiPrice) {
            this.YouhuiPrice = YouhuiPrice;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public String getOrder_Beizhu() {
            return Order_Beizhu;
        }

        public void setOrder_Beizhu(String Order_Beizhu) {
            this.Order_Beizhu = Order_Beizhu;
        }

        public String getXiaofeiEWMpic() {
            return XiaofeiEWMpic;
        }

        public void setXiaofeiEWMpic(String XiaofeiEWMpic) {
            this.XiaofeiEWMpic = XiaofeiEWMpic;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String OrderTime) {
            this.OrderTime = OrderTime;
        }

        public String getCloseTime() {
            return CloseTime;
        }

        public void setCloseTime(String CloseTime) {
            this.CloseTime = CloseTime;
        }

        public String getPaymentType() {
            return PaymentType;
        }

        public void setPaymentType(String PaymentType) {
            this.PaymentType = PaymentType;
        }

        public String getAdvancePayment() {
            return AdvancePayment;
        }

        public void setAdvancePayment(String AdvancePayment) {
            this.AdvancePayment = AdvancePayment;
        }

        public String getGroupState() {
            return GroupState;
        }

        public void setGroupState(String GroupState) {
            this.GroupState = GroupState;
        }

        public List<PayItemsBean> getPayItems() {
            return PayItems;
        }

        public void setPayItems(List<PayItemsBean> PayItems) {
            this.PayItems = PayItems;
        }

        /**
         * One payment record inside an entry's PayItems. Like the enclosing type it only stores
         * values, and PayMoney and PayTime are text that must be parsed before numeric or time
         * use.
         */
        public static class PayItemsBean {

            private String PayState;
            private String PaymMoneyType;
            private String PaymentMethod;
            private String PayLiushuihao;
            /**
             * Typed as Object, so its runtime type depends on whatever set it; check it with
             * instanceof before casting, since a wrong cast throws ClassCastException.
             */
            private Object RefundState;
            private String PayMoney;
            private String PayTime;
            /**
             * The wildcard leaves the element type open, so elements read back as Object and need
             * casting, and nothing but null can be added through this type.
             */
            private List<?> picitem;

            public String getPayState() {
                return PayState;
            }

            public void setPayState(String PayState) {
                this.PayState = PayState;
            }

            public String getPaymMoneyType() {
                return PaymMoneyType;
            }

            public void setPaymMoneyType(String PaymMoneyType) {
                this.PaymMoneyType = PaymMoneyType;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String PaymentMethod) {
                this.PaymentMethod = PaymentMethod;
            }

            public String getPayLiushuihao() {
                return PayLiushuihao;
            }

            public void setPayLiushuihao(String PayLiushuihao) {
                this.PayLiushuihao = PayLiushuihao;
            }

            public Object getRefundState() {
                return RefundState;
            }

            public void setRefundState(Object RefundState) {
                this.RefundState = RefundState;
            }

            public String getPayMoney() {
                return PayMoney;
            }

            public void setPayMoney(String PayMoney) {
                this.PayMoney = PayMoney;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public List<?> getPicitem() {
                return picitem;
            }

            /**
             * Accepts a list of any element type and keeps the same reference, which getPicitem
             * hands back unchanged.
             */
            public void setPicitem(List<?> picitem) {
                this.picitem = picitem;
            }
        }
    }
}
