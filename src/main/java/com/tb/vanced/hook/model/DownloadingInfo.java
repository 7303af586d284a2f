/*
 * Parcelable record of one download's state: video id, download id, bytes downloaded, total bytes
 * and an integer progress. writeToParcel writes the fields in a fixed order: string, then three
 * longs, then an int. The Parcel constructor and readFromParcel read them back in exactly that
 * order. CREATOR uses the constructor to rebuild instances. Progress is stored as given and is
 * never derived from the two sizes.
 */
package com.tb.vanced.hook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadingInfo implements Parcelable {
    private String videoId;
    private long downloadId;
    private long downloadSize;
    private long totalSize;
    private int downloadProgress;

    public DownloadingInfo(String videoId, long downloadId, long downloadSize, long totalSize, int downloadProgress) {
        this.videoId = videoId;
        this.downloadId = downloadId;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.downloadProgress = downloadProgress;
    }

    public long getDownloadId() {
        return this.downloadId;
    }

    public int getDownloadProgress() {
        return this.downloadProgress;
    }

    public long getDownloadSize() {
        return this.downloadSize;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public String getVideoId() {
        return this.videoId;
    }

    /**
     * Overwrites this instance in place; its read order must match writeToParcel field for field,
     * or later values shift into the wrong fields.
     */
    public void readFromParcel(Parcel parcel) {
        this.videoId = parcel.readString();
        this.downloadId = parcel.readLong();
        this.downloadSize = parcel.readLong();
        this.totalSize = parcel.readLong();
        this.downloadProgress = parcel.readInt();
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.videoId);
        parcel.writeLong(this.downloadId);
        parcel.writeLong(this.downloadSize);
        parcel.writeLong(this.totalSize);
        parcel.writeInt(this.downloadProgress);
    }

    /**
     * Used by CREATOR; it duplicates readFromParcel's read sequence.
     */
    public DownloadingInfo(Parcel parcel) {
        this.videoId = parcel.readString();
        this.downloadId = parcel.readLong();
        this.downloadSize = parcel.readLong();
        this.totalSize = parcel.readLong();
        this.downloadProgress = parcel.readInt();
    }

    /**
     * Android looks up this static field to rebuild instances; newArray only allocates empty
     * slots.
     */
    public static final Creator<DownloadingInfo> CREATOR = new Creator<DownloadingInfo>() {
        @Override
        public DownloadingInfo createFromParcel(Parcel parcel) {
            return new DownloadingInfo(parcel);
        }

        @Override
        public DownloadingInfo[] newArray(int size) {
            return new DownloadingInfo[size];
        }
    };
}
