/*
 * Shows an address form. onCreate inflates the layout, sets the title bar and binds the form
 * widgets into fields, then builds an AddressPresenter with this activity and starts it. The
 * public getters hand out the bound widgets, so any code holding this activity, including the
 * presenter it was passed to, can read and drive the form. onDestroy passes teardown on to the
 * same presenter.
 */
package com.ks.freecoupon.module.view.entity.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.mvp.contract.entity.AddressContract;
import com.ks.freecoupon.module.view.entity.presenter.AddressPresenter;

public class AddressActivity extends BaseActivity implements AddressContract.View {
    /**
     * Assigned only in setPresenter, so it stays null until the AddressPresenter constructor calls
     * back; both onCreate and onDestroy depend on that.
     */
    private AddressContract.Presenter presenter;
    private RelativeLayout cityLayout;
    private TextView cityText;
    private EditText linkmanEdit, phoneEdit, addressEdit;
    private Button confirmButton;
    private TextView phoneText;
    private EditText yzmEdit;
    private TextView sendYzmText;

    /**
     * Must run after setContentView, because findViewById searches the inflated activity_address
     * layout; called earlier, every field would be null.
     */
    private void initViews() {
        cityLayout = findViewById(R.id.rl_city);
        cityText = findViewById(R.id.tv_city);
        linkmanEdit = findViewById(R.id.et_linkman);
        phoneEdit = findViewById(R.id.et_phone);
        addressEdit = findViewById(R.id.et_address);
        confirmButton = findViewById(R.id.btn_confirm);
        phoneText = findViewById(R.id.tv_phone);
        yzmEdit=findViewById(R.id.et_yzm);
        sendYzmText=findViewById(R.id.tv_sendYZM);
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public EditText getAddressEdit() {
        return addressEdit;
    }

    public EditText getLinkmanEdit() {
        return linkmanEdit;
    }

    public EditText getPhoneEdit() {
        return phoneEdit;
    }

    public EditText getYzmEdit() {
        return yzmEdit;
    }

    public RelativeLayout getCityLayout() {
        return cityLayout;
    }

    public TextView getCityText() {
        return cityText;
    }

    public TextView getPhoneText(){
        return phoneText;
    }

    public TextView getSendYzmText() {
        return sendYzmText;
    }

    @Override
    public void setPresenter(AddressContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitleBarWithRight(Boolean.TRUE,"收货地址","","");
        // Views are bound before the presenter is built and started, so the getters it may call
        // return widgets rather than null.
        initViews();
        // the presenter registers itself through setPresenter
        new AddressPresenter(this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base class finishes its own teardown first, then the presenter is told the screen is
        // gone.
        presenter.onDestroy();
    }


}
