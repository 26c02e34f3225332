/*
 * Tests DiscountCalculator.matchDiscountRule. The returned rule keeps the asked quantity and takes
 * the rate and gift of the largest threshold not above it, or rate 1.0 and no gift when nothing
 * applies.
 */
package com.priravia.guaishouyiyou.tool;

import static org.junit.Assert.assertEquals;

import com.priravia.guaishouyiyou.bean.DiscountRule;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DiscountCalculatorTest {
    /**
     * The thresholds are listed out of order (5, 2, 10), so a match cannot rely on list order.
     */
    private final List<DiscountRule> rules = Arrays.asList(
            new DiscountRule(5, 0.8, 1), new DiscountRule(2, 0.9, 0), new DiscountRule(10, 0.7, 3));

    private static void assertRule(DiscountRule rule, int quantity, double rate, int gift) {
        assertEquals(quantity, rule.getQuantity());
        // Delta 0 demands the exact rate.
        assertEquals(rate, rule.getDiscountRate(), 0);
        assertEquals(gift, rule.getGiftQuantity());
    }

    @Test
    public void quantityBetweenRulesTakesTheLowerRule() {
        // 7 lies between thresholds 5 and 10, so it takes 0.8 and one gift and still reports 7. A
        // quantity of exactly 5 takes the same rule.
        assertRule(DiscountCalculator.matchDiscountRule(7, rules), 7, 0.8, 1);
        assertRule(DiscountCalculator.matchDiscountRule(5, rules), 5, 0.8, 1);
    }

    @Test
    public void quantityAboveTheHighestTakesTheHighest() {
        assertRule(DiscountCalculator.matchDiscountRule(30, rules), 30, 0.7, 3);
    }

    @Test
    public void noMatchingRuleEmptyOrNullListGivesNoDiscount() {
        // 1 is below the smallest threshold of 2. An empty list and a null list fall back the same
        // way.
        assertRule(DiscountCalculator.matchDiscountRule(1, rules), 1, 1.0, 0);
        assertRule(DiscountCalculator.matchDiscountRule(3, Collections.emptyList()), 3, 1.0, 0);
        assertRule(DiscountCalculator.matchDiscountRule(3, null), 3, 1.0, 0);
    }
}
