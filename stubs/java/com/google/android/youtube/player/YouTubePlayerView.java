/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (a jar on no registry, and a
 * player service that can't be had here): an empty container where the player would sit. The app
 * calls none of its members.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
