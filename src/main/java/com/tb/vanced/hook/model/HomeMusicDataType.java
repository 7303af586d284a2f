/*
 * Fixed set of constants; reordering them changes each constant's ordinal().
 */
package com.tb.vanced.hook.model;

public enum HomeMusicDataType {
    none,
    favrite_music,
    playlist,
    guess_like,
    music_radio,
    youtube_artist,
    youtube_music_artist,
    youtube_music
}
