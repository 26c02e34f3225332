/*
 * Splits on a literal separator, trims each piece and drops blank ones.
 */
package com.priravia.guaishouyiyou.tool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 安全分割字符串：null/空串返回空数组，并去掉空项
 */
public class SplitStringSafe {

    public static String[] safeSplit(String s, String separator) {
        if (s == null || s.trim().isEmpty()) {
            return new String[0];
        }
        List<String> result = new ArrayList<>();
        // Pattern.quote makes the separator literal, so "a| |b" split on "|" yields ["a", "b"].
        for (String item : s.split(Pattern.quote(separator))) {
            if (!item.trim().isEmpty()) {
                result.add(item.trim());
            }
        }
        return result.toArray(new String[0]);
    }
}
