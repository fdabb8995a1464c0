/*
 * ViewPager2 adapter that serves pages from a list of Fragment instances it holds. The list sets
 * the page count, and position indexes it directly. setFragments replaces the whole list and
 * notifies the pager of a change over the new range.
 */
package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class InnerPagerState2Adapter : FragmentStateAdapter {

    /**
     * This is exposed to Java as a plain public field. Editing it directly does not notify the
     * pager; only setFragments does.
     */
    @JvmField
    val fragments: MutableList<Fragment> = ArrayList()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager,
        lifecycle)

    /**
     * A position outside 0 until fragments.size throws IndexOutOfBoundsException.
     */
    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setFragments(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        // The range starts at 0 and covers the new size, so replacing three pages with two
        // notifies positions 0 and 1.
        notifyItemRangeChanged(0, fragments.size)
    }

    /**
     * Returns the instance already stored at that position instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
