/*
 * Binds a list of image paths, owned by the caller, to the grid. Glide loads each path into its
 * tile, and whether the path contains the plus-icon string decides if the delete mark is shown.
 * Delete taps report the tile's position to Check, and any change to the list is left to the
 * caller.
 */
package com.example.yunhuokuaiche.adapter;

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
 * A photo grid: each path is shown as a tile; real photos get a delete mark, the "+" tile (its path
 * starts with glide_plus_icon_string) doesn't.
 */
public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> list;
    private Check check;

    public IssueAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.issue_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        String path = list.get(position);
        // Glide ties the load to the context and replaces any earlier request on this recycled
        // ImageView, so a tile does not end up showing a previous row's image.
        Glide.with(context).load(path).into(holder.img);
        // This is a substring test: any path containing the resource string counts as the plus
        // tile, wherever the string occurs.
        boolean plus = path.contains(context.getString(R.string.glide_plus_icon_string));
        // Visibility is set in both cases so a recycled holder does not keep the previous tile's
        // state.
        holder.delete.setVisibility(plus ? View.GONE : View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check != null) {
                    // The position is read at click time, so it matches the tile's current place
                    // in the list.
                    check.delete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void delete(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.issue_img);
            delete = itemView.findViewById(R.id.issue_delete);
        }
    }
}
