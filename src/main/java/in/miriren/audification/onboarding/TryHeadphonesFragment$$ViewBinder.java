/*
 * Connects TryHeadphonesFragment to its layout. bind fetches four required views by id into the
 * fragment's fields and routes clicks on the enable and play buttons to their tap methods. unbind
 * nulls the fields. A missing id makes findRequiredView fail, naming the quoted field.
 */
package in.miriren.audification.onboarding;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import in.miriren.audify.R;

public class TryHeadphonesFragment$$ViewBinder<T extends in.miriren.audification.onboarding.TryHeadphonesFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intro_try_headphones_title, "field 'tryHeadphonesTitle'");
    target.tryHeadphonesTitle = finder.castView(view, R.id.intro_try_headphones_title, "field 'tryHeadphonesTitle'");
    view = finder.findRequiredView(source, R.id.try_headphones_image, "field 'tryHeadphonesImageView'");
    target.tryHeadphonesImageView = finder.castView(view, R.id.try_headphones_image, "field 'tryHeadphonesImageView'");
    view = finder.findRequiredView(source, R.id.enable_audify_button, "field 'enableAudifyButton' and method 'enableAudifyButtonTap'");
    target.enableAudifyButton = finder.castView(view, R.id.enable_audify_button, "field 'enableAudifyButton'");
    // Each button gets its own debouncing listener that passes the tapped view to the target
    // method. The shared view variable is reused for the next lookup only after the listener is
    // set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.enableAudifyButtonTap(v);
      }
    });
    view = finder.findRequiredView(source, R.id.play_notification_button, "field 'playNotificationButton' and method 'playNotificationButtonTap'");
    target.playNotificationButton = finder.castView(view, R.id.play_notification_button, "field 'playNotificationButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.playNotificationButtonTap(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tryHeadphonesTitle = null;
    target.tryHeadphonesImageView = null;
    target.enableAudifyButton = null;
    target.playNotificationButton = null;
  }
}
