/*
 * Base activity that subscribes itself to the shared Otto bus only while in the foreground: it
 * registers in onResume and unregisters in onPause, so subclasses get bus events only between
 * those calls.
 */
package in.miriren.audify.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.otto.Bus;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {

  protected Bus mBus;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBus = BusProvider.getInstance();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mBus.unregister(this);
    Timber.d("onPause");
  }

  @Override
  protected void onResume() {
    super.onResume();
    mBus.register(this);
    Timber.d("onResume");
  }
}
