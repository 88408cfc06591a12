/*
 * Connects a TimePickerActivity to its layout. The constructor looks up the time picker and four
 * clickable views in the source view and stores the picker in the activity. It routes clicks on
 * those views to the activity's okButton, cancelButton and resetButton methods, and unbind undoes
 * all of this once.
 */
package in.miriren.audify.autostart;

import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class TimePickerActivity_ViewBinding implements Unbinder {
  private TimePickerActivity target;

  /**
   * Kept so that unbind can detach the ok button's click listener; the other three view fields do
   * the same for their own views.
   */
  private View view2131296892;

  private View view2131296433;

  private View view2131296956;

  private View view2131296945;

  /**
   * findRequiredView throws if an id is absent from source, so a layout missing any of the five
   * views fails here rather than at first click. Each listener is a DebouncingOnClickListener,
   * which filters rapid repeated clicks.
   */
  public TimePickerActivity_ViewBinding(final TimePickerActivity target, View source) {
    this.target = target;

    View view;
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'okButton'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelButton'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelButton();
      }
    });
    // Both cancel_btn and cancel_view call cancelButton, so tapping either one cancels.
    view = Utils.findRequiredView(source, R.id.cancel_view, "method 'cancelButton'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'resetButton'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resetButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than touch views that were already
    // released.
    TimePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePicker = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}
