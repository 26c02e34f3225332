package com.priravia.guaishouyiyou.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleCalcUtil {
    // 默认的运算精度类型，设置为保留小数点后2位，且采用四舍五入的方式进行舍入。
    private static final int DEFAULT_SCALE = 2;

    /**
     * 精确相加两个double类型数据。
     * @param d1 第一个double类型数据
     * @param d2 第二个double类型数据
     * @return 返回两个数据相加的结果，保留小数点后2位。
     */
    public static double add(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).add(new BigDecimal(Double.toString(d2))).setScale(DEFAULT_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 精确相减两个double类型数据。
     * @param d1 第一个double类型数据
     * @param d2 第二个double类型数据
     * @return 返回两个数据相减的结果，保留小数点后2位。
     */
    public static double subtract(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).setScale(DEFAULT_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 精确相乘两个double类型数据。
     * @param d1 第一个double类型数据
     * @param d2 第二个double类型数据
     * @return 返回两个数据相乘的结果，保留小数点后2位。
     */
    public static double multiply(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).setScale(DEFAULT_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 精确相除两个double类型数据，默认保留小数点后2位。
     * @param d1 第一个double类型数据
     * @param d2 第二个double类型数据
     * @return 返回两个数据相除的结果，保留小数点后2位。
     */
    public static double divide(double d1, double d2) {
        return divide(d1, d2, DEFAULT_SCALE);
    }

    /**
     * 精确相除两个double类型数据，可以指定小数点后的精度。
     * @param d1 被除数，第一个double类型数据
     * @param d2 除数，第二个double类型数据
     * @param scale 精确到小数点后几位
     * @return 返回两个数据相除的结果，精确到指定的小数点后scale位。
     */
    public static double divide(double d1, double d2, int scale) {
        // 如果scale小于0，抛出非法参数异常。
        if (scale < 0) {
            throw new IllegalArgumentException("小数位数不能为负数");
        }
        return new BigDecimal(Double.toString(d1)).divide(new BigDecimal(Double.toString(d2)), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
