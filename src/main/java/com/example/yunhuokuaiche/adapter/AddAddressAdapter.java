/*
 * Shows one row per waypoint bean from a list owned by the caller. Taps are reported back through
 * Check, and any change to the list is left to the caller. Each tap is resolved to the holder's
 * adapter position at click time, not the position it was bound at.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddShouAddressBean;

import java.util.List;

/**
 * The waypoint rows of the dedicated-car form. A row without an address shows the hint; a tap on
 * the row picks its address, "删除" removes it.
 */
public class AddAddressAdapter extends RecyclerView.Adapter<AddAddressAdapter.ViewHolder> {
    private final List<AddShouAddressBean> list;
    private final Context context;
    /**
     * Receives row and delete taps. While it is null, taps do nothing.
     */
    private Check check;

    public AddAddressAdapter(List<AddShouAddressBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.add_address_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AddShouAddressBean address = list.get(position);
        // An empty or null sign counts as no address. The text is cleared explicitly so a recycled
        // holder drops the previous row's text.
        if (TextUtils.isEmpty(address.getSign())) {
            holder.address.setText("");
        } else {
            // Example: sign "X", name "N" and phone "P" give "X", a line break, then "N  P" with
            // two spaces.
            holder.address.setText(address.getSign() + "\n" + address.getName() + "  " + address.getPhone());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position now means a row moved since binding reports its current
                // index. NO_POSITION, which a row being removed can return, is skipped so no
                // invalid index reaches the screen.
                int p = holder.getAdapterPosition();
                if (check != null && p != RecyclerView.NO_POSITION) {
                    check.selecter(p);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (check != null && p != RecyclerView.NO_POSITION) {
                    check.delete(p);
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

    /**
     * Both methods receive the adapter position, which is an index into the list passed to the
     * constructor.
     */
    public interface Check {
        void delete(int position);

        void selecter(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView address;
        TextView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.add_address_tv);
            delete = itemView.findViewById(R.id.add_address_delete);
        }
    }
}
