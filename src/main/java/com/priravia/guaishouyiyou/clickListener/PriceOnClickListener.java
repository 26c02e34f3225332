/*
 * Single-method callback that hands a clicked price on as a double.
 */
package com.priravia.guaishouyiyou.clickListener;

public interface PriceOnClickListener {
    void onClick(double price);
}
