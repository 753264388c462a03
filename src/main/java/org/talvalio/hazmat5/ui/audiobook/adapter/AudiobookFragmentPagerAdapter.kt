/*
 * Supplies the three pages of a ViewPager2 tab screen (all, downloaded and bookmarked audiobooks)
 * and a mediator that labels the matching tabs. The adapter builds each fragment once, at
 * construction, and createFragment hands back those same instances. The mediator maps positions 0
 * to 2 to titles in the same order as createFragment, so the two lists must be kept in step.
 */
package org.talvalio.hazmat5.ui.audiobook.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.talvalio.hazmat5.ui.audiobook.all.AllAudiobooksFragment
import org.talvalio.hazmat5.ui.audiobook.bookmarks.BookmarksAudiobooksFragment
import org.talvalio.hazmat5.ui.audiobook.downloads.DownloadsAudiobooksFragment

class AudiobookFragmentPagerAdapter(fa: FragmentActivity): FragmentStateAdapter(fa){
    private val allAudiobooksFragment = AllAudiobooksFragment()
    private val downloadedAudiobooksFragment = DownloadsAudiobooksFragment()
    private val bookmarkedAudiobooksFragment = BookmarksAudiobooksFragment()

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0..2 fall back to the all-audiobooks page.
        return when(position) {
            0 -> allAudiobooksFragment
            1 -> downloadedAudiobooksFragment
            2 -> bookmarkedAudiobooksFragment
            else -> allAudiobooksFragment
        }
    }
    override fun getItemCount():Int {
        return NUM_PAGES
    }

    companion object {
        /**
         * This must equal the number of pages createFragment and the tab titles cover.
         */
        private const val NUM_PAGES = 3

        /**
         * The caller must still attach the returned mediator before the tabs receive their titles.
         */
        fun getTabLayoutMediator(tabLayout: TabLayout, pager: ViewPager2): TabLayoutMediator =
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                when(position) {
                    0 -> tab.text = "All Audiobooks"
                    1 -> tab.text = "Downloads"
                    2 -> tab.text = "Bookmarks"
                }

            }
    }
}
