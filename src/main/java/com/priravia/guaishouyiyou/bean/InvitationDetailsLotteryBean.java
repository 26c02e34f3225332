/*
 * Plain holder for one draw result: a win flag, draw and prize indexes, the prize type, name and
 * cover, and a message. Each has a setter and a getter, and there is no other logic.
 */
package com.priravia.guaishouyiyou.bean;

public class InvitationDetailsLotteryBean {
    private boolean win;
    /**
     * The indexes are Strings, so using them as positions needs Integer.parseInt, which throws on
     * null or non-numeric text.
     */
    private String drawIndex;
    private String prizeIndex;
    private String prizeType;
    private String prizeName;
    private String prizeCover;
    private String message;

    public void setWin(boolean win) {
        this.win = win;
    }

    /**
     * win defaults to false, so an object whose win was never set reads as a loss.
     */
    public boolean getWin() {
        return win;
    }

    public void setDrawIndex(String drawIndex) {
        this.drawIndex = drawIndex;
    }

    public String getDrawIndex() {
        return drawIndex;
    }

    public void setPrizeIndex(String prizeIndex) {
        this.prizeIndex = prizeIndex;
    }

    public String getPrizeIndex() {
        return prizeIndex;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeCover(String prizeCover) {
        this.prizeCover = prizeCover;
    }

    public String getPrizeCover() {
        return prizeCover;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }


}
