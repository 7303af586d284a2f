/*
 * Holds one video card's data on top of CardData, adding a duration, a raw view count and the
 * owning channel. Values arrive in one of three ways: the seven-argument constructor passes
 * everything to CardData, the nine-argument constructor sets fields one by one, and
 * updateFromStreamInfo later overwrites fields from a StreamInfo. setDurationInSeconds keeps three
 * duration forms in step, and getViewsCountStr turns the count into a short localized label.
 */
package com.tb.vanced.hook.model;

import stream.StreamInfo;

import android.content.Context;

import com.tb.vanced.hook.R;

import java.io.Serializable;
import java.time.Instant;

public class YouTubeVideo extends CardData implements Serializable {
    /**
     * -1 means the duration was never set, and only setDurationInSeconds replaces it.
     */
    private int durationInSeconds = -1;
    private String duration;

    private long viewsCountInt;


    private YouTubeChannel channel;

    public YouTubeVideo(String id, String title, String description, Long publishTimestamp,String thumbnailUrl,String channelId,boolean exact) {
        super(id, title, description, publishTimestamp,thumbnailUrl,channelId,exact);

    }

    public YouTubeChannel getChannel() {
        return channel;
    }

    public String getChannelName() {
        // Returns an empty string instead of null when no channel is set, so callers can show the
        // result directly.
        if (channel == null) return "";
        return channel.getTitle();
    }


    public String getDuration() {
        return duration;
    }

    public long getViewsCount() {
        return viewsCountInt;
    }

    /**
     * Picks a scale by magnitude and fills a localized pattern. For example, 2,500,000 is at least
     * 1e6 but below 1e9, so it gets the m pattern with 2.5f, while 999 comes back as plain digits.
     */
    public String getViewsCountStr(Context context) {
        if (viewsCountInt < 1000) {
            return String.valueOf(viewsCountInt);
        } else if (viewsCountInt < 1e6) {
            return String.format(context.getString(R.string.views_count_k), viewsCountInt / 1e3f);
        } else if (viewsCountInt < 1e9) {
            return String.format(context.getString(R.string.views_count_m), viewsCountInt / 1e6f);
        } else {
            return String.format(context.getString(R.string.views_count_g), viewsCountInt / 1e9f);
        }
    }


    public void setChannel(YouTubeChannel channel) {
        this.channel = channel;
    }

    public void setDurationInSeconds(int durationInSeconds) {
        // CardData gets milliseconds; this int product wraps around for durations above 2,147,483
        // seconds.
        setDurationTime(durationInSeconds * 1000);
        this.durationInSeconds = durationInSeconds;
        this.duration = VideoDuration.toHumanReadableString(durationInSeconds);
    }



    public void setViewsCountInt(long viewsCountInt) {
        this.viewsCountInt = viewsCountInt;
    }
    public void updateFromStreamInfo(StreamInfo info) {
        // Description, duration and publish time keep their earlier values; only these fields and
        // the channel are replaced.
        this.title = info.getTitle();
        this.thumbnailUrl = info.getThumbnail();
        this.channelId = info.getChannelId();
        this.viewsCountInt = info.getViewCount();
        // Builds a fresh channel from the stream's channel id and author, replacing any earlier
        // channel object.
        setChannel(new YouTubeChannel(info.getChannelId(), info.getAuthor()));
    }
    public YouTubeVideo(String id, String title, String description, long durationSeconds,
                        YouTubeChannel channel, long viewsCount, Instant uploadDate,boolean isExactPublishedTime,String thumbnailUrl) {

        this.id = id;
        this.title = title;
        this.description = description;
        // The long is narrowed to int before it is stored in the three duration forms.
        setDurationInSeconds((int)durationSeconds);
        // A negative count is ignored, so the view count stays at 0.
        if (viewsCount >= 0) this.viewsCountInt = viewsCount;
        // A null upload date leaves the publish timestamp unchanged.
        if (uploadDate != null) setPublishTimestamp(uploadDate.toEpochMilli());
        setPublishTimestampExact(isExactPublishedTime);
        this.thumbnailUrl = thumbnailUrl;
        setChannel(channel);
    }
}
