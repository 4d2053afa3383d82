package com.example.yunhuokuaiche.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The driver face's pages (the order hall tabs), with their titles; like MainVpAdapter, every
 * notifyDataSetChanged rebuilds the pages, so each hall reloads with the current filters.
 */
public class MainVpAdapter2 extends MainVpAdapter {
    public MainVpAdapter2(@NonNull FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm, fragments, titles);
    }
}
