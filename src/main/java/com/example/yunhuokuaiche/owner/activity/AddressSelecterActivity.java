/*
 * Lets the user choose or create an address, either from a saved list with two tabs (types 1 and
 * 2) or from a keyword search, and then complete and save a contact form. initView sets up the
 * map, both lists and the search box, and switches straight to the form when an address id is
 * passed in for editing. Picking from either list fills the shared region and coordinate fields
 * and shows the form. The save button sends those fields with the form text through
 * AddressPersenter. Replies come back through the AddressConstract.View callbacks, and a
 * successful save hands the result to the caller with code 300 and closes the screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.AddressSearchAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.DemoLocationSource;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import io.flutter.adapter.AddressSelecterAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressSelecterActivity extends BaseActivity implements AddressConstract.View {

    @BindView(R.id.address_selecter_tv)
    TextView addressSelecterTv;
    @BindView(R.id.address_selecter_cancle)
    TextView addressSelecterCancle;
    @BindView(R.id.address_selcter_top)
    RelativeLayout addressSelcterTop;
    @BindView(R.id.address_selcter_chang)
    TextView addressSelcterChang;
    @BindView(R.id.address_selecter_destory)
    TextView addressSelecterDestory;
    @BindView(R.id.address_selecter_ry)
    RecyclerView addressSelecterRy;
    @BindView(R.id.address_search_ry)
    RecyclerView addressSearchRy;
    @BindView(R.id.address_selecter_ll)
    RelativeLayout addressSelecterLl;
    @BindView(R.id.address_selecter_search)
    SearchView addressSelecterSearch;
    @BindView(R.id.address_destory_ll)
    LinearLayout addressDestoryLl;
    @BindView(R.id.address_search_back)
    ImageView addressSearchBack;
    @BindView(R.id.dialog_address)
    TextView dialogAddress;
    @BindView(R.id.dialog_selecter)
    TextView dialogSelecter;
    @BindView(R.id.dialog_infor)
    EditText dialogInfor;
    @BindView(R.id.dialog_phone)
    EditText dialogPhone;
    @BindView(R.id.dialog_people)
    EditText dialogPeople;
    @BindView(R.id.dialog_tv)
    TextView dialogTv;
    @BindView(R.id.address_bottom_ll)
    LinearLayout addressBottomLl;
    private AddressSelecterAdapter addressSelecterAdapter;
    /**
     * The adapter is given this same instance. Callbacks therefore change it in place and notify
     * the adapter, because assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<AddressBean.DataBean> list;
    /**
     * Shared with AddressSearchAdapter in the same way as list, and filled only by
     * SearchaddressDataReturn.
     */
    private ArrayList<SearchAddressBean.DataBean> search_list;
    private AddressSearchAdapter addressSearchAdapter;
    private CustomDialog comment_dialog;
    private MapView address_map;
    /**
     * Coordinates are kept as strings. They go unchanged into the save request and into the result
     * intent.
     */
    private String lng;
    private String lat;
    /**
     * Set once from HomeActivity.city and sent as the region with every search query.
     */
    private String city;
    /**
     * Null or empty means a new address is being created. A non-empty value starts the screen in
     * edit mode and is passed as the last argument of the save request.
     */
    private String address_id;
    /**
     * add_province, add_city and add_area stay null until an entry is picked from either list, or
     * the saved address being edited arrives with the list, and are sent as they are with the save
     * request.
     */
    private String add_province;
    private String add_city;
    private String add_area;

    @Override
    protected int getLayout() {
        return R.layout.activity_address_selecter;
    }

    @Override
    protected void initView() {
        // The map is looked up by hand rather than bound. The lifecycle overrides forward to it,
        // so it must be assigned here before onStart runs.
        address_map = findViewById(R.id.address_map);
        address_id = getIntent().getStringExtra("address_id");
        // Edit mode: the form is prefilled from the extras and is the only panel shown. The list
        // panel and the top bar are hidden until the address text is tapped.
        if (!TextUtils.isEmpty(address_id)) {
            String deail = getIntent().getStringExtra("deail");
            String sign = getIntent().getStringExtra("sign");
            String name = getIntent().getStringExtra("name");
            String phone = getIntent().getStringExtra("phone");
            dialogInfor.setText(deail);
            dialogAddress.setText(sign);
            dialogPhone.setText(phone);
            dialogPeople.setText(name);
            addressSelecterLl.setVisibility(View.GONE);
            addressSelcterTop.setVisibility(View.GONE);
            addressBottomLl.setVisibility(View.VISIBLE);
        }
        // Defaults to the location held in HomeActivity, turned into strings by concatenation.
        // Picking a saved or searched entry overwrites both, and so does the edited address's own
        // entry when the list brings it (AddressDataReturn).
        lng = HomeActivity.longitude + "";
        lat = HomeActivity.latitude + "";
        city = HomeActivity.city;
        list = new ArrayList<>();
        search_list = new ArrayList<>();
        TencentMap tencentMap = address_map.getMap();
        // 设置定位数据源
        tencentMap.setLocationSource(new DemoLocationSource(this));
        // 设置允许定位
        tencentMap.setMyLocationEnabled(true);
        tencentMap.setTrafficEnabled(true);
        tencentMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDown(float v, float v1) {
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                return false;
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                return false;
            }

            @Override
            public void onMapStable() {

            }

            @Override
            public boolean onLongPress(float v, float v1) {
                return false;
            }
        });


        addressSelecterRy.setLayoutManager(new LinearLayoutManager(this));
        addressSelecterAdapter = new AddressSelecterAdapter(list, this);
        addressSelecterRy.setAdapter(addressSelecterAdapter);
        // Picking a saved entry copies its region and coordinates into the shared fields. It then
        // swaps the list panel for the form, using sign as the address title and detailed as the
        // detail line.
        addressSelecterAdapter.setCheck(new AddressSelecterAdapter.Check() {
            @Override
            public void selecter(int position) {
                String sign = list.get(position).getSign();
                add_province = list.get(position).getProvince();
                add_city = list.get(position).getCity();
                add_area = list.get(position).getArea();
                lng = list.get(position).getLng();
                lat = list.get(position).getLat();
                addressSelecterLl.setVisibility(View.GONE);
                addressSelcterTop.setVisibility(View.GONE);
                addressBottomLl.setVisibility(View.VISIBLE);
                dialogAddress.setText(sign);
                dialogInfor.setText(list.get(position).getDetailed());
            }

            @Override
            public void like(int position) {
                // The entry is queued because the reply carries no position. Each reply takes the
                // oldest entry and LikeaddressDataReturn removes that entry, wherever it now is.
                like.add(list.get(position));
                int id = list.get(position).getId();
                ((AddressPersenter) persenter).getLikeAddressData(MyApp.myApp.getUid() + "", id + "");
            }

            @Override
            public void delete(int position) {
                // Same pattern as like: DeleteaddressDataReturn removes the queued entry once
                // code 1 comes back.
                deleter.add(list.get(position));
                int id = list.get(position).getId();
                ((AddressPersenter) persenter).getDeleteAddressData(id + "");

            }
        });


        addressSearchRy.setLayoutManager(new LinearLayoutManager(this));
        addressSearchAdapter = new AddressSearchAdapter(search_list, this);
        addressSearchRy.setAdapter(addressSearchAdapter);
        // Picking a search result maps district to add_area. Coordinates are turned to strings by
        // concatenation, so a longitude of 116.4 is stored as "116.4".
        addressSearchAdapter.setCheck(new AddressSearchAdapter.Check() {
            @Override
            public void selecter(int position) {
                String title = search_list.get(position).getTitle();
                add_province = search_list.get(position).getProvince();
                add_city = search_list.get(position).getCity();
                add_area = search_list.get(position).getDistrict();
                lng = search_list.get(position).getLocation().getLng() + "";
                lat = search_list.get(position).getLocation().getLat() + "";
                addressSelecterLl.setVisibility(View.GONE);
                addressSelcterTop.setVisibility(View.GONE);
                addressBottomLl.setVisibility(View.VISIBLE);
                dialogAddress.setText(title);
                dialogInfor.setText(search_list.get(position).getAddress());
            }
        });


        addressSelecterSearch.setQueryHint("请输入发货地");
        addressSelecterSearch.clearFocus();
        addressSelecterSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each non-empty change sends a new search with the current city. Empty text hides
                // the results and brings back the saved-address panel. search_list keeps its old
                // results, which show again on the next keystroke until a new reply replaces them.
                if (!TextUtils.isEmpty(s)) {
                    addressDestoryLl.setVisibility(View.GONE);
                    addressSearchRy.setVisibility(View.VISIBLE);
                    ((AddressPersenter) persenter).getSearchAddressData(s, city, "YOUR_TENCENT_MAP_KEY");
                } else {
                    addressDestoryLl.setVisibility(View.VISIBLE);
                    addressSearchRy.setVisibility(View.GONE);
                }
                return false;
            }
        });


    }

    /**
     * Queues that pair requests with replies by order only. Each reply takes the head entry, so
     * they assume replies come back in the same order the requests went out.
     */
    private ArrayList<AddressBean.DataBean> deleter = new ArrayList<>();
    private ArrayList<AddressBean.DataBean> like = new ArrayList<>();

    @OnClick({R.id.address_selecter_tv, R.id.address_selecter_cancle, R.id.address_selcter_chang, R.id.address_selecter_destory, R.id.address_search_back, R.id.dialog_address, R.id.dialog_selecter, R.id.dialog_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_selecter_tv:
                break;
            // The tapped tab gets the highlight colour and the other tab is reset. Tab chang loads
            // type 2 and tab destory loads type 1, which is also the type initData loads, so that
            // tab's list is shown first.
            case R.id.address_selcter_chang:
                addressSelcterChang.setTextColor(Color.parseColor("#25A2FE"));
                addressSelecterDestory.setTextColor(Color.parseColor("#212121"));
                ((AddressPersenter) persenter).getAddressData(MyApp.myApp.getUid() + "", 2);
                break;
            case R.id.address_selecter_cancle:
                finish();
                break;
            case R.id.address_selecter_destory:
                addressSelecterDestory.setTextColor(Color.parseColor("#25A2FE"));
                addressSelcterChang.setTextColor(Color.parseColor("#212121"));
                ((AddressPersenter) persenter).getAddressData(MyApp.myApp.getUid() + "", 1);
                break;
            case R.id.address_search_back:
                finish();
                break;
            // Tapping the address title on the form goes back to the list panel and top bar so
            // another entry can be picked. The values already typed into the form stay.
            case R.id.dialog_address:
                addressSelecterLl.setVisibility(View.VISIBLE);
                addressSelcterTop.setVisibility(View.VISIBLE);
                addressBottomLl.setVisibility(View.GONE);
                break;
            case R.id.dialog_tv:
                String address = dialogAddress.getText().toString();
                String detail = dialogInfor.getText().toString();
                String phone = dialogPhone.getText().toString();
                String people = dialogPeople.getText().toString();
                // The phone number is checked before the contact name. The first empty one shows a
                // toast and stops the save. The address and detail text may be empty and are sent
                // as they are.
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToast("请填写手机号");
                    return;
                }
                if (TextUtils.isEmpty(people)) {
                    UIUtils.showToast("请填写联系人");
                    return;
                }
                Log.i("ttag", "onViewClicked: "+add_province+add_city+add_area);
                ((AddressPersenter) persenter).getAddAddressData(MyApp.myApp.getUid() + "", address, add_province, add_city, add_area, detail, people, phone, lng, lat, address_id);
                break;
        }
    }

    @Override
    protected void initData() {
        ((AddressPersenter) persenter).getAddressData(MyApp.myApp.getUid() + "", 1);

    }

    @Override
    protected IPersenter initPersenter() {
        // Every request in this class casts persenter to AddressPersenter, so this must keep
        // returning that type or those casts throw ClassCastException.
        return new AddressPersenter();
    }

    @Override
    public void AddressDataReturn(AddressBean bean) {
        // Only code 1 replaces the list, and null data keeps whatever was shown before. The
        // address being edited takes its region and coordinates from its entry until a pick.
        if (bean.getCode() == 1) {
            List<AddressBean.DataBean> data = bean.getData();
            Log.i("tag", "AddressDataReturn: " + (data != null ? data.size() : 0));
            if (data != null) {
                for (AddressBean.DataBean d : data) {
                    // The id is compared as text, so id 42 matches the extra "42". The null check
                    // keeps a pick made before the list arrived, and it stops any later entry with
                    // the same id from overriding it.
                    if (add_province == null && String.valueOf(d.getId()).equals(address_id)) {
                        add_province = d.getProvince();
                        add_city = d.getCity();
                        add_area = d.getArea();
                        lng = d.getLng();
                        lat = d.getLat();
                    }
                }
                // Replaced in place so the adapter, which holds this instance, sees the new rows
                // after notifyDataSetChanged.
                list.clear();
                list.addAll(data);
                addressSelecterAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void LikeaddressDataReturn(ResultBean bean) {
        // The entry is taken off the queue before the code check. A failed reply therefore still
        // uses up its entry, and the next reply pairs with the next request.
        AddressBean.DataBean entry = like.remove(0);
        if (bean.getCode() == 1) {
            list.remove(entry);
            addressSelecterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void DeleteaddressDataReturn(ResultBean bean) {
        // Same as in LikeaddressDataReturn: the queue head is removed whatever the code, and the
        // entry leaves the list only on code 1.
        AddressBean.DataBean entry = deleter.remove(0);
        if (bean.getCode() == 1) {
            list.remove(entry);
            addressSelecterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void AddaddressDataReturn(AddAddressBean bean) {
        // On success, the launching intent is reused as the result. The server's new id goes under
        // "id", not "address_id", together with the current form text and coordinates, and the
        // result code is 300.
        if (bean.getCode() == 1) {
            AddAddressBean.DataBean data = bean.getData();
            // This local variable shadows the field, so the field still holds the id the screen
            // was opened with.
            String address_id = data.getAddress_id();
            Intent intent = getIntent();
            intent.putExtra("id", address_id);
            intent.putExtra("sign", dialogAddress.getText().toString());
            intent.putExtra("deail", dialogInfor.getText().toString());
            intent.putExtra("name", dialogPeople.getText().toString());
            intent.putExtra("phone", dialogPhone.getText().toString());
            intent.putExtra("lng", lng);
            intent.putExtra("lat", lat);
            setResult(300, intent);
            finish();
        } else {
            UIUtils.showToast(bean.getMsg());
            Log.i("tag", "AddaddressDataReturn: " + bean.getMsg());
        }
    }

    @Override
    public void SearchaddressDataReturn(SearchAddressBean bean) {
        // Search replies count as successful when status is 0, unlike the code 1 used by the other
        // callbacks. Null data keeps the previous results on screen.
        if (bean.getStatus() == 0) {
            List<SearchAddressBean.DataBean> data = bean.getData();
            if (data != null) {
                search_list.clear();
                search_list.addAll(data);
                addressSearchAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Each lifecycle override calls super and then passes the same event to the map view.
     */
    @Override
    protected void onStart() {
        super.onStart();
        address_map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        address_map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        address_map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        address_map.onPause();
    }
}
