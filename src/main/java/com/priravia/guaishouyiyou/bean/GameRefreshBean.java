/*
 * Pairs a HomeBean.GamesBean with an int type, both given to the constructor and replaceable by
 * setters. Nothing here interprets type, so the code that reads the object decides what each value
 * means.
 */
package com.priravia.guaishouyiyou.bean;

public class GameRefreshBean {


    HomeBean.GamesBean gamesBean;

    int type;

    public HomeBean.GamesBean getGamesBean() {
        return gamesBean;
    }

    public void setGamesBean(HomeBean.GamesBean gamesBean) {
        this.gamesBean = gamesBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GameRefreshBean(HomeBean.GamesBean gamesBean, int type) {
        this.gamesBean = gamesBean;
        this.type = type;
    }


}
