/*
 * Loads one course part's page into a JavaScript-enabled WebView and counts its page loads in the
 * activity-wide CoursesViewModel. onViewCreated does all setup before loadUrl: first the view
 * model state and counter, then WebAppInterface and the WebViewClient. The client's callbacks
 * toggle the progress bar and advance the counter. A layout listener and the close button handle
 * the player, and onDestroyView removes the listener and releases the player.
 */
package org.talvalio.hazmat5.ui.courses

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.databinding.CoursesWebviewFragmentBinding
import org.talvalio.hazmat5.ui.courses.webclient.WebAppInterface
import org.talvalio.hazmat5.util.ServerSettings

/**
 * Shows one course part: its page, loaded from the course base address, with WebAppInterface as
 * the page's bridge for playing its videos. Opening the part marks it started; loading as many
 * pages as the part has screens marks it completed.
 */
@AndroidEntryPoint
class CoursesWebViewFragment : Hilt_CoursesWebViewFragment() {

    private lateinit var binding: CoursesWebviewFragmentBinding
    private val viewModel: CoursesViewModel by activityViewModels()
    private val args: CoursesWebViewFragmentArgs by navArgs()
    private lateinit var webAppInterface: WebAppInterface

    // The close control is shown exactly while the video player is.
    private val closeControlSync = ViewTreeObserver.OnGlobalLayoutListener {
        binding.userControl.visibility = binding.playerViewWebView.visibility
    }

    companion object {
        /** Name under which the page's JavaScript reaches WebAppInterface. */
        const val JS_INTERFACE_NAME = "Android"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoursesWebviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val part = args.chapter
        // A part opened again keeps its completed state.
        viewModel.updateCoursePartState(part._id, 1, part.isChapterCompleted)
        // The view model is shared at activity scope, so without this reset the counter would
        // still hold the previous part's count.
        viewModel.currentPageNo = 0

        webAppInterface = WebAppInterface(requireContext(), binding.webView, binding.playerViewWebView)
        with(binding.webView) {
            // The page can call WebAppInterface only with JavaScript on, and the interface is
            // added before loadUrl so the first page already sees it.
            settings.javaScriptEnabled = true
            addJavascriptInterface(webAppInterface, JS_INTERFACE_NAME)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                    // Each page loaded is one screen of the part.
                    if (++viewModel.currentPageNo == part.pageCount) {
                        viewModel.updateCoursePartState(part._id, 1, 1)
                    }
                }
            }
            // Drops one leading slash so the join has a single one: relativeUrl "/ch1/p.html" and
            // "ch1/p.html" both give the base plus "/ch1/p.html", and a null relativeUrl loads the
            // base plus "/".
            loadUrl("${ServerSettings.coursesBaseUrl}/${part.relativeUrl.orEmpty().removePrefix("/")}")
        }

        // Registered once the bindings exist and removed in onDestroyView, so the listener does
        // not outlive this view.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(closeControlSync)
        binding.exoClose.setOnClickListener {
            webAppInterface.releasePlayer()
            webAppInterface.showControls()
        }
    }

    override fun onDestroyView() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(closeControlSync)
        // Leaving the screen without tapping the close control still reaches the same release.
        webAppInterface.releasePlayer()
        super.onDestroyView()
    }
}
