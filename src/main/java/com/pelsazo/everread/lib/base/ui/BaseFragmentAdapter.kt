/*
 * ViewPager2 adapter that serves prebuilt fragments from a mutable list. Each fragment's hashCode
 * is its item id, so containsItem can tell FragmentStateAdapter which saved fragments are still in
 * the list.
 */
package com.pelsazo.everread.lib.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments = ArrayList<Fragment>()

    override fun containsItem(itemId: Long): Boolean {
        if (fragments.isEmpty()) return false

        fragments.forEach {
            if (it.hashCode().toLong() == itemId) return true
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
