/*
 * Turns a list of stored system messages into RecyclerView rows, each with an optional tinted SVG
 * icon from assets, a title, a time and a digest, colored by read state. Tapping a row marks the
 * message read through the repository on an IO thread, then opens the details route on the main
 * thread with the message id. Delete removes the message from the database first, then from the
 * in-memory list, then refreshes the adapter and posts a refresh event. The list is held by
 * reference and changed in place by delete.
 */
package com.cyrinia.module_user.ui.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.contract._SystemMessageRefresh;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.module_user.R;
import com.pixplicity.sharp.OnSvgElementListener;
import com.pixplicity.sharp.Sharp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with whoever passed it in, because delete removes entries from this same list object.
     */
    private List<SystemMessageDb> systemMessageDbs;
    private StrategyRepository strategyRepository;

    public SystemMessageAdapter(Context context, List<SystemMessageDb> systemMessageDbs, StrategyRepository strategyRepository) {
        this.context = context;
        this.systemMessageDbs = systemMessageDbs;
        this.strategyRepository = strategyRepository;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must trigger a refresh
     * afterwards for new rows to appear.
     */
    public void setList(List<SystemMessageDb> systemMessageDbs){
        this.systemMessageDbs = systemMessageDbs;
    }

    @Override
    public SystemMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SystemMessageAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false));
    }

    @Override
    public void onBindViewHolder(SystemMessageAdapter.ViewHolder holder, int position) {
        // An empty or null icon name skips icon loading entirely for this row.
        if(!TextUtils.isEmpty(systemMessageDbs.get(holder.getAdapterPosition()).getSystemMessageIcon())){
            KLog.d("svgsvgsvg:" + systemMessageDbs.get(holder.getAdapterPosition()).getSystemMessageIcon());
            // The asset path comes from the icon name, so an icon value of "notice" loads
            // "svg/notice.svg" from the assets folder.
            Sharp sharp = Sharp.loadAsset(context.getAssets(), "svg/" + systemMessageDbs.get(holder.getAdapterPosition()).getSystemMessageIcon() + ".svg");
            // Recolors every SVG element as it is drawn, giving the whole icon the message's
            // iconColor when one is set, and keeps the file's own colors otherwise.
            sharp.setOnElementListener(new OnSvgElementListener() {
                @Override
                public <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint) {
                    // An element is returned for drawing only when a paint is present; otherwise
                    // null is returned.
                    if (paint != null) {
                        if (!TextUtils.isEmpty(systemMessageDbs.get(holder.getAdapterPosition()).getIconColor())) {
                            // Color.parseColor throws IllegalArgumentException for strings it
                            // cannot parse, such as a color without a leading '#'.
                            paint.setColor(Color.parseColor(systemMessageDbs.get(holder.getAdapterPosition()).getIconColor()));
                        }
                        return element;
                    }
                    return null;
                }

                @Override
                public void onSvgStart(Canvas canvas, RectF bounds) {

                }

                @Override
                public <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint) {

                }

                @Override
                public void onSvgEnd(Canvas canvas, RectF bounds) {

                }

            });
            sharp.into(holder.mImg_icon);
        }
        holder.mTv_title.setText(systemMessageDbs.get(position).getSystemMessageTitle());
        holder.mTv_time.setText(systemMessageDbs.get(position).getCreateTime());
        holder.mTv_content.setText(systemMessageDbs.get(position).getSystemMessageDigest());

        // An explicit title color overrides the read-state colors.
        if(!TextUtils.isEmpty(systemMessageDbs.get(position).getTitleColor())){
            holder.mTv_title.setTextColor(Color.parseColor(systemMessageDbs.get(holder.getAdapterPosition()).getTitleColor()));
        }else {
            // Only the exact string "0" gets the darker #666666; any other value, including null,
            // gets the lighter #888888.
            if ("0".equals(systemMessageDbs.get(holder.getAdapterPosition()).getIsRead())) {
                holder.mTv_title.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.mTv_title.setTextColor(Color.parseColor("#888888"));
            }
        }

        // The digest always follows read state, even when the title has its own color.
        if ("0".equals(systemMessageDbs.get(holder.getAdapterPosition()).getIsRead())) {
            holder.mTv_content.setTextColor(Color.parseColor("#666666"));
        } else {
            holder.mTv_content.setTextColor(Color.parseColor("#888888"));
        }

        holder.mCs_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database write runs on Schedulers.io so the UI thread is not blocked, and
                // navigation waits until the write has finished and emitted.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        //讲消息设为已读
                        strategyRepository.updateIsReadByMessageId(systemMessageDbs.get(holder.getAdapterPosition()).getSystemMessageId());

                        // The emitted text only signals completion; the subscriber never reads it.
                        emitter.onNext("阅读状态已改为《已读》");
                        emitter.onComplete();

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        //传messageId到消息详情页
                        ARouter.getInstance()
                                .build("/user/MESSAGEDETAILS")
                                .withString("messageId", systemMessageDbs.get(holder.getAdapterPosition()).getSystemMessageId())
                                .navigation((Activity) context, 120);
                    }
                }, new Consumer<Throwable>() {
                    // A failed update is only printed, so the details page does not open in that
                    // case.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

            }
        });

        holder.mBtn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured before the async work, so the later list removal targets
                // this object even if row positions shift meanwhile.
                final SystemMessageDb deletedItem = systemMessageDbs.get(holder.getAdapterPosition());
                // The database delete runs on Schedulers.io, and the list is changed only after it
                // succeeds.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                        //在数据库让当前项删除
                        strategyRepository.deleteSystemMessageByid(deletedItem.getSystemMessageId());

                        emitter.onNext("删除成功");
                        emitter.onComplete();

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        //在list中删除当前项
                        systemMessageDbs.remove(deletedItem);
                        //通知adapter刷新，未读数随列表刷新
                        notifyDataSetChanged();
                        // Listeners on RxBus can reload counts, such as the unread number, after
                        // the list shrinks.
                        RxBus.getDefault().post(new _SystemMessageRefresh());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the database delete fails, the row stays in the list and no refresh
                        // event is posted.
                        throwable.printStackTrace();
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return systemMessageDbs == null ? 0 : systemMessageDbs.size();
    }

    /**
     * Finds every child view once per holder, so binding does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout mCs_detail;//详情
        private ImageView mImg_icon;//系统消息图标
        private TextView mTv_title;//系统消息标题
        private TextView mTv_time;//系统消息时间
        private TextView mTv_content;//系统消息内容
        private Button mBtn_delete;//删除按钮

        public ViewHolder(View itemView) {
            super(itemView);
            mCs_detail = (ConstraintLayout) itemView.findViewById(R.id.mCs_detail);
            mTv_title = (TextView) itemView.findViewById(R.id.mTv_title);
            mTv_time = (TextView) itemView.findViewById(R.id.mTv_time);
            mTv_content = (TextView) itemView.findViewById(R.id.mTv_content);
            mImg_icon = (ImageView) itemView.findViewById(R.id.mImg_icon);
            mBtn_delete = (Button) itemView.findViewById(R.id.mBtn_delete);
        }
    }
}
