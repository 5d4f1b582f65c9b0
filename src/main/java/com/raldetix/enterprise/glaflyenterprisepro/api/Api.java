/*
 * Holds the server base address and two full page addresses as public constants for other code to
 * read.
 */
package com.raldetix.enterprise.glaflyenterprisepro.api;

public class Api {
    //服务器地址
    public static final String SERVICE_ADDRESS = "https://www.appserver.example/";

    public static final String order_fight_rule = "http://appserver.example/w_site/AppShopFx/newWeishop/pintuanrules.html?AppTop_YNshow=no";
    public static final String vertification_order = "http://appserver.example/w_site/AppShopFx/newWeishop/hexiao.html?AppTop_YNshow=no";
}
