/*
 * Fixed set of screen sections, each paired with the label that CanGoStationPickerActivityBehavior
 * sends when logging a home-button tap.
 */
package com.sylerio.guacamole.behaviors;

public enum Section {
    LIVE("Live"),
    SCHEDULE("Schedule"),
    NEWS("News"),
    LOCALISATION("Localisation"),
    LEGAL("Legal"),
    WEB_PAGE("WebPage"),
    DOWNLOADS("Downloads"),
    MOOD("Mood"),
    PLAYLIST("Playlist"),
    MY_RADIO("MyRadio");

    /**
     * The text reported to analytics, which can differ in form from the constant name, for example
     * MY_RADIO reports "MyRadio".
     */
    public final String label;

    private Section(String label) {
        this.label = label;
    }
}
