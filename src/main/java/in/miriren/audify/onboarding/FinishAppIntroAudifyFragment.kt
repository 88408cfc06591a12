/*
 * Final onboarding slide that either confirms premium or offers it with a trial message.
 * setAudifyPremiumStatus asks PurchaseManager whether premium is bought and swaps the title,
 * subtitle, icon and the buy button's visibility. It runs on every resume, so a purchase completed
 * while the slide was paused shows up the next time it resumes.
 */
package `in`.miriren.audify.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.miriren.audify.R
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.databinding.FragmentFinishAppIntroAudifyBinding
import `in`.miriren.audify.purchase.PurchaseManager
import `in`.miriren.audify.util.SharedPreferenceManager
import java.util.Locale
import javax.inject.Inject

class FinishAppIntroAudifyFragment : Fragment() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var purchaseManager: PurchaseManager

    private var _binding: FragmentFinishAppIntroAudifyBinding? = null

    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach so both managers are set before onResume and
        // the click listener use them.
        AudifyApplication.appComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * Joins the two message strings around the stored audification count, which is 250 when the
     * key is missing. With a stored 40, the subtitle reads part one, then "40", then part two,
     * with digits formatted for the default locale.
     */
    private fun getTrialMessage(): String {
        val audiFications = sharedPreferenceManager.getSharedPreference(
            "audify_audifications_count",
            250
        )

        return String.format(
            Locale.getDefault(),
            "%s%d%s",
            getString(R.string.purchase_premium_warmup_message_one),
            audiFications,
            getString(R.string.purchase_premium_warmup_message_two)
        )
    }

    private fun setAudifyPremiumStatus() {
        if (purchaseManager.isPremiumPurchased()) {
            binding.introPageThreeTitle.setText(R.string.purchase_premium_done_title)
            binding.introPageThreeSubtitle.setText(R.string.purchase_premium_done_message)
            binding.giftIcon.setImageResource(R.drawable.ic_premium)
            // GONE rather than INVISIBLE removes the button from the layout once premium is owned.
            binding.buyPremium.visibility = View.GONE
        } else {
            binding.introPageThreeTitle.setText(R.string.purchase_premium_title)
            binding.introPageThreeSubtitle.text = getTrialMessage()
            binding.giftIcon.setImageResource(R.drawable.ic_gift)
            binding.buyPremium.visibility = View.VISIBLE

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFinishAppIntroAudifyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        setAudifyPremiumStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buyPremium.setOnClickListener {
            // requireActivity throws if the fragment is detached, and the purchase is started
            // against the hosting activity.
            purchaseManager.purchasePremium(requireActivity())
        }
    }

}
