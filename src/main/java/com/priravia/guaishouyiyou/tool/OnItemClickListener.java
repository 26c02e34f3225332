/*
 * Callback for a list item click that passes the item's position and a name string.
 */
package com.priravia.guaishouyiyou.tool;

public interface OnItemClickListener {
    void onItemClick(int position, String name);
}
