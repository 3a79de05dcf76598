/*
 * Wraps another tag handler so that img tags also become clickable. The wrapped handler runs
 * first. For an img tag, the image's source is then appended to a list owned by this handler, and
 * a click span recording its index is placed over the last character of the output. A click opens
 * ImageShowActivity with the list gathered so far and that index.
 */
package com.xy.four_u.widget.html;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.xy.four_u.ui.photo.show.ImageShowActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.sufficientlysecure.htmltextview.WrapperContentHandler;
import org.sufficientlysecure.htmltextview.WrapperTagHandler;
import org.xml.sax.XMLReader;

/**
 * 自定义span 点击事件
 */
public class HtmlTagHandlerImpl extends WrapperContentHandler {

    private Context context;

    /**
     * Image sources in the order their tags were handled. A span's position is its index in this
     * list, and the list itself is handed to the viewer on click.
     */
    private ArrayList<String> strings;

    public HtmlTagHandlerImpl(Context context, WrapperTagHandler wrapped) {
        super(wrapped);
        this.context = context;
        strings = new ArrayList<>();
    }

    @Override
    public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
        super.handleTag(opening, tag, output, xmlReader);
        if ("img".equals(tag.toLowerCase(Locale.getDefault()))) {
            final int len = output.length();

            // Only the last character is searched, because the wrapped handler is expected to have
            // just appended the image placeholder there with its ImageSpan.
            final ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
            String imgURL = images[0].getSource();

            strings.add(imgURL);
            // For example, the third image handled gets position 2 and is shown third in the
            // viewer.
            final int position = strings.size() - 1;

            output.setSpan(new ClickableImage(context, position), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private class ClickableImage extends ClickableSpan {

        private Context context;
        private int position;


        public ClickableImage(Context context, int position) {
            this.context = context;
            this.position = position;
        }

        @Override
        public void onClick(View widget) {

            Intent intent = new Intent(context, ImageShowActivity.class);
            // The live list is passed at click time, so a click made after more images have been
            // handled sends the longer list.
            intent.putStringArrayListExtra(ImageShowActivity.KEY_IMAGES, strings);
            intent.putExtra(ImageShowActivity.KEY_INDEX, position);
            context.startActivity(intent);
        }
    }
}
