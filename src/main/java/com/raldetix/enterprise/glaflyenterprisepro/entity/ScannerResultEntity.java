/*
 * Plain holder for the order id and three company ids read from an order's code, with getters and
 * setters only. A JSON mapper that fills fields by name, as Gson does, needs keys spelled exactly
 * as these fields. Any key missing from the code leaves its field null.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

/**
 * The JSON an order's code carries: the order and the companies allowed to see it. Ids are text.
 */
public class ScannerResultEntity {
    private String OrderID;
    private String SupplierCompanyID;
    private String DistributorCompanyID;
    /**
     * Null whenever the code carries no such key.
     */
    private String AddGoodsSupplierCompanyID;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getSupplierCompanyID() {
        return SupplierCompanyID;
    }

    public void setSupplierCompanyID(String SupplierCompanyID) {
        this.SupplierCompanyID = SupplierCompanyID;
    }

    public String getDistributorCompanyID() {
        return DistributorCompanyID;
    }

    public void setDistributorCompanyID(String DistributorCompanyID) {
        this.DistributorCompanyID = DistributorCompanyID;
    }

    public String getAddGoodsSupplierCompanyID() {
        return AddGoodsSupplierCompanyID;
    }

    public void setAddGoodsSupplierCompanyID(String AddGoodsSupplierCompanyID) {
        this.AddGoodsSupplierCompanyID = AddGoodsSupplierCompanyID;
    }
}
