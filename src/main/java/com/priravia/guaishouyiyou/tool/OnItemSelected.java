package com.priravia.guaishouyiyou.tool;

/**
 * 选择回调，item 可能为 null（取消选择）
 */
public interface OnItemSelected<T> {
    void onItemSelect(T item);
}
