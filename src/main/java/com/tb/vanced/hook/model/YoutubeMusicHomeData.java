/*
 * Holds one page of music sections plus the continuation string that came with it. Both are plain
 * fields with no checks, and either can be null until it is set.
 */
package com.tb.vanced.hook.model;

import java.io.Serializable;
import java.util.List;

public class YoutubeMusicHomeData implements Serializable {

   private List<YoutubeMusicData> contents;

   private String continuation;

    public List<YoutubeMusicData> getContents() {
        return this.contents;
    }

    public String getContinuation() {
        return this.continuation;
    }

    public void setContents(List<YoutubeMusicData> contents) {
        this.contents = contents;
    }

    public void setContinuation(String continuation) {
        this.continuation = continuation;
    }

}
