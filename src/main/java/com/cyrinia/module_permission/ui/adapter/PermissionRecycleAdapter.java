package com.cyrinia.module_permission.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrinia.module_permission.R;
import com.cyrinia.module_permission.bean.PermissionNameBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Shows each permission name with a right or error icon depending on isAllowed.
 */
public class PermissionRecycleAdapter extends RecyclerView.Adapter<PermissionRecycleAdapter.ViewHolder> {

    private List<PermissionNameBean> dataBeans = new ArrayList<>();

    /**
     * The list may be null. The context is not kept.
     */
    public PermissionRecycleAdapter(List<PermissionNameBean> dataBeans,Context mContext) {
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission, parent, false);

        KLog.d("onCreateViewHolder:");
        return new ViewHolder(inflate);

    }
    public void setlist(List<PermissionNameBean> listBeans){
        // Keeps the caller's list as the same object, so later changes through getDataBeans show
        // up here.
        this.dataBeans = listBeans;
        notifyDataSetChanged();
    }

    public List<PermissionNameBean> getDataBeans() {
        return dataBeans;
    }

    /**
     * Throws if the list is null or the position is out of range.
     */
    public PermissionNameBean getListData(int poition){
        return dataBeans.get(poition);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        KLog.d("onBindViewHolder:" + dataBeans.get(position));

        PermissionNameBean permissionNameBean = dataBeans.get(position);
        holder.tvPermissionName.setText(permissionNameBean.getPermissionName());

        if (permissionNameBean.isAllowed()) {
            holder.ivPermissionCheck.setImageResource(R.mipmap.permission_right);
        } else {
            holder.ivPermissionCheck.setImageResource(R.mipmap.permission_error);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPermissionName;
        private ImageView ivPermissionCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPermissionName = itemView.findViewById(R.id.tv_permission_name);
            ivPermissionCheck = itemView.findViewById(R.id.iv_permission_check);
        }
    }
}
