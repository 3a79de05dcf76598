/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView, which no registry serves: the app only
 * inflates it as the image of a photo page (layout_item_photo) and calls none of its members, so
 * a plain image view that fits the photo in its bounds does the job.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No pinch or double-tap zoom here, unlike PhotoView.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
