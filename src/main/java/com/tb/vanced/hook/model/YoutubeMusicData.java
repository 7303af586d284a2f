/*
 * Describes one section of a music page: a list of CardData items together with the section's
 * title, strapline, description, more-link text, and the query and params strings that belong to
 * it. Two enums give the kind of section and the kind of music. Flags mark a best-result section
 * and whether more items exist. The section can also hold a YoutubeMusicHomeItemAdapter. Every
 * member is a plain getter or setter with no checks, so each field holds exactly what its setter
 * last stored.
 */
package com.tb.vanced.hook.model;

import adapter.YoutubeMusicHomeItemAdapter;

import java.io.Serializable;
import java.util.List;

public class YoutubeMusicData implements Serializable {
    private List<CardData> contents;
    private HomeMusicDataType dataType;
    private String description;
    private String id;
    private String moreText;
    private YoutubeMusicType musicType;
    /**
     * Defaults to 1 until setNumPerColum changes it; the setter accepts any int, including zero or
     * a negative value.
     */
    private int numPerColum = 1;
    private String params;
    private String query;
    private String strapline;
    private String title;
    private boolean isBestResult;

    public List<CardData> getContents() {
        return this.contents;
    }

    public HomeMusicDataType getDataType() {
        return this.dataType;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getMoreText() {
        return this.moreText;
    }

    public YoutubeMusicType getMusicType() {
        return this.musicType;
    }

    public int getNumPerColum() {
        return this.numPerColum;
    }

    public String getParams() {
        return this.params;
    }

    public String getQuery() {
        return this.query;
    }

    public String getStrapline() {
        return this.strapline;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isBestResult() {
        return this.isBestResult;
    }

    /**
     * Reads the hasMore field declared near the end of the class; it stays false until setHasMore
     * is called.
     */
    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setBestResult(boolean bestResult) {
        this.isBestResult = bestResult;
    }

    public void setContents(List<CardData> contents) {
        this.contents = contents;
    }

    public void setDataType(HomeMusicDataType dataType) {
        this.dataType = dataType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setMusicType(YoutubeMusicType musicType) {
        this.musicType = musicType;
    }

    public void setNumPerColum(int numPerColum) {
        this.numPerColum = numPerColum;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setStrapline(String strapline) {
        this.strapline = strapline;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null until setYoutubeMusicHomeItemAdapter stores an adapter.
     */
    public YoutubeMusicHomeItemAdapter getYoutubeMusicHomeItemAdapter() {
        return this.youtubeMusicHomeItemAdapter;
    }

    public void setYoutubeMusicHomeItemAdapter(YoutubeMusicHomeItemAdapter youtubeMusicHomeItemAdapter) {
        this.youtubeMusicHomeItemAdapter = youtubeMusicHomeItemAdapter;
    }

    /**
     * These two fields are declared after the accessors; their position in the class does not
     * change how the methods above use them.
     */
    private boolean hasMore;
    private YoutubeMusicHomeItemAdapter youtubeMusicHomeItemAdapter;

}
