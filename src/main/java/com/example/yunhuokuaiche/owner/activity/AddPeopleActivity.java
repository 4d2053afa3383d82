/*
 * Collects a contact's name and phone in two text fields and sends them through NextOrderPersenter
 * as an add or an update, chosen by isEdit. In edit mode, initData first requests the stored
 * contact and EditPeopleDataReturn fills the fields. Both save replies go through saved, which
 * closes the screen only on code 1. Of the View callbacks, only the three for edit, add and update
 * do any work.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

/**
 * Adds a contact (extra "type" = "add") or edits the one whose "id" it is given ("edit"): the
 * contact is loaded first, and saving updates it. A successful save returns a result intent so
 * the contact list reloads.
 */
public class AddPeopleActivity extends BaseActivity implements NextOrderConstract.View {
    private EditText name;
    private EditText phone;
    /**
     * The contact id from the launching intent; only edit mode reads it, and it stays null if no
     * "id" extra was given.
     */
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_people;
    }

    @Override
    protected void initView() {
        name = findViewById(R.id.add_people_name);
        phone = findViewById(R.id.add_people_phone);
        id = getIntent().getStringExtra("id");
        // Only the title differs between modes here; the save button chooses add or update again
        // at click time.
        if (isEdit()) {
            ((TextView) findViewById(R.id.add_people_title)).setText("编辑联系人");
        }
        // Leaving by back sets no result, so the caller gets the default RESULT_CANCELED.
        findViewById(R.id.add_people_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.add_people_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input made only of spaces counts as empty; the name
                // is checked before the phone, and the phone's format is not checked.
                String n = name.getText().toString().trim();
                String p = phone.getText().toString().trim();
                if (TextUtils.isEmpty(n)) {
                    UIUtils.showToast("请输入联系人姓名");
                } else if (TextUtils.isEmpty(p)) {
                    UIUtils.showToast("请输入联系人手机号");
                } else if (isEdit()) {
                    ((NextOrderPersenter) persenter).getUpdatePepleData(id, n, p);
                } else {
                    ((NextOrderPersenter) persenter).getAddPepleData(MyApp.myApp.getUid() + "", n, p);
                }
            }
        });
    }

    private boolean isEdit() {
        // The comparison starts from the constant, so a missing extra gives false and the screen
        // runs as add; any value other than "edit" does the same.
        return "edit".equals(getIntent().getStringExtra("type"));
    }

    @Override
    protected void initData() {
        // Needs id, which initView reads, so this relies on initView having run first.
        if (isEdit()) {
            ((NextOrderPersenter) persenter).getEditPepleData(id);
        }
    }

    @Override
    protected IPersenter initPersenter() {
        // The casts to NextOrderPersenter in this class hold only because this method returns one.
        return new NextOrderPersenter();
    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean passParam) {
        // Code 1 means success here; otherwise the fields stay as they are and the reply's message
        // is shown.
        if (passParam.getCode() == 1) {
            name.setText(passParam.getData().getName());
            phone.setText(passParam.getData().getPhone());
        } else {
            UIUtils.showToast(passParam.getMsg());
        }
    }

    @Override
    public void AddPeopleDataReturn(ResultBean passParam) {
        saved(passParam);
    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean passParam) {
        saved(passParam);
    }

    /**
     * The message is shown for both outcomes; on failure the screen stays open with the typed
     * values so the user can try again.
     */
    private void saved(ResultBean bean) {
        UIUtils.showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * The callbacks from here down belong to requests this screen never makes, so they are left
     * empty.
     */
    @Override
    public void PeopleDataReturn(PeopleBean passParam) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean passParam) {

    }

    @Override
    public void OrderDataReturn(OrderBean passParam) {

    }

    @Override
    public void RequestDataReturn(RequestBean passParam) {

    }

    @Override
    public void PayOrderDataReturn(PayBean passParam) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean passParam) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean passParam) {

    }
}
