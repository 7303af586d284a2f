/*
 * Subtype of CardData with no members of its own; only its type differs.
 */
package com.tb.vanced.hook.model;

public class LocalAudioData extends CardData {

}
