/*
 * Base for single-choice label rows. Subclasses give each bean's label and react in checked to a
 * new pick. This class holds the picked index and draws the picked label white on the selected
 * background and the others dark on the unselected one. The initial index comes from the
 * constructor and is never reported through checked.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;

import java.util.List;

/**
 * A row of labels of which one is picked: the picked one is drawn highlighted, and a tap moves the
 * pick there and reports its position. The position stays picked when the list is refilled.
 */
public abstract class TabAdapter<T> extends RecyclerView.Adapter<TabAdapter.ViewHolder> {
    protected final List<T> list;
    private final Context context;
    /**
     * Index of the picked row. Nothing keeps it inside the list, so an index past the end simply
     * leaves no row highlighted.
     */
    private int selected;

    protected TabAdapter(List<T> list, Context context, int selected) {
        this.list = list;
        this.context = context;
        this.selected = selected;
    }

    protected abstract String label(T item);

    protected abstract void checked(int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tab_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        boolean on = position == selected;
        holder.name.setText(label(list.get(position)));
        // Background and colour are set in both states so a recycled holder loses the previous
        // row's highlight.
        holder.name.setBackgroundResource(on ? R.drawable.tab_selecter_back : R.drawable.tab_unselecter_back);
        holder.name.setTextColor(on ? Color.WHITE : Color.parseColor("#212121"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) {
                    return;
                }
                // The pick is stored and every row redrawn before checked runs, so the old
                // highlight is already cleared. Tapping the row that is already picked still calls
                // checked.
                selected = p;
                notifyDataSetChanged();
                checked(p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tab_name);
        }
    }
}
