package com.cyrinia.module_user.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.cyrinia.module_user.BR;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.ActivityUserBinding;
import com.cyrinia.module_user.ui.viewmodel.User2viewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * The user's own page, opened by a tap on the head in the "me" tab: the stored head image and name.
 */
public class UserActivity extends BaseActivity<ActivityUserBinding, User2viewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // user_head is a bare base64 PNG, as the "me" tab reads it.
        try {
            byte[] bytes = Base64.decode(MmkvUtils.getInstance().getString("user_head"), Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.ivHead.setImageBitmap(bitmap);
        } catch (Exception e) {
            KLog.e(e.toString());
        }
        binding.tvUser.setText(MmkvUtils.getInstance().getString("user_name"));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
