/*
 * Hosts AudifyLocateFragment in locate_container. The fragment is added only when
 * savedInstanceState is null, because after rotation the fragment manager restores the earlier one
 * and a second add would stack a duplicate.
 */
package `in`.miriren.audify.locate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.miriren.audify.R

/**
 * Shows where the headset was last used, from the location the receivers saved.
 */
class AudifyLocateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audify_locate)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.locate_container, AudifyLocateFragment())
                .commit()
        }
    }
}
