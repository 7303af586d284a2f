/*
 * Carries one playlist's name, cover, type, track count and identifiers as a serializable, mutable
 * value object, and turns a stored integer code into a PlaylistType through a static switch.
 */
package com.tb.vanced.hook.model;

import java.io.Serializable;

public class PlaylistData implements Serializable {

  private String name;
  private String cover;
  private PlaylistType type;
  private int count;
  /**
   * Boxed Long, so it can be null; because the field is capitalised, the constructor and setId can
   * assign it without this.
   */
  private Long Id;
  private String pId;

  private int localId;

  public PlaylistData(Long id, int localId, String pId, String name, String cover,
      PlaylistType type, int count) {
    Id = id;
    this.localId = localId;
    this.pId = pId;
    this.name = name;
    this.cover = cover;
    this.type = type;
    this.count = count;
  }

  /**
   * The index order differs from the enum's declaration order: 0 gives LOCAL even though COLLECT
   * is declared first, so enum ordinals cannot stand in for this switch.
   */
  public static PlaylistType getPlaylistType(int index) {
    switch (index) {
      case 0:
        return PlaylistType.LOCAL;
      case 1:
        return PlaylistType.COLLECT;
      case 2:
        return PlaylistType.PLAYLIST;
      case 3:
        return PlaylistType.COLLECT_PLAYLIST;
      case 4:
        return PlaylistType.IMPORT_PLAYLIST;
      // Any index outside 0 to 4, negatives included, falls back to IMPORT_PLAYLIST, the same
      // result as 4.
      default:
        return PlaylistType.IMPORT_PLAYLIST;
    }
  }

  public int getCount() {
    return count;
  }

  public String getCover() {
    return cover;
  }

  public Long getId() {
    return Id;
  }

  public String getName() {
    return name;
  }

  public PlaylistType getType() {
    return type;
  }

  public String getpId() {
    return pId;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public void setId(Long id) {
    Id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setType(PlaylistType type) {
    this.type = type;
  }

  public void setpId(String pId) {
    this.pId = pId;
  }

  public enum PlaylistType {
    COLLECT, LOCAL, PLAYLIST, COLLECT_PLAYLIST, IMPORT_PLAYLIST, SEARCH_PLAYLIST, RECOMMEND_PLAYLIST, REMOTE_LINK_PLAYLIST,

  }
}
