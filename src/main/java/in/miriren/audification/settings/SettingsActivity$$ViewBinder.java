/*
 * Finds the settings toolbar in the source and assigns it to SettingsActivity.settingsToolbar,
 * failing if the id is absent; unbind sets that field back to null.
 */
package in.miriren.audification.settings;

import android.view.View;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class SettingsActivity$$ViewBinder implements ButterKnife.ViewBinder<SettingsActivity> {
  @Override public void bind(ButterKnife.Finder finder, final SettingsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.settings_toolbar, "field 'settingsToolbar'");
    target.settingsToolbar = finder.castView(view, R.id.settings_toolbar, "field 'settingsToolbar'");
  }

  @Override public void unbind(SettingsActivity target) {
    target.settingsToolbar = null;
  }
}
