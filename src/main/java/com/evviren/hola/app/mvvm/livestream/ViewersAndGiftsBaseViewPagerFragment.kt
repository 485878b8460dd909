/*
 * Base class for the pages of a viewers-and-gifts pager. In onCreate it reads the stream ids from
 * the parent fragment's arguments, runs Dagger injection and then gets a ViewModel scoped to the
 * parent, so every page shares one instance. Subclasses add subscriptions to compositeDisposable,
 * which is cleared when the view is destroyed, and call setListDividerAndLayoutManager to style
 * their lists.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

open class ViewersAndGiftsBaseViewPagerFragment : Fragment(), DIAware {

    protected lateinit var streamId: String
    protected var streamerId: String? = null

    protected lateinit var viewModel: ViewersAndGiftsViewModel
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override val di: DI by di(HolaApp.appInstance)
    protected val preferenceProvider: PreferenceProvider by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments come from the parent fragment, not from this one. The fragment must
        // therefore be hosted as a child of one whose arguments hold STREAM_ID, or
        // requireParentFragment and the `!!` throw.
        requireParentFragment().requireArguments().apply {
            streamId = getString(ViewersAndGiftsFragment.STREAM_ID)!!
            streamerId = getString(ViewersAndGiftsFragment.STREAMER_ID)
        }

        // Injection must come before the next line, because viewModelFactory is lateinit until
        // inject fills it.
        HolaApp.appComponent.inject(this)
        // The ViewModel is scoped to the parent, so sibling pages under the same parent get the
        // same instance and share its data.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory.get())
            .get(ViewersAndGiftsViewModel::class.java)
    }

    protected fun setListDividerAndLayoutManager(recyclerView: RecyclerView) {
        // set line divider for recyclerView.
        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(recyclerView.context.getColorFromRes(R.color.pale_grey_three))
        // The divider is the screen width minus 32f.dpToPx() wide and 1f.dpToPx() tall, which
        // leaves a margin beside each line.
        drawable.setSize(recyclerView.resources.displayMetrics.widthPixels - 32f.dpToPx(), 1f.dpToPx())
        divider.setDrawable(drawable)
        recyclerView.addItemDecoration(divider)

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the container usable, so subscriptions made for a
        // recreated view are still tracked.
        compositeDisposable.clear()
    }
}
