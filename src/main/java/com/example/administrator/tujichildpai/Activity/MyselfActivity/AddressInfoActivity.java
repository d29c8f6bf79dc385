/*
 * Lists the signed-in user's saved addresses and lets the user pick, edit, delete or mark one as
 * default. onCreate asks AddressInfoPresenter for the list, and the answer comes back through
 * addressInfo. That method stores the list in mAddressList and attaches a new AddressInfoAdapter,
 * which reads rows from that same list. Row buttons start more presenters, whose answers arrive in
 * setDefaultAddress and delAddressInfo. Tapping a row returns the chosen address to the caller and
 * closes the screen, and the default address is copied into sessionhelp.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.tujichildpai.Activity.Dialog.Custdialog;
import com.example.administrator.tujichildpai.Entity.common.Address;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AddressInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.DelAddressInfoPresenter;
import com.example.administrator.tujichildpai.Presenter.SetDefaultAddressPresenter;
import com.example.administrator.tujichildpai.Presenter.View.AddressInfoView;
import com.example.administrator.tujichildpai.Presenter.View.DelAddressInfoView;
import com.example.administrator.tujichildpai.Presenter.View.SetDefaultAddressView;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class AddressInfoActivity extends AppCompatActivity implements AddressInfoView, SetDefaultAddressView, DelAddressInfoView {


    private RecyclerView recyclerView;
    private AddressInfoPresenter mAddressInfoPresenter;

    private DelAddressInfoPresenter mDelAddressInfoPresenter;

    private SetDefaultAddressPresenter setDefaultAddressPresenter;
    /**
     * Only addressInfo fills this list. The adapter reads it by position and the delete handler
     * removes from it, so it must be set before any adapter is attached.
     */
    private List<Address> mAddressList;

    private static final int ADDRESS_BACK = 9;

    /**
     * Same value, -1, as the platform's Activity.RESULT_OK, which this field hides inside the
     * class. The row click's setResult uses it.
     */
    public static final int RESULT_OK = -1;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_address_info);

        //退出
        View v = findViewById(R.id.addressguanli_toolbar_back);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView Ralayout = (TextView) findViewById(R.id.add_address_relative);
        recyclerView = (RecyclerView) findViewById(R.id.address_recyler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAddressInfoPresenter = new AddressInfoPresenter(this);
        // The list arrives later in addressInfo. Until then the RecyclerView has no adapter and
        // shows nothing.
        mAddressInfoPresenter.addressInfo(sessionhelp.sessionId);


        Ralayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(AddressInfoActivity.this,AddressUpActivity.class);
                // This list is finished rather than kept on the back stack, so leaving the form
                // does not return here. Opening the list again fetches it afresh.
                startActivity(intent);
                finish();
            }
        });
    }


    protected static final int SHAN_CHU = 1;


    @Override
    public void addressInfo(List<Address> addressList, int result) {
        mAddressList = addressList;
        recyclerView.setAdapter(new AddressInfoAdapter());

        for (Address address : addressList) {
            if (address.getIsDefault()) {
                sessionhelp.useraddress = address.getId();
                sessionhelp.useraddressInfo = address.getPca().getProvince() + address.getPca().getCity() + address.getPca().getArea() + address.getAddress();
            }
        }
    }

    @Override
    public void setDefaultAddress(String msg, int result) {
        if(result==0){
            UIUtils.showToast(this,"设置默认地址完成");
        }
        if (result == 0) {
            mAddressInfoPresenter = new AddressInfoPresenter(this);
            mAddressInfoPresenter.addressInfo(sessionhelp.sessionId);
        }
        Log.d("address", "setDefaultAddress() returned: " + msg);
        Log.d("address", "setDefaultAddress() returned: " + result);
    }


    @Override
    public void delAddressInfo(String msg, int result) {

        if (result == 0) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * A non-static inner class, so it reads the activity's mAddressList directly and passes the
     * activity to presenters as their view.
     */
    public class AddressInfoAdapter extends RecyclerView.Adapter<AddressInfoAdapter.MyViewHolder> {


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View inflate = LayoutInflater.from(AddressInfoActivity.this).inflate(R.layout.activity_address_guanli, parent, false);

            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Each listener below captures this address object, so edit, default and row clicks
            // act on the entry bound here.
            final Address address = mAddressList.get(position);
            Log.e("address", "onBindViewHolder: " + address.getId());

            holder.mEditText.setText(address.getCollectName());
            holder.mEditText1.setText(address.getPhoneNumber());
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Long address_idpost = address.getId();
                    String shengshiqu = address.getPca().getProvince() + address.getPca().getCity() + address.getPca().getArea();
                    // Reuses the intent that started this screen as the result, so the caller gets
                    // its original extras plus these two. address_idpost is sent as a String ("" +
                    // id, e.g. "42"), and shengshiqu holds province+city+area without the detail
                    // text.
                    Intent intent = getIntent();
//                    把返回数据存入Intent
                    intent.putExtra("address_idpost", "" + address_idpost);
                    intent.putExtra("shengshiqu",shengshiqu);
//                    设置返回数据
                    AddressInfoActivity.this.setResult(RESULT_OK, intent);
                    AddressInfoActivity.this.finish();
                }
            });
            holder.mEditText2.setText(address.getPca().getProvince() + address.getPca().getCity() + address.getPca().getArea() + address.getAddress());
            Boolean isDefault = address.getIsDefault();
            // Both branches set every attribute of the button because holders are recycled. A
            // holder that last showed a default row must get back the layout's own colors and
            // label, which the MyViewHolder constructor captured. isDefault is unboxed here.
            if (isDefault) {
                holder.mCheckBox.setChecked(true);
                holder.mCheckBox.setTextColor(Color.parseColor("#ffc91f"));
                holder.mCheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#ffc91f")));
                holder.mCheckBox.setText("默认地址");
            } else {
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setTextColor(holder.defaultTextColors);
                holder.mCheckBox.setButtonTintList(holder.defaultTint);
                holder.mCheckBox.setText(holder.defaultLabel);
            }
            //设置默认
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Marks the tapped row at once, before the server replies; the label text is
                    // not changed. The reload in setDefaultAddress then redraws all rows, which
                    // clears the mark from the previous default.
                    setDefaultAddressPresenter = new SetDefaultAddressPresenter(AddressInfoActivity.this);
                    setDefaultAddressPresenter.setDefaultAddress(sessionhelp.sessionId, address.getId());
                    holder.mCheckBox.setChecked(true);
                    holder.mCheckBox.setTextColor(Color.parseColor("#ffc91f"));
                    holder.mCheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#ffc91f")));

                }
            });
            //编辑
            holder.address_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the edit screen with this entry's fields under the keys id,
                    // phoneNumber, name, s (province+city+area) and s2 (detail).
                    Intent intent = new Intent(AddressInfoActivity.this, AddressActivity.class);
                    Long id = address.getId();
                    String phoneNumber = address.getPhoneNumber();
                    String name = address.getCollectName();
                    String s = address.getPca().getProvince() + address.getPca().getCity() + address.getPca().getArea();
                    String s2 = address.getAddress();
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", id);
                    bundle.putString("phoneNumber", phoneNumber);
                    bundle.putString("name", name);
                    bundle.putString("s", s);
                    bundle.putString("s2", s2);
                    intent.putExtras(bundle);
                    // AddressActivity resolves the region from these; the picker replaces them
                    sessionhelp.shengx = address.getPca().getProvince();
                    sessionhelp.shix = address.getPca().getCity();
                    sessionhelp.qux = address.getPca().getArea();
                    startActivity(intent);

                }
            });
            //删除
            holder.address_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Custdialog.Builder builder = new Custdialog.Builder(AddressInfoActivity.this).setTitle("确定删除地址吗？");
                    builder.create().setCanceledOnTouchOutside(true);
                    //设置你的操作事项
                    builder.setPositiveButton("", new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            // The item is dropped from mAddressList and from the adapter right
                            // after the request is sent, without waiting for delAddressInfo. If
                            // the delete fails, only the server's message is shown.
                            mDelAddressInfoPresenter = new DelAddressInfoPresenter(AddressInfoActivity.this);
                            mDelAddressInfoPresenter.delAddressInfo(sessionhelp.sessionId, address.getId());
                            // the bound position goes stale once earlier rows are removed
                            int currentPosition = holder.getAdapterPosition();
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                mAddressList.remove(currentPosition);
                                //删除刷新数据
                                notifyItemRemoved(currentPosition);
                            }
                        }
                    });

                    builder.setNegativeButton("", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    // Both buttons dismiss the dialog themselves.
                    builder.create().show();

                }
            });
        }

        @Override
        public int getItemCount() {
            // mAddressList is non-null here because the adapter is attached only after addressInfo
            // assigns it.
            return mAddressList.size();
        }

        /**
         * Caches the row's views once per holder. It also keeps the radio button's starting text
         * colors, tint and label, which onBindViewHolder restores for non-default rows.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView address_bianji;
            private TextView address_del;
            private RadioButton mCheckBox;
            private TextView mEditText;
            private TextView mEditText1;
            private TextView mEditText2;
            private LinearLayout layout;
            private ColorStateList defaultTextColors;
            private ColorStateList defaultTint;
            private CharSequence defaultLabel;

            public MyViewHolder(View itemView) {
                super(itemView);
                mEditText = (TextView) itemView.findViewById(R.id.address_mingcheng);
                mEditText1 = (TextView) itemView.findViewById(R.id.address_iphone);
                mEditText2 = (TextView) itemView.findViewById(R.id.address_dizhi);
                mCheckBox = (RadioButton) itemView.findViewById(R.id.address_checkBox);
                // Read before any bind changes the button, so these hold the layout's own styling.
                defaultTextColors = mCheckBox.getTextColors();
                defaultTint = mCheckBox.getButtonTintList();
                defaultLabel = mCheckBox.getText();
                address_bianji = (TextView) itemView.findViewById(R.id.address_bianji);
                address_del = (TextView) itemView.findViewById(R.id.address_del);
                layout = (LinearLayout) itemView.findViewById(R.id.Linear_ip);
            }
        }


    }
}
