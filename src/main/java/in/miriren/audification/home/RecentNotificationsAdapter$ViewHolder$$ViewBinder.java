/*
 * In bind, assigns RecentNotificationsAdapter.ViewHolder's appIcon from the item view's icon id,
 * failing if that id is missing; unbind clears it again.
 */
package in.miriren.audification.home;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class RecentNotificationsAdapter$ViewHolder$$ViewBinder implements ButterKnife.ViewBinder<RecentNotificationsAdapter.ViewHolder> {
  @Override public void bind(ButterKnife.Finder finder, RecentNotificationsAdapter.ViewHolder target, Object source) {
    target.appIcon = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'appIcon'"), R.id.icon, "field 'appIcon'");
  }

  @Override public void unbind(RecentNotificationsAdapter.ViewHolder target) {
    target.appIcon = null;
  }
}
