/*
 * Adds a playlist id and a param string to CardData; both stay null until their setters are
 * called.
 */
package com.tb.vanced.hook.model;

public class RadioMusicData extends CardData {


    private String playlistId;
    private String param;

    public String getParam() {
        return param;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }
}
