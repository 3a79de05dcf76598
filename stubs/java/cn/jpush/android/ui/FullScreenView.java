/*
 * Stand-in for the JPush SDK's rich-push page container (cn.jpush.android.ui.FullScreenView; the
 * SDK's Android client is not served): the vertical root of jpush_webview_layout. The app calls
 * none of its members.
 */
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FullScreenView extends LinearLayout {

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
