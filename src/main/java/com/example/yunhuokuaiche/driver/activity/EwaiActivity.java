/*
 * Shows a collected amount for one order and lets the driver enter four extra values, then reports
 * them and moves the order on. initView reads the order id, type and money from the launching
 * Intent. Clicking ewai_tv sends the four field texts through DriverPersenter.MyEwaiData. The
 * answer arrives in MyEwaiDataReturn, which on success calls UpdateStateData.
 * UpdateStateDataReturn then returns to HomeActivity. Of the DriverConstract.View callbacks, only
 * these two do anything here.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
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
import com.example.yunhuokuaiche.util.UIUtils;

public class EwaiActivity extends BaseActivity implements DriverConstract.View {

    @BindView(R.id.ewai_back)
    TextView ewaiBack;
    @BindView(R.id.top)
    RelativeLayout top;

    @BindView(R.id.ewai_money)
    TextView ewaiMoney;
    @BindView(R.id.ewai_type)
    TextView ewaiType;
    @BindView(R.id.ewai_gaosu_ed)
    EditText ewaiGaosuEd;
    @BindView(R.id.ewai_ting_ed)
    EditText ewaiTingEd;
    @BindView(R.id.ewai_ban_ed)
    EditText ewaiBanEd;
    @BindView(R.id.ewai_deng_ed)
    EditText ewaiDengEd;
    @BindView(R.id.ewai_tv)
    TextView ewaiTv;
    @BindView(R.id.ewai_ll)
    LinearLayout ewaiLl;
    /**
     * From the "type" extra, or -1 when the extra is absent; it decides both the ewaiLl visibility
     * and which state code is sent after a successful submit.
     */
    private int type;
    /**
     * Null when the "order_id" extra is missing; it is passed unchanged to both presenter calls.
     */
    private String order_id;
    private String money;

    @Override
    protected int getLayout() {
        return R.layout.activity_ewai;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getIntExtra("type", -1);
        money = getIntent().getStringExtra("money");

        // If the "money" extra is missing, string concatenation renders the literal text "null"
        // between the prefix and suffix.
        ewaiMoney.setText("￥" + money + "代收款");

        // Only type 1 shows ewaiLl; the default -1 and every other value hide it with GONE, so it
        // takes no layout space.
        if (type == 1) {
            ewaiLl.setVisibility(View.VISIBLE);
        } else {
            ewaiLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    /**
     * Called through the debouncing listeners installed by EwaiActivity_ViewBinding, not by a
     * layout onClick attribute.
     */
    @OnClick({R.id.ewai_back, R.id.ewai_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ewai_back:
                finish();
                break;
            case R.id.ewai_tv:
                // Field text is sent raw, with no trimming or empty check, so blank fields go out
                // as empty strings; note the call passes them as gao_su, ting, ban, deng, not in
                // the order they are read here.
                String gao_su = ewaiGaosuEd.getText().toString();
                String deng = ewaiDengEd.getText().toString();
                String ting = ewaiTingEd.getText().toString();
                String ban = ewaiBanEd.getText().toString();
                ((DriverPersenter) persenter).MyEwaiData(MyApp.myApp.getToken(), order_id, "", "3",gao_su,ting,ban,deng);
                break;
        }
    }

    /**
     * Empty bodies exist only to satisfy DriverConstract.View; this screen never triggers these
     * requests.
     */
    @Override
    public void OrderListDataReturn(OrderListBean resultBean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean resultBean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean resultBean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean resultBean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor resultBean) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean resultBean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean resultBean) {

        // Only code 1 counts as success; the message toast is shown in both branches, before any
        // state-update reply arrives.
        if (resultBean.getCode() == 1) {
            // Type 1 sends state 10, and anything else sends 11; for example, a screen opened with
            // type 2 or with no type extra (-1) sends 11.
            if (type == 1) {
                ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 10);
            } else {
                ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(), order_id, 11);
            }
            UIUtils.showToast(resultBean.getMsg());
        } else {
            UIUtils.showToast(resultBean.getMsg());
        }
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean resultBean) {

    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean resultBean) {

        // On any code other than 1, nothing happens: no toast, and the screen stays open.
        if (resultBean.getCode() == 1) {
            Intent intent = new Intent(EwaiActivity.this, HomeActivity.class);
            // HomeActivity receives an extra named "back" with the value "back".
            intent.putExtra("back", "back");
            // CLEAR_TOP removes activities stacked above an existing HomeActivity in the task, and
            // finish() then closes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

}
