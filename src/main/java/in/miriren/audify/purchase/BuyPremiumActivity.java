/*
 * On first creation it reads the item type from the launching intent and shows the purchase
 * fragment for it, defaulting to the premium item when the extra is missing. After a recreation
 * the fragment manager's restored fragment is left in place.
 */
package in.miriren.audify.purchase;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.miriren.audify.R;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.base.BaseActivity;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Hosts BuyPremiumFragment for the item in IN_APP_ITEM_TYPE: "audify_premium" or "audify_donate".
 */
public class BuyPremiumActivity extends BaseActivity {

    SharedPreferenceManager sharedPreferenceManager;

    @BindView(R.id.content_frame)
    ViewGroup rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudifyApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_buy_premium);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);

        // Without this check a rotation would swap the restored fragment for a fresh one.
        if (savedInstanceState == null) {
            String itemType = getIntent().getStringExtra("IN_APP_ITEM_TYPE");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, BuyPremiumFragment.newInstance(itemType == null ? "audify_premium" : itemType))
                    .commit();
        }
    }
}
