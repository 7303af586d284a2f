/*
 * Serializable pair of a channel's id and title that cannot change after construction; only the
 * title has a getter.
 */
package com.tb.vanced.hook.model;

import java.io.Serializable;

public class YouTubeChannel implements Serializable {
    private final String id;
    private final String title;

    public YouTubeChannel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
