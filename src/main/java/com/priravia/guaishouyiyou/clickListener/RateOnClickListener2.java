package com.priravia.guaishouyiyou.clickListener;

public interface RateOnClickListener2 {
    void onClick(double rate);
}
