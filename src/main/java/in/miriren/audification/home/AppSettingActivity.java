package in.miriren.audification.home;

import android.os.Bundle;
import android.support.v7.a.u;

import in.miriren.audify.R;

public class AppSettingActivity extends u {
    private AppSettingFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting);

        if (savedInstanceState == null) {
            String appName = getIntent().getStringExtra("pass_app_name_to_app_setting");
            String packageName = getIntent().getStringExtra("pass_package_name_to_app_setting");
            fragment = AppSettingFragment.newInstance(appName, packageName);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, AppSettingFragment.class.getSimpleName()).commit();
        }
    }

}
