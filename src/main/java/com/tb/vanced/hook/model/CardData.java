/*
 * Serializable base data of a card, filled either through the full constructor or through the
 * no-argument one and the setters; subclasses reach the protected fields directly. Only some
 * fields have getters or setters, and durationTime and collect are left out of the constructor, so
 * they start as 0 and false.
 */
package com.tb.vanced.hook.model;

import java.io.Serializable;

/**
 * Base of every card the screens show and play: a video, a playlist, a radio or a local audio.
 */
public class CardData implements Serializable {
    protected String id;
    protected String title;
    protected String description;
    /**
     * Boxed so it can hold null when the constructor gets no timestamp.
     */
    protected Long publishTimestamp;
    protected String thumbnailUrl;
    protected String channelId;
    protected boolean publishTimestampExact;
    protected long durationTime;
    protected boolean collect;

    public CardData() {
    }

    public CardData(String id, String title, String description, Long publishTimestamp, String thumbnailUrl,
                    String channelId, boolean publishTimestampExact) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.publishTimestamp = publishTimestamp;
        this.thumbnailUrl = thumbnailUrl;
        this.channelId = channelId;
        this.publishTimestampExact = publishTimestampExact;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * The long is boxed into the Long field, so after this call the timestamp is never null.
     */
    public void setPublishTimestamp(long publishTimestamp) {
        this.publishTimestamp = publishTimestamp;
    }

    public void setPublishTimestampExact(boolean publishTimestampExact) {
        this.publishTimestampExact = publishTimestampExact;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
