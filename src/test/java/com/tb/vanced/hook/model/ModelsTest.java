/*
 * Exercises the model classes: duration and view-count text on YouTubeVideo, the integer-to-type
 * mapping of PlaylistData, Parcel round trips for DownloadingInfo and DynamicProduct, and copying
 * YoutubeStreamInfo fields into a video.
 */
package com.tb.vanced.hook.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;

import com.tb.vanced.hook.purcharse.model.DynamicProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    private static YouTubeVideo video() {
        return new YouTubeVideo("v1", "Song", "About", 0, null, -1, null, false, "http://thumb");
    }

    @Test
    public void videoGivesDurationText() {
        YouTubeVideo video = video();
        // 125 s is 2 min 5 s, shown as m:ss with the seconds zero-padded.
        video.setDurationInSeconds(125);
        assertEquals("2:05", video.getDuration());
        // 3 h 7 s is 10807 s; from an hour up the form is h:mm:ss, giving 3:00:07.
        video.setDurationInSeconds(3 * 3600 + 7);
        assertEquals("3:00:07", video.getDuration());
    }

    @Test
    public void videoGivesViewCountText() {
        Context context = RuntimeEnvironment.getApplication();
        YouTubeVideo video = video();
        // 999 prints as is, 1500 is 1.5K and 2,500,000 is 2.5M, each with one decimal.
        video.setViewsCountInt(999);
        assertEquals("999", video.getViewsCountStr(context));
        video.setViewsCountInt(1500);
        assertEquals("1.5K", video.getViewsCountStr(context));
        video.setViewsCountInt(2_500_000);
        assertEquals("2.5M", video.getViewsCountStr(context));
        // Three billion exceeds the int range, so the setter must take a long; an exact billion
        // multiple still keeps its decimal, 3.0B.
        video.setViewsCountInt(3_000_000_000L);
        assertEquals("3.0B", video.getViewsCountStr(context));
    }

    @Test
    public void playlistTypeFollowsTheFixedNumbers() {
        // 0 gives LOCAL and 1 gives COLLECT, while 4 and the negative -3 both give
        // IMPORT_PLAYLIST.
        assertEquals(PlaylistData.PlaylistType.LOCAL, PlaylistData.getPlaylistType(0));
        assertEquals(PlaylistData.PlaylistType.COLLECT, PlaylistData.getPlaylistType(1));
        assertEquals(PlaylistData.PlaylistType.IMPORT_PLAYLIST, PlaylistData.getPlaylistType(4));
        assertEquals(PlaylistData.PlaylistType.IMPORT_PLAYLIST, PlaylistData.getPlaylistType(-3));
    }

    @Test
    public void parcelsComeBackEqual() {
        Parcel parcel = Parcel.obtain();
        // One parcel carries a DownloadingInfo followed by two raw strings, so reading the
        // DownloadingInfo must consume exactly its own fields, or the DynamicProduct read next
        // would start at the wrong place.
        new DownloadingInfo("v1", 7L, 300L, 900L, 33).writeToParcel(parcel, 0);
        parcel.writeString("pro_month");
        parcel.writeString("subs");
        // The read position is rewound to 0 before reading back what was written.
        parcel.setDataPosition(0);
        DownloadingInfo info = DownloadingInfo.CREATOR.createFromParcel(parcel);
        assertEquals("v1", info.getVideoId());
        assertEquals(7L, info.getDownloadId());
        assertEquals(300L, info.getDownloadSize());
        assertEquals(900L, info.getTotalSize());
        assertEquals(33, info.getDownloadProgress());
        DynamicProduct product = DynamicProduct.CREATOR.createFromParcel(parcel);
        // Writing the product to a second parcel and reading it back checks that its write order
        // matches its read order: product id, then type.
        Parcel again = Parcel.obtain();
        product.writeToParcel(again, 0);
        again.setDataPosition(0);
        DynamicProduct copy = DynamicProduct.CREATOR.createFromParcel(again);
        assertEquals("pro_month", copy.productId);
        assertEquals("subs", copy.productType);
        parcel.recycle();
        again.recycle();
    }

    @Test
    public void streamInfoFillsTheVideo() {
        YoutubeStreamInfo info = new YoutubeStreamInfo();
        info.setTitle("Live");
        info.setAuthor("Band");
        info.setChannelId("c9");
        info.setThumbnail("http://t/9");
        info.setViewCount(42);
        YouTubeVideo video = video();
        // Title, author as channel name, thumbnail and view count are copied from the stream info;
        // the channel id is set but not checked.
        video.updateFromStreamInfo(info);
        assertEquals("Live", video.getTitle());
        assertEquals("Band", video.getChannelName());
        assertEquals("http://t/9", video.getThumbnailUrl());
        assertEquals(42, video.getViewsCount());
    }
}
