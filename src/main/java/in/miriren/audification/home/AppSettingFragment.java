package in.miriren.audification.home;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import in.miriren.audification.appfilter.model.AppFilter;
import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.data.AppFilterManager;
import in.miriren.audify.R;

public class AppSettingFragment extends BaseFragment {
    @Bind(R.id.app_setting_toolbar)
    Toolbar appSettingToolbar;
    @Bind(R.id.app_icon)
    ImageView appIcon;
    @Bind(R.id.app_setting_toggle)
    SwitchCompat appSettingToggle;

    private String appName;
    private String packageName;
    private AppFilterManager filterManager;

    public static AppSettingFragment newInstance(String appName, String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("pass_app_name_to_app_setting", appName);
        bundle.putString("pass_package_name_to_app_setting", packageName);
        AppSettingFragment fragment = new AppSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = "APP_SETTING_HOME";
        filterManager = AppFilterManager.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_setting, container, false);
        ButterKnife.bind(this, view);
        appName = getArguments().getString("pass_app_name_to_app_setting", "");
        packageName = getArguments().getString("pass_package_name_to_app_setting", "");
        setupToolbar(appName);
        loadAppIcon(packageName);
        updateToggleState(packageName);
        return view;
    }

    private void updateToggleState(String packageName) {
        AppFilter appFilter = new AppFilter(packageName);
        boolean isExcluded = filterManager.isFiltered(appFilter);
        if (isExcluded) {
            appSettingToggle.setChecked(false);
        } else {
            appSettingToggle.setChecked(true);
        }

    }

    private void setupToolbar(String title) {
        appSettingToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        appSettingToolbar.setTitle(title);
        appSettingToolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    @OnCheckedChanged(R.id.app_setting_toggle)
    public void appSettingToggleTapped(boolean isChecked) {
        // Only react to user taps, not to programmatic setChecked calls
        if (appSettingToggle.isPressed()) {
            if (isChecked) {
                includeApp(packageName);
            } else {
                excludeApp(packageName);
            }
        }
    }

    private void loadAppIcon(String packageName) {
        Drawable icon;
        try {
            PackageManager packageManager = getContext().getPackageManager();
            icon = packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            icon = getContext().getResources().getDrawable(R.drawable.ic_audify_bot);
        }
        appIcon.setImageDrawable(icon);
    }

    private void excludeApp(String packageName) {
        AppFilter appFilter = new AppFilter(packageName);
        filterManager.addFilter(appFilter);
    }

    private void includeApp(String packageName) {
        AppFilter appFilter = new AppFilter(packageName);
        filterManager.removeFilter(appFilter);
    }

}
