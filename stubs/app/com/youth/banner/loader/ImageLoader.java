// Stand-in for the youth banner 1.x API (com.youth.banner; the served 2.x lacks loader.ImageLoader): the app's image loader hook.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** The app loads each page's image (a URL, a resource id, ...) into the page's ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
