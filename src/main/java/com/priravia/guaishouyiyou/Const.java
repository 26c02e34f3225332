/*
 * Shared status label strings for companion players, kept as constants.
 */
package com.priravia.guaishouyiyou;

/**
 * 常用语
 */
public class Const {
    //陪玩接单中
    public static final String THUG_STATUS_TAKING_ORDERS = "接单中";

    //陪玩空闲中
    public static final String THUG_STATUS_IDLE = "空闲中";

    /**
     * Prevents instantiation; use the static fields directly.
     */
    private Const() {}
}
