/*
 * Binds the driver's order beans to my_order_adapter rows. Money, time and status come from the
 * order itself, while the kind, car and addresses come from its car_info. Row taps go to Check
 * with the row's position. Only the status label is worked out here; what a tap opens is decided
 * by the Check implementation.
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
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.util.DateUtil;

import java.util.ArrayList;

/**
 * The driver's own orders: kind and car, state, money, time, loading point and first unloading
 * point. A tap reports the row's position to Check, which opens the screen for the order's state.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private ArrayList<MyOrderBean.DataBean> list;
    private Context context;
    private Check check;

    public MyOrderAdapter(ArrayList<MyOrderBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_order_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MyOrderBean.DataBean bean = list.get(position);
        // car_info, its start address and at least one end address must be present for a row to
        // bind. Only end address 0 is shown, however many unloading points the order has.
        MyOrderBean.DataBean.CarInfoBean car_info = bean.getCar_info();
        holder.type.setText(car_info.getType_text() + "  " + car_info.getCar_name());
        holder.status.setText(statusName(bean.getStatus()));
        // The amount is appended to the yuan sign without formatting, so it shows exactly as
        // pay_money converts to text.
        holder.money.setText("￥" + bean.getPay_money());
        // off_time is turned into display text by DateUtil.timedate.
        holder.time.setText(DateUtil.timedate(bean.getOff_time()));
        holder.start.setText(car_info.getStart_address().getSign());
        holder.end.setText(car_info.getEnd_address().get(0).getSign());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check != null) {
                    // The position is read at click time, so it follows any move made since
                    // binding.
                    check.selecter(holder.getAdapterPosition());
                }
            }
        });
    }

    /** The states MyOrderFragment routes by. */
    private static String statusName(int status) {
        // Statuses 6 and 7 share the "运输中" label. Status 5 and any unlisted number, including
        // negative ones, fall to the default "已完成". Example: 3 gives "装货中", 5 gives "已完成".
        switch (status) {
            case 0: return "待支付";
            case 1: return "待接单";
            case 2: return "前往装货地";
            case 3: return "装货中";
            case 4: return "已取消";
            case 6:
            case 7: return "运输中";
            case 8: return "卸货中";
            case 9: return "待结算";
            default: return "已完成";
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        /**
         * index is a position in the list passed to the constructor.
         */
        void selecter(int index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView type;
        TextView status;
        TextView money;
        TextView time;
        TextView start;
        TextView end;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.my_order_type);
            status = itemView.findViewById(R.id.my_order_status);
            money = itemView.findViewById(R.id.my_order_money);
            time = itemView.findViewById(R.id.my_order_time);
            start = itemView.findViewById(R.id.my_order_start);
            end = itemView.findViewById(R.id.my_order_end);
        }
    }
}
