/*
 * Shows a switch image for the boolean "recommend", kept in the private "setting" preferences and
 * taken as true when unset; each tap stores the inverse and redraws the image.
 */
package flc.ast.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.mimico.sheng.R;

import app.databinding.SettingBinding;

import flc.ast.BaseAc;

/**
 * Settings: one switch, whose state is kept across restarts.
 */
public class SettingActivity extends BaseAc<SettingBinding> {

    private SharedPreferences preferences;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingBack.setOnClickListener(v -> finish());
        mDataBinding.ivSettingSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        preferences = getSharedPreferences("setting", MODE_PRIVATE);
        showSwitch();
    }

    @Override
    public void onClickCallback(View v) {
        // apply() writes to disk in the background but updates the in-memory value at once, so
        // showSwitch right after it reads the new state.
        preferences.edit().putBoolean("recommend", !preferences.getBoolean("recommend", true)).apply();
        showSwitch();
    }

    private void showSwitch() {
        mDataBinding.ivSettingSwitch.setImageResource(preferences.getBoolean("recommend", true)
                ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }
}
