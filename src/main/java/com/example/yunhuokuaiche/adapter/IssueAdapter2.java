package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The second photo grid of a screen (XieActivity's receipts): the same tiles, "+" tile and delete
 * marks as IssueAdapter, with its own Check.
 */
public class IssueAdapter2 extends IssueAdapter {
    public IssueAdapter2(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
