/*
 * Callback that passes a single float rate to the implementer's onClick.
 */
package com.priravia.guaishouyiyou.clickListener;

public interface RateOnClickListener {
    void onClick(float rate);
}
