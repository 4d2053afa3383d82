/*
 * Stand-in for com.lcw.library.imagepicker.ImagePicker of the ImagePicker library (not served):
 * the picker's settings, and start, which opens ImagePickerActivity for a result. The result
 * holds the chosen file paths under EXTRA_SELECT_IMAGES ("selectItems").
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    private static ImagePicker instance;

    String title;
    boolean showCamera;
    boolean showImage = true;
    boolean showVideo = true;
    boolean singleType;
    int maxCount = 1;
    ImageLoader imageLoader;
    private ArrayList<String> imagePaths;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Whether the first tile takes a photo with the camera. */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** Whether images and videos can't be chosen together. */
    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Paths shown as already chosen in the next start. */
    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        if (imagePaths != null) {
            intent.putStringArrayListExtra(EXTRA_SELECT_IMAGES, imagePaths);
            imagePaths = null;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
