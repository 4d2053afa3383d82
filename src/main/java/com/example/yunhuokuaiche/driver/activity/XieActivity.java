/*
 * Collects two separate sets of images for an order, each shown in a three-column grid whose list
 * holds image paths plus one plus-tile entry, and submits them. Tapping a grid's plus tile records
 * that grid in type and opens a bottom popup. The popup starts either an image picker or the
 * camera, and onActivityResult adds the returned paths to the list type points at. Submitting
 * encodes both lists as comma-joined base64 text and sends them with the order id through the
 * presenter. A successful reply triggers a state update, and that update's success opens
 * BillActivity; the back key and back view only show a toast.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueAdapter;
import com.example.yunhuokuaiche.adapter.IssueAdapter2;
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

public class XieActivity extends BaseActivity implements DriverConstract.View, View.OnClickListener {
    @BindView(R.id.xie_back)
    TextView xieBack;
    @BindView(R.id.xie_tv)
    TextView xieTv;
    @BindView(R.id.xie_ry1)
    RecyclerView xieRy1;
    @BindView(R.id.xie_ry2)
    RecyclerView xieRy2;
    @BindView(R.id.xie_rl)
    RelativeLayout xieRl;
    /**
     * Both values are read from the launching intent in initView and are forwarded unchanged to
     * BillActivity once the state update succeeds.
     */
    private String order_id, money;
    /**
     * list and list2 back the first and second grid adapters and hold image paths plus the
     * plus-tile path; images holds only the most recent picker result.
     */
    private ArrayList<String> list, list2, images;

    private IssueAdapter issueAdapter;
    private IssueAdapter2 issueAdapter2;
    private ItemTouchHelper itemTouchHelper;
    private PopupWindow photo_popu;
    /**
     * Path handed to the camera app as its output file, set just before launch and read back in
     * onActivityResult to add the photo.
     */
    private String tempFile;
    /**
     * Shared between the grid taps and onActivityResult: 1 routes results to list, and any other
     * value, including the initial 0, routes them to list2.
     */
    private int type = 0;
    private final int REQUEST_CAMEAR_TYPE = 100;//拍照
    private final int REQUEST_PHOTO_TYPE = 101;//相册
    /**
     * Reused on every submit and cleared first, so a second attempt after a failed upload does not
     * append to the earlier text.
     */
    private StringBuilder stringBuilder1 = new StringBuilder();
    private StringBuilder stringBuilder2 = new StringBuilder();
    /**
     * Exact string of the plus tile; submit uses its identity to find, strip and reinsert the tile
     * in each list.
     */
    private String plusPath;

    @Override
    protected int getLayout() {
        return R.layout.activity_xie;
    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        money = getIntent().getStringExtra("money");
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        // The prefix from glide_plus_icon_string is what the tap handlers look for with contains,
        // so only this entry opens the popup.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageName(this) + "/mipmap/" + R.mipmap.ic_add_two;
        // Each list starts with just the tile, so a size of 1 means no image has been added yet.
        list.add(plusPath);
        list2.add(plusPath);
        initAdapter();
        initAdapter2();
    }

    public void initAdapter() {
        issueAdapter = new IssueAdapter(this, list);
        xieRy1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        xieRy1.setAdapter(issueAdapter);
        issueAdapter.setCheck(new IssueAdapter.Check() {
            @Override
            public void delete(int position) {
                // Removes by the position the adapter reports and redraws the whole grid rather
                // than a single item.
                list.remove(position);
                issueAdapter.notifyDataSetChanged();
            }
        });

        xieRy1.addOnItemTouchListener(new OnRecyclerItemClickListener(xieRy1) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps on ordinary image tiles do nothing; only a path containing the plus prefix
                // opens the source popup.
                if (list.get(vh.getAdapterPosition()).contains(getString(R.string.glide_plus_icon_string))) {
                    // Must be set before the popup opens, because the chosen source's result is
                    // routed by this value.
                    type = 1;
                    showModifyHeadDialog();
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //如果点击的是最后一个,则不响应Move
                if (itemTouchHelper != null && vh.getLayoutPosition() != list.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    public void initAdapter2() {
        issueAdapter2 = new IssueAdapter2(this, list2);
        xieRy2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        xieRy2.setAdapter(issueAdapter2);
        issueAdapter2.setCheck(new IssueAdapter2.Check() {
            @Override
            public void delete(int position) {
                list2.remove(position);
                issueAdapter2.notifyDataSetChanged();
            }
        });

        xieRy2.addOnItemTouchListener(new OnRecyclerItemClickListener(xieRy2) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Same tile test as the first grid, but type 2 sends the returned images to list2.
                if (list2.get(vh.getAdapterPosition()).contains(getString(R.string.glide_plus_icon_string))) {
                    type = 2;
                    showModifyHeadDialog();
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //如果点击的是最后一个,则不响应Move
                if (itemTouchHelper != null && vh.getLayoutPosition() != list2.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @OnClick({R.id.xie_back, R.id.xie_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xie_back:
                UIUtils.showToast("请上传卸货图片");
                break;
            case R.id.xie_tv:
                // Relies on the tile still being in the list: size 1 means the grid holds only the
                // tile.
                if (list.size() == 1) {
                    UIUtils.showToast("请上传卸货图片");
                    return;
                } else if (list2.size() == 1) {
                    UIUtils.showToast("请上传回单");
                    return;
                }
                // Indices are saved so the tiles can go back to the same spots; remove(Object)
                // drops the first matching entry.
                int plus1 = list.indexOf(plusPath);
                int plus2 = list2.indexOf(plusPath);
                list.remove(plusPath);
                list2.remove(plusPath);
                stringBuilder1.setLength(0);
                stringBuilder2.setLength(0);
                for (int i = 0; i < list.size(); i++) {
                    // Each path is loaded as a bitmap, compressed to a file, and that file's path
                    // is turned into base64 text.
                    String s = GoodsInforActivity.imageToBase64(ImageFactory.compressImage(ImageFactory.getBitmap(list.get(i))).getAbsolutePath());
                    // A comma goes before every item but the first, so three images give "a,b,c".
                    if (i > 0) {
                        stringBuilder1.append(",");
                    }
                    stringBuilder1.append(s);
                    Log.i("tag", "onClick: " + list.size());
                }
                for (int i = 0; i < list2.size(); i++) {
                    String s = GoodsInforActivity.imageToBase64(ImageFactory.compressImage(ImageFactory.getBitmap(list2.get(i))).getAbsolutePath());
                    if (i > 0) {
                        stringBuilder2.append(",");
                    }
                    stringBuilder2.append(s);
                    Log.i("tag", "onClick: " + list2.size());
                }
                // The tiles go back where they were, so the grids still match their lists if the
                // upload fails.
                list.add(plus1, plusPath);
                list2.add(plus2, plusPath);

                ((DriverPersenter) persenter).ZhuangOrderData(MyApp.myApp.getToken(), order_id, "", 2, stringBuilder1.toString(), stringBuilder2.toString());
                break;
        }
    }

    /**
     * Only ZhuangOrderDataReturn and UpdateStateDataReturn act on replies; the other View
     * callbacks do nothing on this screen.
     */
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
    public void ZhuangOrderDataReturn(ZhuangBean bean) {
        // Only code 1 starts the state update to 9; any other code leaves the screen as it is with
        // no message.
        if (bean.getCode() == 1) {
            ((DriverPersenter)persenter).UpdateStateData(MyApp.myApp.getToken(),order_id,9);
        }
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean bean) {
        // Code 1 opens BillActivity with the same order id and money; this activity is not
        // finished here.
        if (bean.getCode()==1) {
            Intent intent = new Intent(this, BillActivity.class);
            intent.putExtra("order_id", order_id);
            intent.putExtra("money", money);
            startActivity(intent);
        }
    }

    private void showModifyHeadDialog() {
        View inflate = View.inflate(this, R.layout.popu_photo, null);
        // A new popup is built on every tap, full width and as tall as its content, anchored to
        // the bottom of xieRl.
        photo_popu = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // close it.
        photo_popu.setBackgroundDrawable(new BitmapDrawable());
        photo_popu.setOutsideTouchable(true);
        photo_popu.showAtLocation(xieRl, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置
        // The window is dimmed while the popup shows, and the dismiss listener restores full
        // opacity however the popup closes.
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

        // The activity itself receives these taps, so onClick below handles the three popup views.
        tv_photo.setOnClickListener(this);
        tv_creame.setOnClickListener(this);
        ll_cannle.setOnClickListener(this);
    }

    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Window alpha ranges from 0.0 (fully transparent) to 1.0 (opaque).
        lp.alpha = bgAlpha; //0.0-1.0

        getWindow().setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo:
                // The picker returns up to 9 paths per launch under the "selectItems" extra, which
                // onActivityResult reads.
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(9)//设置最大选择图片数目
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, REQUEST_PHOTO_TYPE);
                break;
            case R.id.tv_creame:

                // The target folder is created when missing, and the millisecond timestamp gives
                // each photo its own file name.
                File fileUri = new File(Environment.getExternalStorageDirectory(), "Pictures");
                if (!fileUri.exists()) {
                    fileUri.mkdir();
                }
                tempFile = fileUri.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";

                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 高版本不能使用 Uri.fromFile()
                Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(tempFile)) : Uri.fromFile(new File(tempFile));
                intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent1, REQUEST_CAMEAR_TYPE);
                break;
            case R.id.ll_cannle:
                photo_popu.dismiss();
                break;
        }
        // The popup is dismissed after any of the three options, and its dismiss listener resets
        // the dim.
        photo_popu.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMEAR_TYPE:
                // A cancelled capture adds nothing; a photo is appended at the end of the list,
                // after the plus tile.
                if (resultCode == RESULT_OK) {
                    if (type == 1) {
                        list.add(tempFile);
                        issueAdapter.notifyDataSetChanged();

                    } else {
                        list2.add(tempFile);
                        issueAdapter2.notifyDataSetChanged();

                    }

                }
                break;
            case REQUEST_PHOTO_TYPE:
                // Picker results are only used when a result intent is present.
                if (resultCode == RESULT_OK && data != null) {
                    images = data.getStringArrayListExtra("selectItems");
                    Log.i("ttag", "image: " + images.size());
                    // Each path is inserted at index 0, so the selection order is reversed:
                    // picking [a, b] into [plus] gives [b, a, plus].
                    for (int i = 0; i < images.size(); i++) {
                        if (type == 1) {
                            list.add(0, images.get(i));
                        } else {
                            list2.add(0, images.get(i));
                        }
                        Log.i("tag", "onActivityResult: " + images.get(i));
                    }
                    Log.i("ttag", "list: " + list.size());
                    if (type == 1) {
                        issueAdapter.notifyDataSetChanged();
                    } else {
                        issueAdapter2.notifyDataSetChanged();
                    }
                }

                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The super call is not made, so back only shows the toast and does not leave the screen.
        UIUtils.showToast("请上传卸货图片");
    }
}
