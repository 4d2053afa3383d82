/*
 * Loads each picker tile from its path with Glide, scaled to fill and cropped.
 */
package com.example.yunhuokuaiche.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.base.MyApp;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Draws the image picker's tiles with Glide.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application context from MyApp, so clearing the cache needs no view.
        Glide.get(MyApp.getContext()).clearMemory();
    }
}
