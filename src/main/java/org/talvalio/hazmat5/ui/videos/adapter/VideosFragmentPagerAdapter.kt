/*
 * Supplies three video-list pages to a ViewPager2 and labels the matching tabs. Page order is 0
 * all, 1 downloaded, 2 bookmarked, and the mediator's titles use the same order, so reordering one
 * requires reordering the other. getTabLayoutMediator only builds the mediator; the caller still
 * has to call attach() on it.
 */
package org.talvalio.hazmat5.ui.videos.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.ui.videos.all.AllVideosFragment
import org.talvalio.hazmat5.ui.videos.bookmarked.BookmarkedVideosFragment
import org.talvalio.hazmat5.ui.videos.downloaded.DownloadedVideosFragment

class VideosFragmentPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * One instance of each page is made per adapter, so createFragment returns the same object
     * each time it is asked for a position.
     */
    private val allVideosFragment = AllVideosFragment()
    private val bookmarkedVideosFragment = BookmarkedVideosFragment()
    private val downloadedVideosFragment = DownloadedVideosFragment()

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 2 falls back to the all-videos page.
        return when (position) {
            0 -> allVideosFragment
            1 -> downloadedVideosFragment
            2 -> bookmarkedVideosFragment
            else -> allVideosFragment
        }
    }

    override fun getItemCount(): Int {
        return NUM_PAGES
    }

    companion object {
        /**
         * Must match the branch count in createFragment and in the tab labeling.
         */
        private const val NUM_PAGES = 3

        fun getTabLayoutMediator(tabLayout: TabLayout, pager: ViewPager2): TabLayoutMediator {
            return TabLayoutMediator(tabLayout, pager) { tab, position ->
                when (position) {
                    0 -> tab.text = pager.context.getString(R.string.all_videos)
                    1 -> tab.text = pager.context.getString(R.string.downloads)
                    2 -> tab.text = pager.context.getString(R.string.bookmarks)
                }
            }
        }
    }
}
