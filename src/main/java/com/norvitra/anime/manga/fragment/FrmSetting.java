package com.norvitra.anime.manga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.Home;
import com.norvitra.anime.manga.activities.Privacy;
import com.norvitra.anime.manga.databinding.FrmSettingBinding;

/**
 * Settings page laid over the home screen by Home.addFrm, which also set doubleBackToExit to 3 so
 * that system back pops it.
 */
public class FrmSetting extends Fragment {
    Home activity;
    FrmSettingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (Home) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.frm_setting, container, false);

        binding.btBack.setOnClickListener(view -> {
            activity.removeFrm(this);
            activity.doubleBackToExit = 1;
        });
        binding.rlPrivacy.setOnClickListener(view -> startActivity(new Intent(activity, Privacy.class)));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also reached when system back pops the page, so double-back-to-exit comes back either way.
        activity.doubleBackToExit = 1;
    }
}
