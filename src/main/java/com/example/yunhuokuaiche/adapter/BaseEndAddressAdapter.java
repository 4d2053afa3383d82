/*
 * Base for the read-only lists of delivery addresses. Subclasses say how to read the place name
 * and details from their bean type. This class inflates end_address_adapter and writes those two
 * strings into each row. It registers no click handlers and keeps the caller's list, so changes to
 * that list show only after the caller notifies the adapter.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;

import java.util.List;

/**
 * A list of delivery addresses: place name and details.
 */
public abstract class BaseEndAddressAdapter<T> extends RecyclerView.Adapter<BaseEndAddressAdapter.ViewHolder> {
    private List<T> list;
    private Context context;

    protected BaseEndAddressAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Both getters are called on every bind. A null result leaves the matching TextView empty.
     */
    protected abstract String sign(T item);

    protected abstract String details(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.end_address_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.sign.setText(sign(list.get(position)));
        holder.details.setText(details(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so one holder type serves every subclass whatever its element type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView sign;
        TextView details;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sign = itemView.findViewById(R.id.end_address_sign);
            details = itemView.findViewById(R.id.end_address_details);
        }
    }
}
