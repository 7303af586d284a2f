/*
 * Lists content kinds such as audio, video, playlist, artist, album and radio, plus none and
 * home-section variants.
 */
package com.tb.vanced.hook.model;

public enum YoutubeMusicType {
  none,
  audio,
  small_audio,
  video,
  playlist,

  artist,
  home_youtube_artist,
  home_youtube_music_artist,
  home_rank_top,
  home_playlist,
  import_youtube_playlist,
  album,
  radio,
  big_radio,

  description
}
