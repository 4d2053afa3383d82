/*
 * Shows one picture per URL in the given list, inflating image_adapter for each row and handing
 * the URL to Glide on bind.
 */
package io.flutter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;

import java.util.ArrayList;

/**
 * The app's own grid of an order's goods photos, loaded from their URLs (not part of Flutter,
 * despite the package name).
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as given, not copied: changes the caller makes to this list appear once it notifies the
     * adapter.
     */
    private ArrayList<String> list;

    public ImageAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.image_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the load to the context's lifecycle, and when a recycled holder is bound
        // again it drops the earlier request on that ImageView, so a reused row does not end up
        // with the previous URL's picture.
        Glide.with(context).load(list.get(position)).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_img);
        }
    }
}
