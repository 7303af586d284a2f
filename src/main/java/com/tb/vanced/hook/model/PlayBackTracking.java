/*
 * Serializable bean of playback tracking values: a flush interval in seconds plus several string
 * fields, most of them tracking URLs. It has only plain getters and setters with no validation, so
 * strings stay null and the interval stays 0 until set. Whatever values are set are stored and
 * returned exactly as given.
 */
package com.tb.vanced.hook.model;

import java.io.Serializable;

public class PlayBackTracking implements Serializable {
    private String artUrl;
    private String androidCpn;
    private String delayPlayUrl;
    /**
     * Holds whole seconds as passed in; no unit conversion or range check is applied.
     */
    private int flushIntervalSeconds;

    private String qoeUrl;
    private String watchTimeUrl;
    private String placybackUrl;
    private String pTrackingUrl;

    public String getAndroidCpn() {
        return androidCpn;
    }

    public String getArtUrl() {
        return artUrl;
    }

    public String getDelayPlayUrl() {
        return delayPlayUrl;
    }

    public int getFlushIntervalSeconds() {
        return flushIntervalSeconds;
    }

    public String getPlacybackUrl() {
        return placybackUrl;
    }

    public String getQoeUrl() {
        return qoeUrl;
    }

    public String getWatchTimeUrl() {
        return watchTimeUrl;
    }

    public String getpTrackingUrl() {
        return pTrackingUrl;
    }

    public void setAndroidCpn(String androidCpn) {
        this.androidCpn = androidCpn;
    }

    public void setArtUrl(String artUrl) {
        this.artUrl = artUrl;
    }

    public void setDelayPlayUrl(String delayPlayUrl) {
        this.delayPlayUrl = delayPlayUrl;
    }

    public void setFlushIntervalSeconds(int flushIntervalSeconds) {
        this.flushIntervalSeconds = flushIntervalSeconds;
    }

    public void setPlacybackUrl(String placybackUrl) {
        this.placybackUrl = placybackUrl;
    }

    public void setQoeUrl(String qoeUrl) {
        this.qoeUrl = qoeUrl;
    }

    public void setWatchTimeUrl(String watchTimeUrl) {
        this.watchTimeUrl = watchTimeUrl;
    }

    public void setpTrackingUrl(String pTrackingUrl) {
        this.pTrackingUrl = pTrackingUrl;
    }

}
