/*
 * Pairs an int Number with a String ReasonContent; Number reads 0 and ReasonContent null until
 * their setters run.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

public class ReasonEntity {
    private int Number;
    private String ReasonContent;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getReasonContent() {
        return ReasonContent;
    }

    public void setReasonContent(String reasonContent) {
        ReasonContent = reasonContent;
    }
}
