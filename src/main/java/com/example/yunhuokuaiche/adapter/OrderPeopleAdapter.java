/*
 * Binds contact beans to order_people_adapter rows showing name and phone. Both a row tap and an
 * edit tap are reported to Check with the row's current position. The list belongs to the caller,
 * who must make and notify any change to it.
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
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;

import java.util.List;

/**
 * Saved contacts: name and phone. A tap on the row picks the contact, "编辑" edits it.
 */
public class OrderPeopleAdapter extends RecyclerView.Adapter<OrderPeopleAdapter.ViewHolder> {
    private final List<PeopleBean.DataBean> list;
    private final Context context;
    /**
     * Stays null until setCheck is called; taps before then are ignored.
     */
    private Check check;

    public OrderPeopleAdapter(List<PeopleBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_people_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        PeopleBean.DataBean people = list.get(position);
        holder.name.setText(people.getName());
        holder.phone.setText(people.getPhone());
        // The listeners read both the position and check at click time. The reported index
        // therefore follows moves, and a later setCheck takes effect at once.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed, and passing it on would give the
                // screen an index outside the list.
                if (check != null && p != RecyclerView.NO_POSITION) {
                    check.selecter(p);
                }
            }
        });
        // The edit label is a child of itemView with its own listener, which handles the tap. An
        // edit tap therefore does not also select the contact.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (check != null && p != RecyclerView.NO_POSITION) {
                    check.edit(p);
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
        void edit(int position);

        void selecter(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView edit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.people_name);
            phone = itemView.findViewById(R.id.people_phone);
            edit = itemView.findViewById(R.id.people_edit);
        }
    }
}
