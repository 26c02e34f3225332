/*
 * Picks the discount tier a purchase quantity reaches: rules are sorted by threshold, highest
 * first, and the first threshold not above the quantity supplies the rate and gift count.
 */
package com.priravia.guaishouyiyou.tool;

import com.priravia.guaishouyiyou.bean.DiscountRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DiscountCalculator {

    /**
     * 根据数量匹配折扣规则（核心方法）
     * @param quantity 购买数量
     * @param discountRules 折扣规则列表（方法内部会按数量降序排序）
     * @return 匹配的折扣规则（无匹配时返回无折扣规则）
     */
    public static DiscountRule matchDiscountRule(int quantity, List<DiscountRule> discountRules) {
        // ✅ 处理空规则
        if (discountRules == null || discountRules.isEmpty()) {
            return new DiscountRule(quantity, 1.0, 0);
        }

        // ✅ 创建递减排序的规则副本（避免修改原列表）
        List<DiscountRule> sortedRules = new ArrayList<>(discountRules);
        // Descending order makes the largest reached threshold win; Collections.sort is stable, so
        // equal thresholds keep their input order and the earlier one is chosen.
        Collections.sort(sortedRules, new Comparator<DiscountRule>() {
            @Override
            public int compare(DiscountRule o1, DiscountRule o2) {
                return Integer.compare(o2.getQuantity(), o1.getQuantity());
            }
        });

        // ✅ 查找第一个匹配的规则（数量 >= 规则数量）
        for (DiscountRule rule : sortedRules) {
            // Example: thresholds 10 and 5 with quantity 7 skip 10, match 5 and return that rule's
            // rate with quantity 7; quantity 3 matches neither and falls through.
            if (quantity >= rule.getQuantity()) {
                // ✅ 返回新规则实例（避免修改原始规则）
                return new DiscountRule(quantity,
                        rule.getDiscountRate(),
                        rule.getGiftQuantity());
            }
        }
        //✅ 没有匹配的折扣规则
        return new DiscountRule(quantity, 1.0, 0);
    }
}
