/*
 * Builds a CardData entry from an id, title, description, publish timestamp and thumbnail URL by
 * assigning the fields it inherits.
 */
package com.tb.vanced.hook.model;

public class YouTubePlaylist extends CardData {

  public YouTubePlaylist(String id, String title, String description, Long publishTimestamp, String thumbnailUrl) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.publishTimestamp = publishTimestamp;
    this.thumbnailUrl = thumbnailUrl;
  }
}
