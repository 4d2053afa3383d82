/*
 * Stand-in for com.lcw.library.imagepicker.utils.ImageLoader of the ImagePicker library (not
 * served): how the picker draws the images; the app gives its own.
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    /** Shows the image file at imagePath in imageView. */
    void loadImage(ImageView imageView, String imagePath);

    /** Frees the cached images; called when the picker closes. */
    void clearMemoryCache();
}
