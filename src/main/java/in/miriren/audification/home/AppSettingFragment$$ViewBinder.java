/*
 * Fills the fragment's toolbar, icon and toggle fields from the views found in source, and
 * forwards check changes on the toggle to appSettingToggleTapped. unbind nulls the three fields
 * again. findRequiredView fails with the quoted description when an id is absent from the layout.
 */
package in.miriren.audification.home;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class AppSettingFragment$$ViewBinder implements ButterKnife.ViewBinder<AppSettingFragment> {

    @Override
    public void bind(ButterKnife.Finder finder, final AppSettingFragment target, Object source) {
        View view;
        target.appSettingToolbar = finder.castView((View) finder.findRequiredView(source, R.id.app_setting_toolbar, "field 'appSettingToolbar'"), R.id.app_setting_toolbar, "field 'appSettingToolbar'");
        target.appIcon = finder.castView((View) finder.findRequiredView(source, R.id.app_icon, "field 'appIcon'"), R.id.app_icon, "field 'appIcon'");
        view = finder.findRequiredView(source, R.id.app_setting_toggle, "field 'appSettingToggle' and method 'appSettingToggleTapped'");
        target.appSettingToggle = finder.castView(view, R.id.app_setting_toggle, "field 'appSettingToggle'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.appSettingToggleTapped(isChecked);
            }
        });
    }

    @Override
    public void unbind(AppSettingFragment target) {
        target.appSettingToolbar = null;
        target.appIcon = null;
        target.appSettingToggle = null;
    }
}
