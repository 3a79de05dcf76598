/*
 * Supplies drawables for images in HTML text shown in a TextView. getDrawable returns a
 * placeholder LevelListDrawable at once and starts an AsyncTask that downloads the image,
 * optionally re-encodes it as JPEG, and works out a scale factor. When the task finishes, it adds
 * the image as level 1 of that same drawable, resizes it, and sets the TextView's text again so
 * the layout picks up the new size. Image URLs are resolved against an optional base URI. The task
 * reaches the getter, the view, its resources and the placeholder only through weak references.
 */
package com.xy.four_u.widget.html;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.xy.four_u.R;
import com.xy.four_u.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URL;

/**
 * 支持自动适配显示
 */
public class XyHtmlHttpImageGetter implements Html.ImageGetter {
    private TextView container;
    private URI baseUri;
    private boolean matchParentWidth;
    private boolean compressImage = false;
    /**
     * JPEG quality handed to Bitmap.compress; it is used only when compressImage is true, and
     * Android accepts 0 to 100.
     */
    private int qualityImage = 50;
    private WeakReference<Context> mContext;

    public XyHtmlHttpImageGetter(TextView textView) {
        this.container = textView;
        this.matchParentWidth = false;
        this.mContext = new WeakReference<>(textView.getContext());
    }

    /**
     * A null baseUrl leaves baseUri null, so image sources must then be absolute URLs. A malformed
     * baseUrl makes URI.create throw an IllegalArgumentException here.
     */
    public XyHtmlHttpImageGetter(TextView textView, String baseUrl) {
        this.container = textView;
        this.mContext = new WeakReference<>(textView.getContext());

        if (baseUrl != null) {
            this.baseUri = URI.create(baseUrl);
        }
    }

    public XyHtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.mContext = new WeakReference<>(textView.getContext());

        this.matchParentWidth = matchParentWidth;
        if (baseUrl != null) {
            this.baseUri = URI.create(baseUrl);
        }
    }

    /**
     * Uses the default quality of 50.
     */
    public void enableCompressImage(boolean compress) {
        enableCompressImage(compress, 50);
    }

    public void enableCompressImage(boolean compress, int quality) {
        compressImage = compress;
        qualityImage = quality;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Level 0 holds the loading placeholder at its intrinsic size. The task later adds level 1
        // to this same object, which is why returning it lets the span show the image without
        // being replaced.
        LevelListDrawable d = new LevelListDrawable();
        Drawable empty = mContext.get().getResources().getDrawable(R.drawable.ic_loading_site);
        d.addLevel(0, 0, empty);
        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
        d.setLevel(0);

        // Each call starts its own task, and the compression settings are read now, so
        // enableCompressImage only affects images requested afterwards.
        new ImageGetterAsyncTask(d, this, container, matchParentWidth,
                compressImage, qualityImage, mContext.get().getResources().getDrawable(R.mipmap.ic_launcher)).execute(source);
        return d;
    }

    /**
     * Simple extension of BitmapDrawable that draws a replaceable inner drawable, if one is set.
     */
    public class UrlDrawable extends BitmapDrawable {
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    /**
     * AsyncTask to download an image asynchronously and scale it to its container.
     */
    private static class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {

        /**
         * Reference to the View which needs to be refresh once the image has been downloaded and resized. Weak Reference it so that we don't stop this
         * reference from being collected.
         */
        private final WeakReference<View> containerReference;

        /**
         * Reference back to the image getter so its text view can be refreshed and its base URI used. Weak reference because reference to an outer object.
         */
        private final WeakReference<XyHtmlHttpImageGetter> imageGetterReference;

        /**
         * Reference back to the original drawable object which is a placeholder. Weak reference so we can allow garbage collection of our old drawable if the
         * view recycles it.
         */
        private final WeakReference<LevelListDrawable> drawableReference;
        private final WeakReference<Resources> resources;
        /**
         * Set on the background thread by the fetch methods and read in onPostExecute to size the
         * placeholder's bounds. It stays 0 only when fetching fails, and then the result is null
         * and onPostExecute returns first.
         */
        private float scale;
        private boolean matchParentWidth;
        /**
         * Kept only for the warning logged when no drawable is produced.
         */
        private String source;
        private boolean compressImage = false;

        private int qualityImage = 50;

        private Drawable defaultDrawable;

        public ImageGetterAsyncTask(LevelListDrawable d, XyHtmlHttpImageGetter imageGetter, View container, boolean matchParentWidth,
                                    boolean compressImage, int qualityImage, Drawable defaultDrawable) {

            this.drawableReference = new WeakReference<>(d);
            this.imageGetterReference = new WeakReference<>(imageGetter);
            this.containerReference = new WeakReference<>(container);
            this.resources = new WeakReference<>(container.getResources());
            this.matchParentWidth = matchParentWidth;
            this.compressImage = compressImage;
            this.qualityImage = qualityImage;
            this.defaultDrawable = defaultDrawable;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            source = params[0];
            // If the resources were already collected, no download happens, and onPostExecute
            // leaves the placeholder in place.
            if (this.resources.get() != null) {
                String URL = params[0];
                if (compressImage) {
                    return fetchCompressedDrawable(this.resources.get(), URL);
                } else {
                    return fetchDrawable(this.resources.get(), URL);
                }
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Drawable result) {
            LogUtils.d("onPostExecute:" + result);
            // A failed download leaves level 0, the loading placeholder, on screen.
            if (result == null) {
                Log.w("HtmlTextView", "Drawable result is null! (source: " + source + ")");
                return;
            }
            LevelListDrawable mDrawable = drawableReference.get();
            if (mDrawable == null) {
                return;
            }
            mDrawable.addLevel(1, 1, result);
            // The span uses the LevelListDrawable's own bounds, so they are recomputed here. For
            // example, a 400x300 image in an 800-pixel-wide container gets scale 2.0 and bounds of
            // 800x600.
            mDrawable.setBounds(0, 0, (int) (result.getIntrinsicWidth() * scale), (int) (result.getIntrinsicHeight() * scale));
            mDrawable.setLevel(1);

            XyHtmlHttpImageGetter imageGetter = imageGetterReference.get();
            if (imageGetter == null) {
                return;
            }

            // Change the dimensions of the whole text
            CharSequence text = imageGetter.container.getText();
            // Setting the same text again makes the TextView lay it out anew, so the span takes up
            // the new bounds instead of the placeholder's size.
            imageGetter.container.setText(text);

            // redraw the image by invalidating the container
            imageGetter.container.postInvalidate();
        }

        public Drawable fetchDrawable(Resources res, String urlString) {
            try {
                InputStream is = fetch(urlString);
                // Decodes the stream directly. The scale depends on matchParentWidth, so without
                // it the image keeps its intrinsic size (scale 1).
                Drawable drawable = new BitmapDrawable(res, is);
                scale = this.getScale(drawable);
                drawable.setBounds(0,
                        0,
                        (int) (drawable.getIntrinsicWidth() * scale),
                        (int) (drawable.getIntrinsicHeight() * scale)
                );
                return drawable;
            } catch (Exception e) {
                return null;
            }
        }

        public Drawable fetchCompressedDrawable(Resources res, String urlString) {
            try {
                InputStream is = fetch(urlString);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(res, is);
                Bitmap bitmap = bitmapDrawable.getBitmap();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The bitmap is re-encoded as JPEG at the chosen quality and then decoded back, so
                // the drawable holds the lossy version. The original bitmap is recycled once its
                // bytes are written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, this.qualityImage, out);
                bitmap.recycle();
                is.close();
                bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
                out.close();
                // This path uses the Bitmap overload, which fits the container width whatever
                // matchParentWidth is set to.
                scale = this.getScale(bitmap);
                BitmapDrawable outDrawable = new BitmapDrawable(res, bitmap);
                outDrawable.setBounds(0,
                        0,
                        (int) (outDrawable.getIntrinsicWidth() * scale),
                        (int) (outDrawable.getIntrinsicHeight() * scale)
                );
                return outDrawable;

            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Scales to the container's current width and ignores matchParentWidth. It returns 1 if
         * the view was collected. For example, a 1080-pixel-wide container and a 540-pixel bitmap
         * give 2.0.
         */
        private float getScale(Bitmap source) {
            float scale = 1.0f;
            View container = containerReference.get();
            if (container == null) {
                return scale;
            }
            // resize to fit container width
            int maxWidth = container.getWidth();
            scale = maxWidth / (float) source.getWidth();
            return scale;
        }

        private float getScale(Drawable source) {
            float scale = 1.0f;
            View container = containerReference.get();
            // The image keeps its own size unless fitting the width was requested and the view
            // still exists.
            if (!this.matchParentWidth || container == null) {
                return scale;
            }
            // resize to fit container width
            int maxWidth = container.getWidth();
            scale = maxWidth / (float) source.getIntrinsicWidth();
            return scale;
        }

        /**
         * Opens a stream to the image URL, resolved against the base URI if one is set
         */
        private InputStream fetch(String urlString) throws IOException {
            XyHtmlHttpImageGetter mImageGetter = imageGetterReference.get();
            // If the getter was collected, there is no base URI to resolve against, so no
            // connection is opened.
            if (mImageGetter == null) {
                return null;
            }
            URL url;
            // A relative source such as img/x.png is resolved against the base URI's path. An
            // absolute source is used as it is.
            if (mImageGetter.baseUri != null) {
                url = mImageGetter.baseUri.resolve(urlString).toURL();
            } else {
                url = URI.create(urlString).toURL();
            }
            // The cast assumes that getContent returns a stream for image content. Any exception
            // it raises, including a failed cast or an IO error, is caught by both fetch methods,
            // which then return null.
            return (InputStream) url.getContent();
        }
    }
}
