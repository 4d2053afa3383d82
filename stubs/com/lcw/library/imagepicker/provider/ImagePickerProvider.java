/*
 * Stand-in for com.lcw.library.imagepicker.provider.ImagePickerProvider of the ImagePicker
 * library (not served): the FileProvider through which camera apps write photos. Declared in the
 * manifest under the authority getFileProviderName gives, with the paths in
 * res/xml/stubs_file_paths.xml.
 */
package com.lcw.library.imagepicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
