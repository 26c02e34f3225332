/*
 * Holds one order's detail as plain mutable fields with getters and setters, with no validation,
 * defaults or derived values. The top-level object groups a nested gamer record, a nested order
 * record, a product list and a list of lottery wins alongside several link and amount fields. Each
 * getter returns exactly what the matching setter last stored. Until a field is set, object and
 * list fields are null and numeric fields are zero.
 */
package com.priravia.guaishouyiyou.bean;

import java.util.List;

public class OrderDetailsBean {

    /**
     * Kept as an unchecked string; nothing here checks that it is a well-formed link.
     */
    private String lotteryLink;

    public String getLotteryLink() {
        return lotteryLink;
    }

    public void setLotteryLink(String lotteryLink) {
        this.lotteryLink = lotteryLink;
    }

    private String customerServiceLink;

    public String getCustomerServiceLink() {
        return customerServiceLink;
    }

    public void setCustomerServiceLink(String customerServiceLink) {
        this.customerServiceLink = customerServiceLink;
    }

    /**
     * Stays null until setGamer is called, so a chain such as getGamer().getGamerNickname() must
     * check for null first.
     */
    private GamerBean gamer;
    //服务费
    private String serviceFee;

    public GamerBean getGamer() {
        return gamer;
    }

    public void setGamer(GamerBean gamer) {
        this.gamer = gamer;
    }

    /**
     * The fee is a String rather than a number, so any arithmetic on it needs a parse that can
     * fail on empty or non-numeric text.
     */
    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Set independently of total and serviceFee; nothing in this class computes one from the
     * others.
     */
    private String gamerTotalIncome;

    public String getGamerTotalIncome() {
        return gamerTotalIncome;
    }

    public void setGamerTotalIncome(String gamerTotalIncome) {
        this.gamerTotalIncome = gamerTotalIncome;
    }

    /**
     * Null until set, like gamer; the status, times and tip fields live inside this nested object,
     * not on the outer one.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    //订单总金额
    private double total;

    /**
     * The only amount typed as double here; it reads 0.0 when never set, so zero cannot be told
     * apart from missing.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }


    //订单详情列表
    private List<OrderListBean.ListBean> product;


    /**
     * Returns the stored list reference itself, not a copy, so edits by the caller change this
     * object's list; null if never set. The element type is the ListBean class declared inside
     * OrderListBean, so product rows share that type.
     */
    public List<OrderListBean.ListBean> getProduct() {
        return product;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through here.
     */
    public void setProduct(List<OrderListBean.ListBean> product) {
        this.product = product;
    }

    //中奖列表
    private List<LotteryWinListBean> lotteryWinList;

    /**
     * Same reference semantics as getProduct: null when unset, shared rather than copied.
     */
    public List<LotteryWinListBean> getLotteryWinList() {
        return lotteryWinList;
    }

    public void setLotteryWinList(List<LotteryWinListBean> lotteryWinList) {
        this.lotteryWinList = lotteryWinList;
    }

    /**
     * Gamer fields are all Strings, including star and completionProofImages, so a numeric rating
     * or several image entries must be parsed by whoever reads them.
     */
    public static class GamerBean {

        private String gamerId;
        private String gamerNickname;
        private String gamerAvatar;
        private String completionProofImages;
        private String star;

        public String getGamerId() {
            return gamerId;
        }

        public void setGamerId(String gamerId) {
            this.gamerId = gamerId;
        }

        public String getGamerNickname() {
            return gamerNickname;
        }

        public void setGamerNickname(String gamerNickname) {
            this.gamerNickname = gamerNickname;
        }

        public String getGamerAvatar() {
            return gamerAvatar;
        }

        public void setGamerAvatar(String gamerAvatar) {
            this.gamerAvatar = gamerAvatar;
        }

        public String getCompletionProofImages() {
            return completionProofImages;
        }

        public void setCompletionProofImages(String completionProofImages) {
            this.completionProofImages = completionProofImages;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }
    }


    /**
     * Times, amounts and reasons are plain Strings stored as given, with no parsing or ordering
     * checks between them.
     */
    public static class OrderBean {
        /**
         * tipAmount : 打赏金额
         * tipServiceFee : 打赏服务费
         */

        private String createTime;
        private String gameInfo;
        private String orderSn;
        private String grabbedAt;
        private String payAt;
        private String finishAt;
        /**
         * Defaults to 0 when never set; this class attaches no meaning to any status value.
         */
        private int status;
        private String buyerRemark;
        private String gameRegionName;
        /**
         * Tip amount and tip fee are Strings, unlike the outer total, so combining them with total
         * needs a conversion.
         */
        private String tipAmount;
        private String tipServiceFee;

        /**
         * These three fields have no default and stay null unless set; nothing here ties them to a
         * particular status value.
         */
        private String rejectReason;
        private String rejectTime;
        private String payChannel;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getGameRegionName() {
            return gameRegionName;
        }

        public void setGameRegionName(String gameRegionName) {
            this.gameRegionName = gameRegionName;
        }

        public String getBuyerRemark() {
            return buyerRemark;
        }

        public void setBuyerRemark(String buyerRemark) {
            this.buyerRemark = buyerRemark;
        }

        public String getGameInfo() {
            return gameInfo;
        }

        public void setGameInfo(String gameInfo) {
            this.gameInfo = gameInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayAt() {
            return payAt;
        }

        public void setPayAt(String payAt) {
            this.payAt = payAt;
        }

        public String getGrabbedAt() {
            return grabbedAt;
        }

        public void setGrabbedAt(String grabbedAt) {
            this.grabbedAt = grabbedAt;
        }

        public String getFinishAt() {
            return finishAt;
        }

        public void setFinishAt(String finishAt) {
            this.finishAt = finishAt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTipAmount() {
            return tipAmount;
        }

        public void setTipAmount(String tipAmount) {
            this.tipAmount = tipAmount;
        }

        public String getTipServiceFee() {
            return tipServiceFee;
        }

        public void setTipServiceFee(String tipServiceFee) {
            this.tipServiceFee = tipServiceFee;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getRejectTime() {
            return rejectTime;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }
    }

    /**
     * One entry of the lottery win list; prizeQuantity and prizePrice are ints defaulting to 0,
     * while prizeName, prizeImage and createTime default to null.
     */
    public static class LotteryWinListBean {

        private int drawIndex; //刮卡
        private int prizeIndex; //奖项索引序号
        private String prizeName;  //奖项名称
        private int prizeQuantity; //奖品数量
        /**
         * Whole-number price, unlike the double total and the String amounts elsewhere in this
         * file.
         */
        private int prizePrice; //奖品价格
        private String prizeImage;  //奖品图片
        private String createTime;  //赢取抽奖时间

        public int getDrawIndex() {
            return drawIndex;
        }

        public void setDrawIndex(int drawIndex) {
            this.drawIndex = drawIndex;
        }

        public int getPrizeIndex() {
            return prizeIndex;
        }

        public void setPrizeIndex(int prizeIndex) {
            this.prizeIndex = prizeIndex;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public int getPrizeQuantity() {
            return prizeQuantity;
        }

        public void setPrizeQuantity(int prizeQuantity) {
            this.prizeQuantity = prizeQuantity;
        }

        public int getPrizePrice() {
            return prizePrice;
        }

        public void setPrizePrice(int prizePrice) {
            this.prizePrice = prizePrice;
        }

        public String getPrizeImage() {
            return prizeImage;
        }

        public void setPrizeImage(String prizeImage) {
            this.prizeImage = prizeImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
