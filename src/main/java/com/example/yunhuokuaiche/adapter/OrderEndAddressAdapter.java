package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;

import java.util.List;

/**
 * The delivery addresses of one order's details: place name and details.
 */
public class OrderEndAddressAdapter extends RecyclerView.Adapter<OrderEndAddressAdapter.ViewHolder> {
    private List<MyOrderInfor.DataBean.EndAddressBean> list;
    private Context context;

    public OrderEndAddressAdapter(List<MyOrderInfor.DataBean.EndAddressBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.end_address_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.sign.setText(list.get(position).getSign());
        holder.details.setText(list.get(position).getDetails());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sign;
        TextView details;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sign = itemView.findViewById(R.id.end_address_sign);
            details = itemView.findViewById(R.id.end_address_details);
        }
    }
}
