/*
 * Base for the search-style lists. Subclasses supply a row's title, text and phone from their
 * bean, and this class inflates row_adapter, highlights the search text in the title and forwards
 * taps. setName can replace the search text later, which redraws every row. The phone view is
 * hidden when the phone is null or empty.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;

import java.util.List;

/**
 * A list of rows with a title, a line of text and a phone. Every place where the search text
 * (setName) occurs in a title is coloured, ignoring case. A tap on a row reports its position to the
 * Check set with setCheck.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
    protected final List<T> list;
    private final Context context;
    /**
     * The search text. A null or empty value turns highlighting off.
     */
    private String name;
    /**
     * Stays null until setCheck is called; taps are ignored until then.
     */
    private Check check;

    protected RowAdapter(List<T> list, Context context, String name) {
        this.list = list;
        this.context = context;
        this.name = name;
    }

    protected abstract String title(T item);

    protected abstract String text(T item);

    protected abstract String phone(T item);

    /** The search text to highlight; the rows are drawn again. */
    public void setName(String name) {
        this.name = name;
        notifyDataSetChanged();
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        /**
         * checkType receives the adapter position, which is an index into list.
         */
        void checkType(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        T item = list.get(position);
        holder.title.setText(highlight(title(item)));
        holder.text.setText(text(item));
        String phone = phone(item);
        holder.phone.setText(phone);
        // Visibility is set on every bind so a recycled holder does not keep the previous row's
        // phone state.
        holder.phone.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && check != null) {
                    check.checkType(p);
                }
            }
        });
    }

    /**
     * A null title becomes empty text, so no title is shown for that row.
     */
    private CharSequence highlight(String title) {
        if (title == null) {
            return "";
        }
        SpannableString text = new SpannableString(title);
        if (!TextUtils.isEmpty(name)) {
            // Scans each start index where the search text still fits and tests for a
            // case-insensitive match. After a hit, i jumps past it, so matches never overlap.
            // Example: title "Abcab" with name "ab" colours 0..2 and 3..5. Title "aaa" with name
            // "aa" colours only 0..2, because i then becomes 2 and 2 + 2 > 3 ends the loop.
            for (int i = 0; i + name.length() <= title.length(); i++) {
                if (title.regionMatches(true, i, name, 0, name.length())) {
                    // A new span object is made per hit, because setting the same object again
                    // would move its range instead of adding a second one.
                    text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5722")), i, i + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Minus one, because the loop's i++ takes the last step past the match.
                    i += name.length() - 1;
                }
            }
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView text;
        TextView phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
            text = itemView.findViewById(R.id.row_text);
            phone = itemView.findViewById(R.id.row_phone);
        }
    }
}
