/*
 * Holds a single entry with an id, a gameId and a serverName, all Strings set and read through
 * plain accessors with no validation or relation checks.
 */
package com.priravia.guaishouyiyou.bean;

public class OrderTypeListBean {

    private String id;
    private String gameId;
    private String serverName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
