/*
 * Pairs an order status code with a display name, and maps status codes to Chinese labels through
 * a static lookup.
 */
package com.priravia.guaishouyiyou.bean;

public class OrderClassBean {
    private String status;
    private String name;
    // 构造函数
    public OrderClassBean(String status,String name) {
        this.status = status;
        this.name=name;
    }
    // getter 和 setter
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Static and independent of any instance. "5" returns 已完成, and any code outside "1" to "9"
     * returns 未知. A null status throws NullPointerException, because switching on a String calls
     * its hashCode.
     */
    public static String getTextByStatus(String status) {
        switch (status) {
            case "1":
                return "待付款";
            case "2":
                return "待抽奖";
            case "3":
                return "待抢单";
            case "4":
                return "服务中";
            case "5":
                return "已完成";
            case "6":
                return "申请退款中";
            case "7":
                return "已退款";
            case "8":
                return "已取消";
            case "9":
                return "待结单";
            default:
                return "未知";
        }
    }
}
