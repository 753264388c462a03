/*
 * Hilt component entry point that injects dependencies into a BookmarkedVideosFragment.
 */
package org.talvalio.hazmat5.ui.videos.bookmarked;

public interface BookmarkedVideosFragment_GeneratedInjector {
  void injectBookmarkedVideosFragment(BookmarkedVideosFragment bookmarkedVideosFragment);
}
