/*
 * New image paths are always inserted before the add tile plusPath, and the adapter's delete
 * callback removes paths by position. Submitting needs at least one photo and sends them through
 * DriverPersenter.ZhuangOrderData. Only a code 1 reply leads to UpdateStateData, and only a code 1
 * reply to that sets RESULT_OK and finishes. The other DriverConstract.View callbacks are empty
 * here.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.owner.activity.GoodsInforActivity;
import com.example.yunhuokuaiche.util.AppUtils;
import com.example.yunhuokuaiche.util.GlideLoader;
import com.example.yunhuokuaiche.util.ImageFactory;
import com.example.yunhuokuaiche.util.OnRecyclerItemClickListener;
import com.example.yunhuokuaiche.util.UIUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Loading photos for order_id, the loading twin of XieActivity: one photo grid with the "+" tile.
 * Submit uploads them (type 1), then sets the order to 6 (loaded, on the way to the unloading
 * point) and returns the unloading point it was given as "end" ("lat,lng") and "name". Like
 * XieActivity, the back key and back button never leave it, so every return carries that data.
 */
public class ZhuangActivity extends BaseActivity implements DriverConstract.View, View.OnClickListener {
    @BindView(R.id.zhuang_rl)
    RelativeLayout zhuangRl;
    @BindView(R.id.zhuang_back)
    TextView zhuangBack;
    @BindView(R.id.zhuang_ry)
    RecyclerView zhuangRy;
    @BindView(R.id.zhuang_tv)
    TextView zhuangTv;

    /**
     * Read from the starting Intent; getStringExtra gives null for a missing extra, and that null
     * is what reaches the requests and the returned "end" and "name".
     */
    private String order_id, end_address, end_name;
    /**
     * Image paths shown by issueAdapter; every change here is followed by notifyDataSetChanged so
     * the grid redraws.
     */
    private ArrayList<String> list;
    private IssueAdapter issueAdapter;
    private PopupWindow photo_popu;
    private String tempFile;
    /**
     * These request codes tell the camera result from the album result in onActivityResult; they
     * only need to differ from each other.
     */
    private final int REQUEST_CAMEAR_TYPE = 100;//拍照
    private final int REQUEST_PHOTO_TYPE = 101;//相册
    /**
     * Click and submit code recognise the add tile by equals on this string, so any photo path
     * equal to it would be treated as the tile.
     */
    private String plusPath;

    @Override
    protected int getLayout() {
        return R.layout.activity_zhuang;
    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        end_address = getIntent().getStringExtra("end_address");
        end_name = getIntent().getStringExtra("end_name");
        list = new ArrayList<>();
        // The grid ends with the "add" tile; a size of 1 means no photo yet.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageName(this) + "/mipmap/" + R.mipmap.ic_add_two;
        list.add(plusPath);
        issueAdapter = new IssueAdapter(this, list);
        // Three columns, staggered so tiles of different heights pack vertically.
        zhuangRy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        zhuangRy.setAdapter(issueAdapter);
        // The adapter reports a delete as a position in list; the path is removed there and the
        // whole grid is redrawn.
        issueAdapter.setCheck(new IssueAdapter.Check() {
            @Override
            public void delete(int position) {
                list.remove(position);
                issueAdapter.notifyDataSetChanged();
            }
        });
        // Taps are caught by a touch listener, not by the adapter. Only a tap on the add tile
        // opens the source popup; taps on photos and long presses do nothing.
        zhuangRy.addOnItemTouchListener(new OnRecyclerItemClickListener(zhuangRy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (list.get(vh.getAdapterPosition()).equals(plusPath)) {
                    showModifyHeadDialog();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        // DriverPersenter carries both requests; the click and reply handlers cast persenter back
        // to it.
        return new DriverPersenter();
    }

    @OnClick({R.id.zhuang_back, R.id.zhuang_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toast only, like onBackPressed; the only way out is the successful state update in
            // UpdateStateDataReturn.
            case R.id.zhuang_back:
                UIUtils.showToast("请上传装货图片");
                break;
            case R.id.zhuang_tv:
                if (list.size() == 1) {
                    UIUtils.showToast("请上传装货图片");
                    return;
                }
                // Every photo but the "add" tile, compressed, Base64-encoded and comma-joined.
                StringBuilder images = new StringBuilder();
                for (String path : list) {
                    if (path.equals(plusPath)) {
                        continue;
                    }
                    // A comma goes before every item but the first, so two photos give "a,b" with
                    // no leading or trailing comma.
                    if (images.length() > 0) {
                        images.append(",");
                    }
                    // Each photo is decoded, compressed to a file, and that file is
                    // Base64-encoded, all inside this click handler before the request goes out.
                    images.append(GoodsInforActivity.imageToBase64(ImageFactory.compressImage(ImageFactory.getBitmap(path)).getAbsolutePath()));
                }
                ((DriverPersenter) persenter).ZhuangOrderData(MyApp.myApp.getToken(), order_id, "", 1, images.toString(), "");
                break;
        }
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {
        // Only code 1 moves on to the state update, so the order is marked loaded only after the
        // photos are accepted. Any other code shows the server message and leaves the list as it
        // was, so the user can submit again.
        if (bean.getCode() == 1) {
            ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 6);
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean bean) {
        // The result is set before finish so the caller gets "end" and "name". On failure the
        // screen stays open with its photos.
        if (bean.getCode() == 1) {
            Intent intent = new Intent();
            intent.putExtra("end", end_address);
            intent.putExtra("name", end_name);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor infor) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    /**
     * The album / camera / cancel popup, dimming the window until it is dismissed.
     */
    private void showModifyHeadDialog() {
        // A new PopupWindow is made on every tap of the add tile and kept in photo_popu, which
        // onClick dismisses after any choice.
        View inflate = View.inflate(this, R.layout.popu_photo, null);
        photo_popu = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable lets setOutsideTouchable close the popup on a touch outside it.
        // The dismiss listener then puts the window alpha back to 1.
        photo_popu.setBackgroundDrawable(new BitmapDrawable());
        photo_popu.setOutsideTouchable(true);
        photo_popu.showAtLocation(zhuangRl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        photo_popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        TextView tv_photo = inflate.findViewById(R.id.tv_photo);
        TextView tv_creame = inflate.findViewById(R.id.tv_creame);
        LinearLayout ll_cannle = inflate.findViewById(R.id.ll_cannle);
        // All three items share this activity's onClick, which tells them apart by id.
        tv_photo.setOnClickListener(this);
        tv_creame.setOnClickListener(this);
        ll_cannle.setOnClickListener(this);
    }

    /**
     * Window alpha runs from 0 (transparent) to 1 (opaque); 0.5 dims the screen behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo:
                // Album picker with a camera tile, images only, up to 9 per pick. The limit counts
                // each pick, not the grid, because the picked paths are added to those already
                // there.
                ImagePicker.getInstance()
                        .setTitle("装货照片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(9)
                        .setImageLoader(new GlideLoader())
                        .start(this, REQUEST_PHOTO_TYPE);
                break;
            case R.id.tv_creame:
                // Photos go to the Pictures folder of external storage, which is created if
                // absent.
                File fileUri = new File(Environment.getExternalStorageDirectory(), "Pictures");
                if (!fileUri.exists()) {
                    fileUri.mkdir();
                }
                // The camera reports back only a result code, so the path is kept in a field.
                tempFile = fileUri.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(tempFile)) : Uri.fromFile(new File(tempFile));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, REQUEST_CAMEAR_TYPE);
                break;
        }
        // Runs for every item; cancel has no case of its own and only reaches this dismiss.
        photo_popu.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera returns no data, so the photo is taken from tempFile. A cancelled capture
        // (not RESULT_OK) adds nothing.
        if (requestCode == REQUEST_CAMEAR_TYPE && resultCode == RESULT_OK) {
            // New photos go before the "add" tile.
            list.add(list.size() - 1, tempFile);
            issueAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_PHOTO_TYPE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            // Inserting at size() - 1 keeps the tile last: [a, plus] with picks [b, c] gives [a,
            // b, c, plus].
            list.addAll(list.size() - 1, images);
            issueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        UIUtils.showToast("请上传装货图片");
    }
}
