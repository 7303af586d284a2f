/*
 * Carries a radio-style playlist: its id, its title, the CardData items loaded so far, and the
 * continuation and params strings that go with it. Every member is a plain getter or setter with
 * no validation. Each field stays null until its setter runs, and a setter may store null or an
 * empty list.
 */
package com.tb.vanced.hook.model;

import java.io.Serializable;
import java.util.List;

public class YoutubeMusicRadioPlaylistData implements Serializable {
    private List<CardData> cardDataList;

    private String continuation;


    private String params;

    private String playlistId;

    private String title;

    public List<CardData> getCardDataList() {
        return this.cardDataList;
    }

    public String getContinuation() {
        return this.continuation;
    }

    public String getParams() {
        return this.params;
    }

    public String getPlaylistId() {
        return this.playlistId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCardDataList(List<CardData> cardDataList) {
        this.cardDataList = cardDataList;
    }

    public void setContinuation(String continuation) {
        this.continuation = continuation;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
