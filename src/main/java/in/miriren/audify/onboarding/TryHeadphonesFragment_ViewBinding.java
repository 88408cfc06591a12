/*
 * Binds TryHeadphonesFragment's image view and two buttons from a given root view, and sends
 * clicks on them to enableAudifyButtonTap and playNotificationButtonTap. Each button view is also
 * held in a private field so unbind can detach its listener after nulling the fragment's fields.
 * Construction and unbind are paired, and unbind may run only once per binding.
 */
package in.miriren.audify.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class TryHeadphonesFragment_ViewBinding implements Unbinder {
  private TryHeadphonesFragment target;

  private View enableAudifyButtonView;

  private View playNotificationButtonView;

  @UiThread
  public TryHeadphonesFragment_ViewBinding(final TryHeadphonesFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, and each view is stored in its own field before the next
    // findRequiredView overwrites this variable.
    View view;
    target.tryHeadphonesImageView = Utils.findRequiredViewAsType(source, R.id.try_headphones_image, "field 'tryHeadphonesImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enable_audify_button, "field 'enableAudifyButton' and method 'enableAudifyButtonTap'");
    target.enableAudifyButton = Utils.castView(view, R.id.enable_audify_button, "field 'enableAudifyButton'", Button.class);
    enableAudifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.enableAudifyButtonTap(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_notification_button, "field 'playNotificationButton' and method 'playNotificationButtonTap'");
    target.playNotificationButton = Utils.castView(view, R.id.play_notification_button, "field 'playNotificationButton'", Button.class);
    playNotificationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playNotificationButtonTap(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TryHeadphonesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a second call already sees null and throws.
    this.target = null;

    target.tryHeadphonesImageView = null;
    target.enableAudifyButton = null;
    target.playNotificationButton = null;

    // Clearing the listeners releases the anonymous listeners, which capture the fragment and
    // would otherwise keep it reachable from the views.
    enableAudifyButtonView.setOnClickListener(null);
    enableAudifyButtonView = null;
    playNotificationButtonView.setOnClickListener(null);
    playNotificationButtonView = null;
  }
}
