/*
 * Implements StreamInfo as a mutable bean holding the data for one resolved stream: play URL and
 * expiry time, title, author, channel id, thumbnail, view count, and tracking data.
 * YouTubeVideo.updateFromStreamInfo reads the title, thumbnail, channel id, view count and author
 * from a StreamInfo such as this one to refresh a video card.
 */
package com.tb.vanced.hook.model;

import stream.StreamInfo;

public class YoutubeStreamInfo implements StreamInfo {
    private String author;
    private String channelId;
    /**
     * Stored as given; nothing here compares it with the clock, so its unit and meaning are set by
     * the code that writes and reads it.
     */
    private long expireTime;
    private PlayBackTracking playBackTracking;
    private String playUrl;
    private String thumbnail;
    private String title;
    /**
     * Starts as an empty string rather than null, so getTrackingParams returns non-null until
     * setTrackingParams is given null.
     */
    private String trackingParams = "";
    private long viewCount;

    public String getAuthor() {
        return this.author;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public PlayBackTracking getPlayBackTracking() {
        return this.playBackTracking;
    }

    public String getPlayUrl() {
        return this.playUrl;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTrackingParams() {
        return this.trackingParams;
    }

    public long getViewCount() {
        return this.viewCount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPlayBackTracking(PlayBackTracking playBackTracking) {
        this.playBackTracking = playBackTracking;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingParams(String trackingParams) {
        this.trackingParams = trackingParams;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

}
