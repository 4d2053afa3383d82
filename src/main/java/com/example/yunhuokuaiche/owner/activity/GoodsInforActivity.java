/*
 * Collects the cargo details for an order and hands them back to the screen that opened it.
 * initView fills the fields from the launching intent and builds the photo grid, where an add-icon
 * cell is kept after the picked photos. Taps on the name or type rows ask PinPersenter for data,
 * and its callbacks open grid popups that store the tapped position until the user confirms. The
 * phone row is filled from a picked contact, or from results with codes 100 and 200. On submit the
 * fields are checked, the photos are compressed and Base64-joined with commas, and everything
 * returns on the launching intent with result code 500.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.PinConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.persenter.PinPersenter;
import com.example.yunhuokuaiche.util.AppUtils;
import com.example.yunhuokuaiche.util.GlideLoader;
import com.example.yunhuokuaiche.util.ImageFactory;
import com.example.yunhuokuaiche.util.OnRecyclerItemClickListener;
import com.example.yunhuokuaiche.util.SystemUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.flutter.adapter.GoodsNameAdapter;
import io.flutter.adapter.GoodsTypeAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsInforActivity extends BaseActivity implements PinConstract.View, View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell album results from camera results. The
     * contact picker uses 0, and codes 100 and 200 carry phone data.
     */
    private static final int REQUEST_PHOTO_TYPE = 1001;//打开图库
    private static final int REQUEST_CAMEAR_TYPE = 1002;//打开相机
    @BindView(R.id.goods_ll)
    RelativeLayout goodsLl;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_type)
    TextView goodsType;
    @BindView(R.id.goods_number)
    EditText goodsNumber;
    @BindView(R.id.goods_weight)
    EditText goodsWeight;
    @BindView(R.id.goods_tii)
    EditText goodsTii;
    @BindView(R.id.goods_phone)
    TextView goodsPhone;
    @BindView(R.id.goods_beizhu)
    EditText goodsBeizhu;
    @BindView(R.id.goods_time)
    TextView goodsTime;
    @BindView(R.id.goods_ry)
    RecyclerView goodsRy;
    @BindView(R.id.goods_submit)
    TextView goodsSubmit;
    @BindView(R.id.order_check)
    CheckBox orderCheck;
    @BindView(R.id.goods_back)
    TextView goodsBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.goods_time_rl)
    RelativeLayout goodsTimeRl;
    @BindView(R.id.goods_phone_rl)
    RelativeLayout goodsPhoneRl;
    /**
     * Popups for the goods name, the photo menu and the goods type. Each is rebuilt every time it
     * is shown.
     */
    private PopupWindow popupWindow;
    private PopupWindow photo_popu;
    private PopupWindow popu_type;
    /**
     * Photo paths shared with IssueAdapter. The add-icon path goes in last and real photos are
     * inserted before it.
     */
    private ArrayList<String> list;
    private ArrayList<String> orList;
    private IssueAdapter issueAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Resource path of the add icon. onItemClick spots this cell by the glide_plus_icon_string
     * prefix, and submit removes it by equality.
     */
    private String plusPath;
    /**
     * The last album selection, passed back to ImagePicker so it reopens with those items already
     * checked.
     */
    private ArrayList<String> images;
    /**
     * Where the camera writes its photo. It is set just before the camera starts and read when the
     * camera result comes back.
     */
    private String tempFile;
    /**
     * Collects the comma-joined Base64 images while submit runs.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    /**
     * The full set requested when any one is missing. onRequestPermissionsResult expects one
     * result for each of these three entries.
     */
    private static final String quanxian[] = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Both start at "0", but initView replaces them with intent extras, which are null when the
     * caller sent none.
     */
    private String name_id="0",type_id="0";
    /**
     * -1 means nothing was tapped. The confirm handlers ignore any position outside the list.
     * These fields are not reset when a popup opens again.
     */
    private int name_position=-1,type_position=-1;
    /**
     * Sent back as "people_id". It holds the contact's display name after a contact pick, or the
     * "phone_id" extra from results 100 and 200.
     */
    private String phone_id;
    private boolean yasuo = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Extras bring back an earlier entry when the caller reopens this screen.
        // TextView.setText(null) shows empty text, so missing strings need no check.
        name_id = getIntent().getStringExtra("name_id");
        type_id = getIntent().getStringExtra("type_id");
        phone_id = getIntent().getStringExtra("people_id");
        String number = getIntent().getStringExtra("number");
        String weight = getIntent().getStringExtra("weight");
        String tiji = getIntent().getStringExtra("tiji");
        String phone = getIntent().getStringExtra("phone");
        String remak = getIntent().getStringExtra("remak");
        String name = getIntent().getStringExtra("name");
        String type = getIntent().getStringExtra("type");
        ArrayList<String> list1 = getIntent().getStringArrayListExtra("list");
        // Name and type are only set when present, so the layout's placeholder text stays when the
        // caller sent none.
        if (name!=null){
            goodsName.setText(name);
        }
        if (type!=null){
            goodsType.setText(type);
        }
        goodsNumber.setText(number);
        goodsTii.setText(tiji);
        goodsWeight.setText(weight);
        goodsPhone.setText(phone);
        goodsBeizhu.setText(remak);
        // The time label shows the moment the screen opened, as month/day then
        // hours:minutes:seconds. It is not refreshed later.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日  HH:mm:ss");
        goodsTime.setText(simpleDateFormat.format(new Date(SystemUtils.getSystemTime())));
        list = new ArrayList<>();//照片集合
        orList = new ArrayList<>();
        // The package name and mipmap id are appended to the plus-icon prefix from the string
        // resource, which gives the image loader a resource path.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageName(this) + "/mipmap/" + R.mipmap.ic_add_two;
        list.add(plusPath);
        if (list1!=null){
            Log.i("tag", "initView: 劲来了");
            // Each earlier photo is inserted at index 0, so the add cell stays last but the order
            // flips. For example, ["a","b"] becomes ["b","a",plus].
            for (int i = 0; i < list1.size(); i++) {
                list.add(0, list1.get(i));
            }
        }
        initAdapter();
    }

    @Override
    protected IPersenter initPersenter() {
        return new PinPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_infor;
    }


    @OnClick({R.id.goods_back, R.id.goods_name_rl, R.id.goods_type_rl, R.id.goods_phone_rl, R.id.goods_submit, R.id.pin_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_back:
                finish();
                break;
            case R.id.goods_name_rl:
                ((PinPersenter) persenter).getNameData();
                break;
            case R.id.pin_xieyi:
                Intent intent = new Intent(this, XieyiActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.goods_type_rl:
                ((PinPersenter) persenter).getPackData();
                break;
            case R.id.goods_phone_rl:
                // Contacts and phone-state permissions are asked for first. The picked contact
                // comes back to onActivityResult under request code 0.
                new RxPermissions(this).request(Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                    } else {
                        Toast.makeText(this, "请开启权限！", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.goods_submit:
                String number = goodsNumber.getText().toString();
                String weight = goodsWeight.getText().toString();
                String tiji = goodsTii.getText().toString();
                String phone = goodsPhone.getText().toString();
                String remak = goodsBeizhu.getText().toString();
                String name = goodsName.getText().toString();
                String type = goodsType.getText().toString();
                // The checks run in order and the first empty field stops with a toast. Name and
                // type are not checked, so their defaults can be returned.
                if (TextUtils.isEmpty(number)) {
                    UIUtils.showToast("请填写数量");
                    return;
                }
                if (TextUtils.isEmpty(weight)) {
                    UIUtils.showToast("请填写总重量");
                    return;
                }
                if (TextUtils.isEmpty(tiji)) {
                    UIUtils.showToast("请填写总体积");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToast("请填写下单人手机号");
                    return;
                }
                // The agreement checkbox must be ticked before anything is encoded.
                if (!orderCheck.isChecked()) {
                    UIUtils.showToast("请先同意货物托运居间服务协议");
                    return;
                }


                Log.i("tag", "onViewClicked: " + list.size());
                // Dropping the add cell means only real photos are encoded and returned under
                // "list". For example, ["b","a",plus] becomes ["b","a"].
                list.remove(plusPath);
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        String path = list.get(i);
                        // Each path is loaded as a bitmap, compressed by ImageFactory into a file,
                        // and then that file is read back and Base64-encoded.
                        String s = imageToBase64(ImageFactory.compressImage(ImageFactory.getBitmap(path)).getAbsolutePath());
                        // A separator goes before every item but the first, so three photos give
                        // "s0,s1,s2". NO_WRAP Base64 has no commas, so the caller can split on
                        // them.
                        if (i > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(s);
                        Log.i("tag", "onClick: " + list.size());
                    }
                }

                // Reusing the launching intent carries its other extras back as well. The caller
                // reads the result by code 500.
                Intent intent2 = getIntent();
                intent2.putExtra("name_id",name_id);
                intent2.putExtra("name",name);
                intent2.putExtra("type_id",type_id);
                intent2.putExtra("type",type);
                intent2.putExtra("number",number);
                intent2.putExtra("weight",weight);
                intent2.putExtra("tiji",tiji);
                intent2.putExtra("images",stringBuilder.toString());
                intent2.putExtra("people_id",phone_id);
                intent2.putExtra("phone",phone);
                intent2.putExtra("remak",remak);
                intent2.putExtra("list",list);
                setResult(500,intent2);
                finish();

                break;

        }
    }


    public void showNamePopu(List<GoodsNameBean.DataBean> list) {
        // The popup's confirm text, close icon and 3-column grid come from popu_goods.
        View view = View.inflate(this, R.layout.popu_goods, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(goodsLl, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to half while the popup is open. The dismiss listener restores it
        // however the popup closes, whether by confirm, close or another route.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ImageView close = view.findViewById(R.id.goods_popu_close);
        RecyclerView recyclerView = view.findViewById(R.id.goods_popu_ry);
        TextView tv = view.findViewById(R.id.goods_popu_tv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsNameAdapter goodsNameAdapter = new GoodsNameAdapter(list,this);
        recyclerView.setAdapter(goodsNameAdapter);
        // The adapter only reports the tapped position. The name and id are copied only when the
        // confirm text is pressed.
        goodsNameAdapter.setCheck(new GoodsNameAdapter.Check() {
            @Override
            public void selecter(int position) {
                name_position = position;
            }
        });

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未选择时不处理
                if (name_position < 0 || name_position >= list.size()) {
                    return;
                }
                goodsName.setText(list.get(name_position).getName());
                // The numeric id is turned into a String by concatenation so it can go back as an
                // extra.
                name_id = list.get(name_position).getId()+"";
                popupWindow.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Works like showNamePopu on the same layout, but with type data and the type_position field.
     * The soft-input mode is set to resize.
     */
    public void showTypePopu(List<GoodsTypeBean.DataBean> list) {
        View view = View.inflate(this, R.layout.popu_goods, null);
        popu_type = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popu_type.setBackgroundDrawable(new BitmapDrawable());
        popu_type.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        popu_type.showAtLocation(goodsLl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popu_type.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ImageView close = view.findViewById(R.id.goods_popu_close);
        RecyclerView recyclerView = view.findViewById(R.id.goods_popu_ry);
        TextView tv = view.findViewById(R.id.goods_popu_tv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsTypeAdapter goodsTypeAdapter = new GoodsTypeAdapter(list,this);
        recyclerView.setAdapter(goodsTypeAdapter);
        goodsTypeAdapter.setCheck(new GoodsTypeAdapter.Check() {
            @Override
            public void selecter(int position) {
                type_position = position;
            }
        });

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未选择时不处理
                if (type_position < 0 || type_position >= list.size()) {
                    return;
                }
                goodsType.setText(list.get(type_position).getName());
                type_id = list.get(type_position).getId()+"";
                popu_type.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popu_type.dismiss();
            }
        });
    }

    /**
     * 给图片选择加上数据
     */
    public void initAdapter() {
        // The adapter holds the same list object, so the delete, album and camera handlers change
        // it in place and then call notifyDataSetChanged.
        issueAdapter = new IssueAdapter(this, list);
        // Photos are shown in a vertical staggered grid with three columns.
        goodsRy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        goodsRy.setAdapter(issueAdapter);
        issueAdapter.setCheck(new IssueAdapter.Check() {
            @Override
            public void delete(int position) {
                // Removes the entry at the adapter-reported position from the shared list.
                list.remove(position);
                issueAdapter.notifyDataSetChanged();
            }
        });

        goodsRy.addOnItemTouchListener(new OnRecyclerItemClickListener(goodsRy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only the add cell reacts to a tap. Tapping a photo cell does nothing here.
                String imgPath = list.get(vh.getAdapterPosition());
                if (imgPath.contains(getString(R.string.glide_plus_icon_string))) {
                    // Runtime checks apply from Android M. Below that, permissions are granted at
                    // install, so the menu opens straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int cameraPermission = ContextCompat.checkSelfPermission(GoodsInforActivity.this, Manifest.permission.CAMERA);
                        int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

                        List<String> permissons = new ArrayList<>();
                        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                            permissons.add(Manifest.permission.CAMERA);
                        }
                        if (writePermission != PackageManager.PERMISSION_GRANTED) {
                            permissons.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (readPermission != PackageManager.PERMISSION_GRANTED) {
                            permissons.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                        // If any permission is missing, all three in quanxian are requested again,
                        // not just the missing ones. Code 123 resumes in
                        // onRequestPermissionsResult.
                        if (!permissons.isEmpty()) {//请求权限方法
                            ActivityCompat.requestPermissions(GoodsInforActivity.this, quanxian, 123);//123是请求码，回调中会用到
                            return;
                        }
                        showModifyHeadDialog();
                    } else {
                        showModifyHeadDialog();
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // A long press on the last position, the add cell, is ignored. Other cells start a
                // drag only when itemTouchHelper has been set.
                if (vh.getLayoutPosition() == list.size() - 1) {
                } else if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(vh);
                }
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // Results must match the three entries in quanxian. The first denied entry shows a
            // toast and stops.
            if (grantResults.length == quanxian.length) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    } else {
                        Toast.makeText(this, "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Every entry was granted, so the photo menu opens; a cancelled request (no
                // results) opens nothing.
                showModifyHeadDialog();
                Toast.makeText(this, "已授权", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * 打开拍照或图像选择菜单
     */
    private void showModifyHeadDialog() {
        // The popu_photo menu offers album, camera and cancel. All three buttons are sent to this
        // activity's onClick.
        View view = View.inflate(this, R.layout.popu_photo, null);
        photo_popu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photo_popu.setBackgroundDrawable(new BitmapDrawable());
        // Touching outside the menu closes it, and that also goes through the dismiss listener
        // that restores the alpha.
        photo_popu.setOutsideTouchable(true);
        photo_popu.showAtLocation(goodsLl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        photo_popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tv_photo = view.findViewById(R.id.tv_photo);
        TextView tv_creame = view.findViewById(R.id.tv_creame);
        LinearLayout ll_cannle = view.findViewById(R.id.ll_cannle);
        tv_photo.setOnClickListener(this);
        tv_creame.setOnClickListener(this);
        ll_cannle.setOnClickListener(this);
    }

    //调节屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha: 0.5 while a popup is open and 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Handles only the photo-menu buttons. The dismiss after the switch closes the menu for
        // every branch.
        switch (v.getId()) {
            case R.id.tv_photo://相册
                // Opens the picker with at most 9 items and the previous selection. It returns
                // under REQUEST_PHOTO_TYPE with the paths in "selectItems".
                ImagePicker.getInstance()
                        .setTitle("标题") // 设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true) //设置是否展示图片
                        .showVideo(true) //设置是否展示视频
                        .setSingleType(true) //设置图片视频不能同时选择
                        .setMaxCount(9)  //设置最大选择图片数目
                        .setImagePaths(images) //保存上一次选择图片的状态
                        .setImageLoader(new GlideLoader())  //设置自定义图片加载器
                        .start(GoodsInforActivity.this, REQUEST_PHOTO_TYPE);
                break;

            case R.id.tv_creame://拍照
                // The Pictures folder in the external storage root is created if it is missing.
                File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
                if (!file.exists()) {
                    file.mkdir();
                }
                // A millisecond timestamp gives each shot its own file name, which is kept in
                // tempFile for the result.
                tempFile = file.getAbsolutePath() + "/" + "IMG_" + System.currentTimeMillis() + ".jpg";
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri mUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 7.0及以上使用FileProvider
                    String authority = ImagePickerProvider.getFileProviderName(this);
                    mUri = FileProvider.getUriForFile(this, authority, new File(tempFile));
                } else {
                    //如果是7.0以下，那么我们使用老办法
                    mUri = Uri.fromFile(new File(tempFile));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(intent, REQUEST_CAMEAR_TYPE);

                break;

            case R.id.ll_cannle://取消
                photo_popu.dismiss();
                break;

        }
        photo_popu.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code. Album and camera results only count on RESULT_OK,
        // while the contact and phone cases only check for data.
        switch (requestCode) {
            case REQUEST_PHOTO_TYPE://相册
                if (resultCode == RESULT_OK && data != null) {
                    // An album result replaces every photo, camera shots included. Inserting at 0
                    // flips the order: [p1,p2,p3] becomes [p3,p2,p1,plus].
                    list.clear();
                    list.add(plusPath);
                    images = data.getStringArrayListExtra("selectItems");
                    Log.i("ttag", "image: " + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        list.add(0, images.get(i));
                        Log.i("tag", "onActivityResult: " + images.get(i));
                    }
                    Log.i("ttag", "list: " + list.size());
                    issueAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_CAMEAR_TYPE://相机
                // The camera returns no data. The photo is the file already named in tempFile.
                if (resultCode == RESULT_OK) {
                    // Goes before the plus cell, which stays last.
                    list.add(list.size() - 1, tempFile);
                    Log.i("tag", "onActivityResult: " + list.size());
                    issueAdapter.notifyDataSetChanged();
                }
                break;
            case 0: {//选择联系人
                // A cancelled contact pick returns no data, and the phone field is left as it was.
                if (data == null) {
                    return;
                }
                // 处理返回的data,获取选择的联系人信息
                ContentResolver contentResolver = getContentResolver();
                Uri uri = data.getData();
                // 获得联系人的名字
                Cursor cursor = managedQuery(uri, null, null, null, null);
                cursor.moveToFirst();
                try {
                    String name = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Contacts._ID));
                    // 获得DATA表中的电话号码，条件为联系人ID,因为手机号码可能会有多个
                    Cursor phone = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);
                    // Every number of the contact is written in turn, so the last one stays.
                    // phone_id takes the contact's display name.
                    while (phone.moveToNext()) {
                        String usernumber = phone.getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        goodsPhone.setText(usernumber);
                        phone_id = name;
                        Log.i("手机联系人-------", "onActivityResult: " + name + usernumber);
                    }
                    phone.close();
                } catch (Exception e) {
                    goodsPhone.setText("");
                    phone_id ="";
                    Log.i("没有联系人=====", "onActivityResult: 手机联系人返回为空");
                }

                break;
            }
            // Codes 100 and 200 are handled the same way: they set the phone and its id from the
            // result extras.
            case 100: {
                if (data!=null){
                    String phone = data.getStringExtra("phone");
                    goodsPhone.setText(phone);
                    phone_id = data.getStringExtra("phone_id");
                }
                break;
            }
            case 200: {
                if (data!=null){
                    String phone = data.getStringExtra("phone");
                    goodsPhone.setText(phone);
                    phone_id = data.getStringExtra("phone_id");
                }
                break;
            }
        }

    }




    @Override
    public void ShoopingNameDataReturn(GoodsNameBean goodsNameBean) {
        // Only code 1 opens the popup. Any other code leaves the screen unchanged.
        if (goodsNameBean.getCode() == 1) {
            showNamePopu(goodsNameBean.getData());
        }
    }

    @Override
    public void packetDataReturn(GoodsTypeBean goodsTypeBean) {
        // Like the name callback, only code 1 opens the type popup.
        if (goodsTypeBean.getCode() == 1) {
            showTypePopu(goodsTypeBean.getData());
        }
    }

    @Override
    public void RequestDataReturn(RequestBean requestBean) {

    }

    @Override
    public void PriceDataReturn(PinMoneyBean pinMoneyBean) {

    }

    @Override
    public void OrderDataReturn(OrderBean orderBean) {

    }

    /***
     * 参数文件的路径
     *
     */
    public static String imageToBase64(String path) {
        // An empty or null path returns null. A read failure also returns null, because result is
        // only set after encoding succeeds.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The buffer is sized by available() and filled by one read. NO_WRAP gives a single line,
        // so the joined string has only commas between images.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //不换行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
}
