/*
 * Stand-in for the picker screen of the ImagePicker library (not served). Shows the device's
 * images (and videos, when asked) from MediaStore, newest first, in a grid (id android.R.id.list),
 * drawn by the app's ImageLoader; the first tile takes a photo when the camera is shown. Tapping
 * a tile chooses or un-chooses it, up to the maximum count (with single type, images and videos
 * can't be mixed). The confirm button (id android.R.id.button1) finishes with RESULT_OK and the
 * chosen paths under "selectItems"; a photo taken is chosen and returned at once. Back returns
 * nothing. Under Robolectric a test gives the images through a provider for the "media" authority.
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lcw.library.imagepicker.provider.ImagePickerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private static final int COLUMNS = 4;
    private static final int REQUEST_CAMERA = 1;

    private final List<Media> media = new ArrayList<>();
    private ArrayList<String> selected;
    private ImagePicker picker;
    private BaseAdapter adapter;
    private Button confirm;
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        ArrayList<String> chosen = getIntent().getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        selected = chosen != null ? new ArrayList<>(chosen) : new ArrayList<>();
        // Media is read synchronously on the main thread in this stub, before the screen is built;
        // the library scans in the background and fills the grid when the scan ends.
        if (picker.showImage) {
            load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (picker.showVideo) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        // All images and videos go into one grid, newest first; the library also groups them by
        // folder and offers a folder chooser, which this stub leaves out.
        Collections.sort(media, (a, b) -> Long.compare(b.added, a.added));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(picker.title);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        // The confirm button and the grid carry platform ids in this stub, while the library's
        // screen uses ids from its own layout.
        confirm.setId(android.R.id.button1);
        confirm.setOnClickListener(v -> finishWith(selected));
        bar.addView(confirm);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(COLUMNS);
        adapter = new TileAdapter();
        grid.setAdapter(adapter);
        // A tap anywhere on a tile toggles its selection here; in the library a tap on the image
        // opens a preview, and selection is toggled through the tile's check mark.
        grid.setOnItemClickListener((parent, view, position, id) -> onTile(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        refresh();
    }

    private void load(Uri uri, boolean video) {
        Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            int path = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int added = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
            while (cursor.moveToNext()) {
                media.add(new Media(cursor.getString(path), video, added < 0 ? 0 : cursor.getLong(added)));
            }
        } finally {
            cursor.close();
        }
    }

    private void onTile(int position) {
        if (picker.showCamera && position == 0) {
            takePhoto();
            return;
        }
        Media item = media.get(picker.showCamera ? position - 1 : position);
        if (selected.remove(item.path)) {
            refresh();
        } else if (selected.size() >= picker.maxCount) {
            Toast.makeText(this, "最多只能选择" + picker.maxCount + "项", Toast.LENGTH_SHORT).show();
        } else if (picker.singleType && !selected.isEmpty() && isVideo(selected.get(0)) != item.video) {
            Toast.makeText(this, "图片和视频不能同时选择", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(item.path);
            refresh();
        }
    }

    private boolean isVideo(String path) {
        for (Media item : media) {
            if (item.path.equals(path)) {
                return item.video;
            }
        }
        return false;
    }

    private void takePhoto() {
        if (selected.size() >= picker.maxCount) {
            Toast.makeText(this, "最多只能选择" + picker.maxCount + "项", Toast.LENGTH_SHORT).show();
            return;
        }
        File photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        photoPath = photo.getAbsolutePath();
        Uri output = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photoPath != null) {
            selected.add(photoPath);
            finishWith(selected);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths));
        finish();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        confirm.setText("确定(" + selected.size() + "/" + picker.maxCount + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        picker.imageLoader.clearMemoryCache();
    }

    private static final class Media {
        final String path;
        final boolean video;
        final long added;

        Media(String path, boolean video, long added) {
            this.path = path;
            this.video = video;
            this.added = added;
        }
    }

    private final class TileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size() + (picker.showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
            FrameLayout tile = new FrameLayout(ImagePickerActivity.this);
            tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            TextView mark = new TextView(ImagePickerActivity.this);
            mark.setTextColor(Color.WHITE);
            mark.setShadowLayer(2, 0, 0, Color.BLACK);
            if (picker.showCamera && position == 0) {
                tile.setBackgroundColor(Color.DKGRAY);
                mark.setText("拍照");
                tile.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                return tile;
            }
            Media item = media.get(picker.showCamera ? position - 1 : position);
            ImageView image = new ImageView(ImagePickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            picker.imageLoader.loadImage(image, item.path);
            tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            int order = selected.indexOf(item.path);
            mark.setText(order >= 0 ? String.valueOf(order + 1) : item.video ? "视频" : "");
            tile.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return tile;
        }
    }
}
