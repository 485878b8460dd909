/*
 * Shows one page of the subscription banner slider. newInstance stores a one-based section number
 * and a layout flag in the fragment arguments. onCreate reads them back and passes the number to
 * this fragment's own SliderViewModel. onCreateView inflates one of two layouts and, once the view
 * model emits the zero-based position, uses it to look up the page's title and image in two
 * parallel resource arrays.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R

class SlideFragment : Fragment() {

    /**
     * Set in onCreate, which runs before onCreateView, so the non-null assertion there relies on
     * that call order.
     */
    private var sliderViewModel: SliderViewModel? = null

    private var isSubPromotion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sliderViewModel = ViewModelProvider(this).get(SliderViewModel::class.java)
        // With no arguments the section number stays 1, which the view model turns into position
        // 0, the first page.
        var index = 1
        if (arguments != null) {
            index = requireArguments().getInt(ARG_SECTION_NUMBER)
            isSubPromotion = requireArguments().getBoolean(IS_SUB_PROMOTION, false)
        }
        sliderViewModel!!.setIndex(index)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = if (isSubPromotion) {
            inflater.inflate(R.layout.item_sub_promotion, container, false)
        } else {
            inflater.inflate(R.layout.subscriptions_banner_item, container, false)
        }

        val textView = root.findViewById<TextView>(R.id.pager_text)
        val imageView = root.findViewById<ImageView>(R.id.pager_image)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. For
        // example, section 4 becomes position 3, which picks BANNER_5's title and image.
        sliderViewModel!!.text.observe(viewLifecycleOwner, {
            textView.setText(PAGE_TITLES[it])
            imageView.setImageResource(PAGE_IMAGE[it])
        })
        return root
    }

    companion object {
        /**
         * The two arrays hold the same four banners in the same order, and BANNER_4 is not among
         * them. Valid section numbers are therefore 1 to 4, and section 4 shows BANNER_5.
         */
        private val PAGE_TITLES = intArrayOf(
                SubscriptionBannerType.BANNER_1.text,
                SubscriptionBannerType.BANNER_2.text,
                SubscriptionBannerType.BANNER_3.text,
                SubscriptionBannerType.BANNER_5.text
        )
        private val PAGE_IMAGE = intArrayOf(
                SubscriptionBannerType.BANNER_1.image,
                SubscriptionBannerType.BANNER_2.image,
                SubscriptionBannerType.BANNER_3.image,
                SubscriptionBannerType.BANNER_5.image
        )
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val IS_SUB_PROMOTION = "IS_SUB_PROMOTION"

        /**
         * isSubPromotion defaults to false, which selects the standard banner layout.
         */
        fun newInstance(index: Int, isSubPromotion: Boolean = false): SlideFragment {
            val fragment = SlideFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_SECTION_NUMBER, index)
            bundle.putBoolean(IS_SUB_PROMOTION, isSubPromotion)
            fragment.arguments = bundle
            return fragment
        }
    }
}
