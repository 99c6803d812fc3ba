/*
 * Binds the fragment_control layout to a ControlViewModel through the mvvmhabit BaseFragment.
 * BaseFragment calls the two overrides to learn which layout to inflate and which binding variable
 * receives the view model.
 */
package com.cyrinia.module_control.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrinia.module_control.BR;
import com.cyrinia.module_control.R;
import com.cyrinia.module_control.databinding.FragmentControlBinding;
import com.cyrinia.module_control.ui.viewmodel.ControlViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ControlFragment extends BaseFragment<FragmentControlBinding, ControlViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_control;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
