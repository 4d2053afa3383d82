/*
 * Binds each order entry of the given list into a card row showing price, pickup time, addresses,
 * mileage and remarks, with layout switches driven by the entry's type, is_atonce and group_id.
 * Each row's destination list is its own vertical RecyclerView, given a fresh EndAddressAdapter on
 * every bind. A tap on a row's ll container is passed to the Check callback with the bound
 * position, so setCheck must be called before any row can be tapped. The list is kept by
 * reference, so callers change it and then notify the adapter themselves.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * Read on every bind and by getItemCount, so this is the caller's own list and not a snapshot.
     */
    ArrayList<OrderListBean.DataBean> list;
    private Context context;
    /**
     * Stays null until setCheck is called, and each row's click listener calls it directly.
     */
    private Check check;

    public OrderListAdapter(ArrayList<OrderListBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_list_adapter, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The pay_money value is concatenated as-is after the yuan sign, with no number formatting
        // here.
        holder.money.setText("￥"+list.get(position).getPay_money());
        int is_atonce = list.get(position).getIs_atonce();
        int type = list.get(position).getType();
        int group_id = list.get(position).getGroup_id();
       //是否为车辆审核订单（0为普通订单）
        Log.i("TAG", "onBindViewHolder: "+group_id);
        // Both branches set the visibility explicitly because a recycled holder still carries the
        // icon state of the row it showed before.
        if (group_id==0){
            holder.car_shape.setVisibility(View.GONE);
        }else {
            holder.car_shape.setVisibility(View.VISIBLE);
        }

        OrderListBean.DataBean.CarInfoBean car_info = list.get(position).getCar_info();
        holder.car_type.setText(car_info.getType_text());
        // Only type 1 takes this branch; every other value, for example 2, falls to the else
        // branch, which shows guige and the latest-delivery line.
        if (type == 1) {//零担的情况下

            holder.guige.setVisibility(View.GONE);
            holder.car_name.setVisibility(View.VISIBLE);
            holder.song_time.setVisibility(View.GONE);
            holder.car_name.setText(car_info.getCar_name());
            // Only is_atonce 1 shows the bare pickup time on the immediate background; any other
            // value adds the booking label and swaps the car type background.
            if (is_atonce == 1) {
                holder.car_type.setBackgroundResource(R.drawable.order_background1);
                holder.qu_time.setText(DateUtil.timedate(list.get(position).getOff_time()));

            } else {
                holder.car_type.setBackgroundResource(R.drawable.order_background2);
                holder.qu_time.setText("预约时间    " + DateUtil.timedate(list.get(position).getOff_time()));
            }

        } else {//整车的情况下
            holder.guige.setVisibility(View.VISIBLE);
            holder.car_name.setVisibility(View.GONE);
            holder.song_time.setVisibility(View.VISIBLE);
            // The latest delivery time comes from service_time, while the pickup line below still
            // uses off_time.
            holder.song_time.setText("最晚送达时间：  "+DateUtil.timedate(list.get(position).getService_time()));
            // The text is set even though car_name is hidden in this branch, so the view never
            // keeps stale text from an earlier row.
            holder.car_name.setText(car_info.getCar_name());
            // Same is_atonce rule as the type 1 branch: only 1 keeps the plain time on
            // order_background1.
            if (is_atonce == 1) {
                holder.car_type.setBackgroundResource(R.drawable.order_background1);
                holder.qu_time.setText(DateUtil.timedate(list.get(position).getOff_time()));

            } else {
                holder.car_type.setBackgroundResource(R.drawable.order_background2);

                holder.qu_time.setText("预约时间    "+DateUtil.timedate(list.get(position).getOff_time()));
            }
        }

        holder.beizhu.setText(list.get(position).getRemarks());


        // The pickup address is taken from car_info's start address, not from the order entry
        // itself.
        holder.qu_address.setText(car_info.getStart_address().getDetails());
        // The mileage value is appended with the kilometre unit and is not rounded or converted.
        holder.meils.setText(list.get(position).getAll_mileage()+"公里");

        List<OrderListBean.DataBean.CarInfoBean.EndAddressBean> end_address = car_info.getEnd_address();
        // A new layout manager and adapter are created on every bind, replacing whatever the
        // recycled holder's inner list showed before.
        holder.song_address.setLayoutManager(new LinearLayoutManager(context));
        holder.song_address.setAdapter(new EndAddressAdapter(end_address, context));
        // The listener is rebuilt on each bind, so it reports the position of the current binding.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.selecter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so the list must not change size without notifying
        // the adapter.
        return list.size();
    }

    /**
     * Looks up every view once when the holder is created, so later binds only write to the cached
     * fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tiji;
        TextView weight;
        TextView number;
        TextView name;
        TextView beizhu;
        RecyclerView song_address;
        TextView qu_address;
        TextView meils;
        TextView qu_time;
        TextView car_type;
        TextView song_time;
        TextView money;
        TextView car_name;
       LinearLayout ll;
       LinearLayout beizhu_ll;
       LinearLayout guige;
        TextView view1;
        TextView view2;
        TextView view3;
        ImageView car_shape;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.order_list_money);
            song_time = itemView.findViewById(R.id.order_list_song_time);
            qu_time = itemView.findViewById(R.id.order_list_qu_time);
            song_address = itemView.findViewById(R.id.order_list_ry);
            qu_address = itemView.findViewById(R.id.order_list_qu_address);
            meils = itemView.findViewById(R.id.order_list_qu_miel);
            name = itemView.findViewById(R.id.order_list_name);
            number = itemView.findViewById(R.id.order_list_number);
            weight = itemView.findViewById(R.id.order_list_weight);
            tiji = itemView.findViewById(R.id.order_list_tiji);
            beizhu = itemView.findViewById(R.id.order_list_beizhu);
            guige = itemView.findViewById(R.id.order_list_guige);//零担货物的规格隐藏
            car_type = itemView.findViewById(R.id.order_list_car_type);
            car_name = itemView.findViewById(R.id.order_list_type);
            ll = itemView.findViewById(R.id.order_list_ll);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            view3 = itemView.findViewById(R.id.view3);
            beizhu_ll=itemView.findViewById(R.id.order_beizhu_ll);//备注布局
            car_shape=itemView.findViewById(R.id.car_shape);//车的审核订单的图标
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * Receives the adapter position of the tapped row, as it was at bind time.
     */
    public interface Check {
        void selecter(int pos);
    }

}
