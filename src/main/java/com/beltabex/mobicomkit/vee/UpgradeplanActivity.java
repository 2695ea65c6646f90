/*
 * Shows the upgrade-plan layout through its binding, with the activity as lifecycle owner.
 */
package com.beltabex.mobicomkit.vee;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.beltabex.mobicomkit.vee.databinding.UpgradeplanActivityBinding;

/**
 * The upgrade-plan screen, under its custom toolbar.
 */
public class UpgradeplanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpgradeplanActivityBinding binding = UpgradeplanActivityBinding.inflate(getLayoutInflater());
        // The owner also reaches the included toolbar binding, which ScreensTest checks.
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
    }
}
