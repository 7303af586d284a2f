/*
 * Serializable holder for one artist entry with name, key, optional country name, numeric id,
 * display texts and image references. The three constructors fill different subsets. The
 * name-and-key form leaves every other field unset. The four-argument form adds an id and a
 * thumbnail URL. The six-argument form uses drawable resource ids for the icon and covers. Fields
 * a constructor skips stay 0 or null until a setter fills them.
 */
package com.tb.vanced.hook.model;

import java.io.Serializable;

public class ArtistData implements Serializable {

    /**
     * Resource ids are 0 when unset, because only the six-argument constructor assigns them.
     */
    private int iconResId;
    private int playlistCoverResId;
    private int listCoverResId;
    private String name;
    private String countryNanme;
    private String key;

    private int id;
    private String title;
    private String subtitle;
    private String thumbnailUrl;

    /**
     * id stays 0, and the title, subtitle and thumbnail stay null.
     */
    public ArtistData(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getCountryNanme() {
        return countryNanme;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getListCoverResId() {
        return listCoverResId;
    }

    public String getName() {
        return name;
    }

    public int getPlaylistCoverResId() {
        return playlistCoverResId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCountryNanme(String countryNanme) {
        this.countryNanme = countryNanme;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setListCoverResId(int listCoverResId) {
        this.listCoverResId = listCoverResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaylistCoverResId(int playlistCoverResId) {
        this.playlistCoverResId = playlistCoverResId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Resource ids stay 0 here, so callers see a URL-based entry.
     */
    public ArtistData(int id, String name, String key, String thumbnailUrl) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * thumbnailUrl stays null here; images come only from resource ids.
     */
    public ArtistData(int id, String name, int iconResId, String key, int listCoverResId, int playlistCoverResId) {
        this.id = id;
        this.name = name;
        this.iconResId = iconResId;
        this.key = key;
        this.listCoverResId = listCoverResId;
        this.playlistCoverResId = playlistCoverResId;
    }
}
