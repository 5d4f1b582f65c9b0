/*
 * Carries an int id, a closeOrUpdate String and an optional updatePrice String. The two
 * constructors differ only in whether updatePrice is set, and all three fields stay mutable
 * through setters.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity.eventbus;


public class RefreshOrderEvent {

    private int id;
    private String closeOrUpdate;
    private String updatePrice;

    /**
     * Leaves updatePrice null, so readers must null-check getUpdatePrice on events built this way.
     */
    public RefreshOrderEvent(int id, String closeOrUpdate) {
        this.id = id;
        this.closeOrUpdate = closeOrUpdate;
    }

    public RefreshOrderEvent(int id, String closeOrUpdate, String updatePrice) {
        this.id = id;
        this.closeOrUpdate = closeOrUpdate;
        this.updatePrice = updatePrice;
    }

    public String getUpdatePrice() {
        return updatePrice;
    }

    public void setUpdatePrice(String updatePrice) {
        this.updatePrice = updatePrice;
    }

    public String getCloseOrUpdate() {
        return closeOrUpdate;
    }

    public void setCloseOrUpdate(String closeOrUpdate) {
        this.closeOrUpdate = closeOrUpdate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
