/*
 * Converts dp to whole pixels using the display density and rounding half up; for example, 10dp at
 * density 2.75 gives 28.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.Context;

public class Dputils {
    public static int dp2pxConvertInt(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
