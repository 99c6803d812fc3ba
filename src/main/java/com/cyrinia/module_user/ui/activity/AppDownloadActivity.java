/*
 * Shows a download page with two text tabs, where a tap only swaps which tab is dark and which is
 * grey. onCreate inflates the layout, then initView builds a StrategyRepository and binds the
 * views. After that, initListener wires the tab toggling and the back button. initView has to run
 * first because every listener dereferences the view fields it assigns.
 */
package com.cyrinia.module_user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_user.R;

/**
 * APP扫码下载页面
 */
public class AppDownloadActivity extends AppCompatActivity {

    private TextView mTv_child;
    private TextView mTv_parent;
    private ImageView mImg_bitmap;
    private ImageView mImg_back;
    /**
     * Built in initView from an HTTP data source and a local data source, each obtained through
     * its own getInstance.
     */
    private StrategyRepository strategyRepository = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_download);
        initView();
        initListener();
    }

    private void initListener() {
        mTv_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tab becomes color_333333 and the other color_B3B3B3. Selection lives
                // only in these text colors; tapping the already dark tab just reapplies the same
                // colors.
                mTv_child.setTextColor(getResources().getColor(R.color.color_333333));
                mTv_parent.setTextColor(getResources().getColor(R.color.color_B3B3B3));
            }
        });

        mTv_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_child.setTextColor(getResources().getColor(R.color.color_B3B3B3));
                mTv_parent.setTextColor(getResources().getColor(R.color.color_333333));
            }
        });

        mImg_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {

        // The HTTP source wraps a Retrofit StrategyApiService created from the shared
        // RetrofitClient, and the repository combines it with the local source.
        strategyRepository = StrategyRepository.getInstance(
                HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                LocalStrategyDataSourceImpl.getInstance());

        mTv_child = findViewById(R.id.mTv_child);
        mTv_parent = findViewById(R.id.mTv_parent);

        // The image view is looked up here alongside the back button, which initListener uses to
        // finish the activity.
        mImg_bitmap = findViewById(R.id.mImg_bitmap);
        mImg_back = findViewById(R.id.mImg_back);

    }

}
