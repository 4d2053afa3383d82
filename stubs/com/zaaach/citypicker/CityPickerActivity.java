/*
 * Stand-in for com.zaaach.citypicker.CityPickerActivity of the CityPicker library 1.x (not
 * served). Lists cities (a ListView, id android.R.id.list); tapping one finishes with RESULT_OK and
 * the city's name, without "市", under KEY_PICKED_CITY. Back finishes with no result.
 */
package com.zaaach.citypicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class CityPickerActivity extends Activity {
    public static final String KEY_PICKED_CITY = "picked_city";

    private static final String[] CITIES = {
            "北京", "上海", "广州", "深圳", "天津", "重庆", "成都", "杭州", "武汉", "南京",
            "西安", "郑州", "长沙", "沈阳", "青岛", "苏州", "大连", "厦门", "宁波", "济南",
            "哈尔滨", "长春", "石家庄", "太原", "呼和浩特", "合肥", "福州", "南昌", "南宁", "海口",
            "贵阳", "昆明", "拉萨", "兰州", "西宁", "银川", "乌鲁木齐", "无锡", "东莞", "佛山"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        ListView cities = new ListView(this);
        cities.setId(android.R.id.list);
        cities.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CITIES));
        cities.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(KEY_PICKED_CITY, CITIES[position]));
            finish();
        });
        setContentView(cities);
    }
}
