/*
 * Holds one player's profile as plain fields with accessors. The level name sits one object deep,
 * in PlayerLevelVOBean.
 */
package com.priravia.guaishouyiyou.bean;

public class GamerInfoBean {

    private PlayerLevelVOBean playerLevelVO;
    private String avatar;
    /**
     * serviceStatus is an int code that defaults to 0 when never set.
     */
    private int serviceStatus;
    private String nickname;
    /**
     * rating is a float that defaults to 0 when never set.
     */
    private float rating;
    private String description;
    /**
     * imgs is a single string, not a list, so any splitting into separate images is left to the
     * caller.
     */
    private String imgs;

    /**
     * This can be null, so getPlayerLevelVO().getLevelName() needs a check first.
     */
    public PlayerLevelVOBean getPlayerLevelVO() {
        return playerLevelVO;
    }

    public void setPlayerLevelVO(PlayerLevelVOBean playerLevelVO) {
        this.playerLevelVO = playerLevelVO;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public static class PlayerLevelVOBean {

        private String levelName;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
