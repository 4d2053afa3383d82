/*
 * Binds each saved address to a row and reports taps through one Check listener set after
 * construction. Each bind installs a single click listener on the row, the star and the delete
 * view. At click time the listener reads the holder's current position and routes by which view
 * was tapped, so the caller gets the index to act on in its own list.
 */
package io.flutter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;

import java.util.List;

/**
 * The user's saved addresses: place, details and contact. A tap on the row picks the address,
 * "收藏" stars it, "删除" deletes it.
 */
public class AddressSelecterAdapter extends RecyclerView.Adapter<AddressSelecterAdapter.ViewHolder> {
    private final List<AddressBean.DataBean> list;
    private final Context context;
    /**
     * Optional; until setCheck is called, every tap is ignored.
     */
    private Check check;

    public AddressSelecterAdapter(List<AddressBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.address_selecter_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AddressBean.DataBean address = list.get(position);
        holder.sign.setText(address.getSign());
        holder.detailed.setText(address.getDetailed());
        // With no name the line is empty and the phone is dropped too; name Li and phone 138 give
        // "Li  138".
        holder.people.setText(address.getName() == null ? "" : address.getName() + "  " + address.getPhone());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, not from the bound position, so the index stays right after
                // rows move; NO_POSITION means the row is being removed, and the tap is dropped.
                int p = holder.getAdapterPosition();
                if (check == null || p == RecyclerView.NO_POSITION) {
                    return;
                }
                if (v == holder.like) {
                    check.like(p);
                } else if (v == holder.delete) {
                    check.delete(p);
                } else {
                    check.selecter(p);
                }
            }
        };
        holder.itemView.setOnClickListener(listener);
        holder.like.setOnClickListener(listener);
        holder.delete.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void selecter(int position);

        void like(int position);

        void delete(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sign;
        TextView detailed;
        TextView people;
        TextView like;
        TextView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sign = itemView.findViewById(R.id.address_sign);
            detailed = itemView.findViewById(R.id.address_detailed);
            people = itemView.findViewById(R.id.address_people);
            like = itemView.findViewById(R.id.address_like);
            delete = itemView.findViewById(R.id.address_delete);
        }
    }
}
