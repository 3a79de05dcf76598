/*
 * Stand-in for ShareSDK's one-key share sheet (cn.sharesdk.onekeyshare.OnekeyShare; MobTech's share
 * service, on no registry): hands the title, text and URL to Android's share chooser
 * (Intent.ACTION_SEND), where the user picks the app to share with.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class OnekeyShare {

    private String title;
    private String text;
    private String url;

    /**
     * A ShareSDK platform name ("Wechat", ...) shares to that platform directly. Android's chooser
     * has no such names, so it always lets the user choose.
     */
    public void setPlatform(String platform) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The picture the share service would attach; a plain-text share carries the link only.
     */
    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            body.append(text);
        }
        if (!TextUtils.isEmpty(url)) {
            if (body.length() > 0) {
                body.append('\n');
            }
            body.append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
