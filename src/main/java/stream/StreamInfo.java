package stream;

/**
 * What a stream lookup tells of a video; com.tb.vanced.hook.model.YoutubeStreamInfo is the one kind.
 */
public interface StreamInfo {
    String getTitle();

    String getAuthor();

    String getChannelId();

    String getThumbnail();

    long getViewCount();
}
