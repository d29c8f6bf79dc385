/*
 * Shows a list of Album objects as rows in a bottom popup, each with the album name and cover
 * image, and lets each row's click, long-click, edit and delete targets act on its album. Click
 * and long-click handlers are attached only to rows bound after an OnRecyclerViewListener was
 * registered through setOnRecyclerViewLisenter. Tapping delete sends a request through a
 * delAlbumPresenter, which reports back to this adapter through delAlbum, and removes the row from
 * the shared list straight away. Tapping edit opens AblumActivity with the album id, but only
 * while the network is connected.
 */
package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.administrator.tujichildpai.Activity.SecretsActivity.AblumActivity;
import com.example.administrator.tujichildpai.Entity.spy.Album;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.isNetworkAvailable;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.View.delAlbumView;
import com.example.administrator.tujichildpai.Presenter.delAlbumPresenter;
import com.example.administrator.tujichildpai.R;

import java.util.List;

public class Bottom_popwindow_recyclerviewAdapter extends RecyclerView.Adapter<Bottom_popwindow_recyclerviewAdapter.ViewHolder> implements delAlbumView {


    /**
     * Held by reference, so deletes made here also shrink the caller's list.
     */
    private List<Album> list;
    private Context context;
    /**
     * Created again on every delete tap, with this adapter as its view so the result comes back to
     * delAlbum.
     */
    private delAlbumPresenter delAlbumPresenter;


    public Bottom_popwindow_recyclerviewAdapter(Context mContext, List<Album> albumList) {
        list = albumList;
        context = mContext;
    }

    /**
     * Read in onBindViewHolder, so it must be set before rows are bound for their click and
     * long-click handlers to exist.
     */
    private Bottom_popwindow_recyclerviewAdapter.OnRecyclerViewListener onRecyclerViewListener;

    //自己定义个接口
    public interface OnRecyclerViewListener {
        void OnItemClick(View view, int position);

        void OnItemLongClick(View view, int position);
    }

    //set方法
    public void setOnRecyclerViewLisenter(Bottom_popwindow_recyclerviewAdapter.OnRecyclerViewListener onRecyclerViewLisenter) {
        this.onRecyclerViewListener = onRecyclerViewLisenter;
    }

    @Override
    public void delAlbum(String s, int result) {
        if (result == 0) {
            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds one row's views: the cover image, the name text, the clickable row area, the action
     * strip that is hidden by default, and its edit and delete targets.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView cardView;
        private RelativeLayout linearLayout_lin_po;
        private LinearLayout lin_k;
        private TextView mtext;
        private RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.zhuanji_imager_view);
            cardView = (TextView) itemView.findViewById(R.id.zhuan_ji_name);
            linearLayout_lin_po = (RelativeLayout) itemView.findViewById(R.id.el_longclick);
            lin_k = (LinearLayout) itemView.findViewById(R.id.long_item_visivc);
            mtext = (TextView) itemView.findViewById(R.id.long_bj);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.long_del);
        }
    }

    @Override
    public Bottom_popwindow_recyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_popwindow_recy, parent, false);
        Bottom_popwindow_recyclerviewAdapter.ViewHolder holder = new Bottom_popwindow_recyclerviewAdapter.ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Bottom_popwindow_recyclerviewAdapter.ViewHolder holder, final int position) {
        // The album is captured at bind time for the listeners below. Positions, by contrast, are
        // looked up again when each listener fires.
        final Album album = list.get(position);
        holder.cardView.setText(album.getName());
        Glide.with(context).load(album.getImg().getPath()).error(R.drawable.hui).into(holder.imageView);
        // Every bind resets the strip to hidden, because a recycled holder may still be showing
        // the strip from an earlier long-click.
        holder.lin_k.setVisibility(View.GONE);
        if (onRecyclerViewListener != null) {
            //为ItemView设置监听器
            holder.linearLayout_lin_po.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the album category's opus type equals sessionhelp.zhuanji_number, the
                    // album's id and name are stored in sessionhelp and a toast shows the name.
                    // The listener is called in either case.
                    if (album.getAlbumCategory().getOpusType().equals(sessionhelp.zhuanji_number)) {
                        sessionhelp.album_id = album.getId();
                        sessionhelp.album_name = album.getName();
                        Toast.makeText(context, "" + album.getName(), Toast.LENGTH_SHORT).show();
                    }
                    // NO_POSITION means the holder is being removed or the adapter is mid-update,
                    // so the callback is skipped.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onRecyclerViewListener.OnItemClick(v, currentPosition);
                    }
                }
            });
            holder.linearLayout_lin_po.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Shows the action strip on this row only, and it stays visible until the
                    // holder is rebound. Returning true consumes the press so no click follows it.
                    holder.lin_k.setVisibility(View.VISIBLE);
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onRecyclerViewListener.OnItemLongClick(v, currentPosition);
                    }
                    return true;
                }
            });
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the bound position goes stale once earlier items are removed
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                delAlbumPresenter = new delAlbumPresenter(Bottom_popwindow_recyclerviewAdapter.this);
                // The server request is sent first and the local removal does not wait for its
                // result. For example, with three albums, deleting position 1 leaves two, and the
                // former position 2 now reports 1.
                delAlbumPresenter.delAlbum(sessionhelp.sessionId, album.getId());
                list.remove(currentPosition);
                notifyItemRemoved(currentPosition);

            }
        });
        holder.mtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts albumId in as a long extra. The same bundle is also passed as the options
                // argument of startActivity.
                if(isNetworkAvailable.isNetworkConnected(context)){
                    Intent intent = new Intent(context, AblumActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("albumId", album.getId());
                    intent.putExtras(bundle);
                    context.startActivity(intent, bundle);
                }else {
                    UIUtils.showToast(context,"网络不可用！");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so the count drops by one after each delete.
        return list.size();
    }
}
