package com.xy.four_u.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;

import com.xy.four_u.R;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * 竖屏播放器: the standard Jzvd player with the app's own controls (layout_video_normal); going
 * full screen keeps the screen upright instead of turning it to landscape.
 */
public class PortraitVideoPlayer extends JzvdStd {

    public PortraitVideoPlayer(Context context) {
        super(context);
    }

    public PortraitVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout must still hold the view ids that JzvdStd looks up.
        return R.layout.layout_video_normal;
    }

    @Override
    public void gotoFullscreen() {
        // A static Jzvd setting, so it stays in force for every player until something changes it;
        // it is set right before the call that reads it.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        super.gotoFullscreen();
    }
}
