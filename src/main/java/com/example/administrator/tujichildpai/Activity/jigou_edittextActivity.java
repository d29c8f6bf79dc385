/*
 * Lets the user search institutions by text and lists the matches. Tapping the search container
 * reads the trimmed query and sends it to a new chinajigouPersenter, which answers through
 * chinajigoulist. The callback stores the list and attaches a new adapter that reads it. Each row
 * shows the institution's name and image, and a tap opens JigouInfoActivity with the institution
 * id as a string extra.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Entity.match.Institution;
import com.example.administrator.tujichildpai.Entity.match.InstitutionCategory;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Presenter.View.chinajigoulistView;
import com.example.administrator.tujichildpai.Presenter.chinajigouPersenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class jigou_edittextActivity extends AppCompatActivity implements chinajigoulistView {
    private chinajigouPersenter mChinajigouPersenter;
    @Bind(R.id.reclyler_items)
    RecyclerView recyclerView;
    @Bind(R.id.ed_text)
    EditText editText;
    @Bind(R.id.tv_sou)
    RelativeLayout tv_s;
    @Bind(R.id.ji_back)
    ImageView jiback;

    /**
     * Shared by the callback and the adapter. The adapter reads it on every bind and count, and
     * each search result replaces it entirely.
     */
    private List<Institution> mInstitutions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jigou_edittext);
        ButterKnife.bind(this);
        // The layout manager is set once here; each search result only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tv_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = editText.getText().toString().trim();
                // Each tap builds a new presenter with this activity as its view and sends the
                // trimmed query, which may be empty, with the remaining arguments fixed.
                mChinajigouPersenter = new chinajigouPersenter(jigou_edittextActivity.this);
                mChinajigouPersenter.chinajigoulist(trim, 0, 20, null, 0,null,null,null);
            }
        });
        jiback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jigou_edittextActivity.this.finish();
            }
        });
    }

    @Override
    public void chinajigoulist(String p, List<Institution> institution, List<InstitutionCategory> InstitutionCategory) {
        mInstitutions = institution;
        // Only a null list triggers the not-found toast. An empty list still gets an adapter and
        // just shows no rows.
        if (mInstitutions == null) {
            UIUtils.showToast(this, "没有找到相关内容！");
        } else {
            recyclerView.setAdapter(new sjigouAdapter());
        }
    }

    /**
     * Holds no copy of its own and reads mInstitutions directly, so it is attached only after that
     * field has been set to a non-null list.
     */
    public class sjigouAdapter extends RecyclerView.Adapter<sjigouAdapter.MyViewHolder> {
        class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView mCircleImagerView;
            private TextView mTextView1;
            private LinearLayout mT;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Child views are looked up once per holder and reused each time the row is
                // recycled.
                mCircleImagerView = (ImageView) itemView.findViewById(R.id.jisou_image);
                mTextView1 = (TextView) itemView.findViewById(R.id.jisou_tv);
                mT = (LinearLayout) itemView.findViewById(R.id.btn_linear);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_item_jigou_sou, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The institution is captured as final so the row's click listener opens the item that
            // was bound at that position.
            final Institution author = mInstitutions.get(position);
            holder.mTextView1.setText(author.getName());
            // Glide first loads a thumbnail at 20 percent of full size. It shows the timg drawable
            // while loading and the hui drawable if loading fails.
            Glide.with(jigou_edittextActivity.this).load(author.getImg().getPath())
                    .thumbnail(0.2f).error(R.drawable.hui)
                    .placeholder(R.drawable.timg).into(holder.mCircleImagerView);
            holder.mT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(jigou_edittextActivity.this, JigouInfoActivity.class);
                    Long id = author.getId();
                    Log.e("errror", "onClick: " + id);
                    Bundle bundle = new Bundle();
                    // The id is sent as a string under "instid". A null id becomes the text "null"
                    // through String.valueOf.
                    bundle.putString("instid", String.valueOf(id));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mInstitutions.size();
        }

    }
}
