/*
 * Runs the app's main screen: a bottom navigation bar and a second "more" navigation view that
 * appears inside an options bottom sheet both drive one NavController, while a destination
 * listener shows or hides the action bar, the bottom bar and the sheet for each screen. The
 * sheet's state is split between the behavior, the container's child views and flags in
 * MainViewModel (isBottomSheetVisible, moreIdSelected, lastBottomNavDestination). showBottomSheet
 * and hideBottomSheet update all of these together. LiveData from the view model requests
 * navigation and a timed custom snack message. A global layout listener tracks the soft keyboard.
 * Every resume starts a Play in-app update check.
 */
package org.talvalio.hazmat5

import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.databinding.ActivityMainBinding
import org.talvalio.hazmat5.databinding.MoreBottomSheetLayoutBinding
import org.talvalio.hazmat5.databinding.OptionsBottomSheetBinding
import org.talvalio.hazmat5.util.OptionsBottomSheetListener
import org.talvalio.hazmat5.util.OptionsBottomSheetType
import org.talvalio.hazmat5.util.RuntimeConstants
import org.talvalio.hazmat5.util.startHandler

/**
 * Hilt entry point that also receives sheet requests from other code through
 * OptionsBottomSheetListener.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OptionsBottomSheetListener {
    /**
     * Assigned in onCreate before any setup step runs, so every method that touches views must run
     * after that.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Options sheet from the main layout; while it is open its parent layout holds the shown view,
     * and onBackPressed uses that child count to tell whether it is open.
     */
    private lateinit var sheetBinding: OptionsBottomSheetBinding
    /**
     * Inflated without a parent; its root is added to the options sheet container whenever the
     * more destination is chosen.
     */
    private lateinit var moreSheetBinding: MoreBottomSheetLayoutBinding
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    private val viewModel: MainViewModel by viewModels()
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var appUpdateListener: InstallStateUpdatedListener
    /**
     * Null until setupBottomNavigation runs; the keyboard and back handlers use safe calls, so an
     * early call finds no destination.
     */
    private var navController: NavController? = null
    /**
     * Last reported keyboard state, so the layout listener reports only changes and not every
     * layout pass.
     */
    var isKeyboardShowing = false

    companion object {
        private const val ACTION_BAR_COLOR = "#231F20"
        /**
         * Request code passed with the immediate update flow.
         */
        private const val MY_REQUEST_CODE = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockTopPortraitMode()
        // The theme is set before inflation so the inflated views use it.
        setUpLooks()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root) //Render XML Layouts for Activity - XML
        // Runs before setUpObservers and setupBottomNavigation, which both read moreSheetBinding.
        moreSheetSetup()
        detectKeyboard()
        setUpObservers()
        setSupportActionBar(binding.appToolBar)
        setupBottomNavigation() //Bottom Bar Nav Setup
        viewModel.initializeBillingClient(this)
    }

    /**
     * Setup of Observers LiveData
     */
    private fun setUpObservers() {
        // The Triple holds the message, a background drawable resource and a text color resource;
        // an empty message means nothing is pending.
        viewModel.showSnackBar.observe(this) {
            val showSnackBarMessage = it.first
            if (showSnackBarMessage.isNotEmpty()) {
                binding.tvCustomizedSnack.text = it.first
                // When the message is not empty, the second and third values must be non-null or
                // these unwraps throw.
                binding.tvCustomizedSnack.background = ContextCompat.getDrawable(this, it.second!!)
                binding.tvCustomizedSnack.setTextColor(
                    ContextCompat.getColor(
                        this,
                        it.third!!
                    )
                )
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                binding.tvCustomizedSnack.visibility = View.VISIBLE
                // Marks the message as consumed, so a fresh observer (for example after
                // recreation) won't show it again, and the delayed check can see whether a newer
                // one arrived.
                viewModel.showSnackBar.value = Triple("", 0, 0)
                // Example: message A is shown at 0 ms and B at 2000 ms; at 3500 ms the text is B,
                // so A's block leaves it visible, and B's block hides it at 5500 ms.
                startHandler(3500) {
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                    // Hides the snack only if no message is pending and no later message replaced
                    // this one when the 3500 ms delay ends.
                    if (viewModel.showSnackBar.value?.first?.isEmpty() == true && binding.tvCustomizedSnack.text.toString() == showSnackBarMessage) binding.tvCustomizedSnack.visibility =
                        View.GONE
                }
            }
        }
        // Setting selectedItemId makes the nav view navigate through its NavController. Identify
        // and videos sit in the more sheet's view, the others in the main bar. Resetting to 0
        // makes each request run once, since 0 matches no case.
        viewModel.navigateTo.observe(this) {
            when (it) {
                R.id.nav_audiobookFragment -> {
                    binding.bottomNavView.selectedItemId = R.id.nav_audiobookFragment
                    viewModel.navigateTo.value = 0
                }
                R.id.nav_videosFragment -> {
                    moreSheetBinding.moreSectionBottomNavView.selectedItemId =
                        R.id.nav_videosFragment
                    viewModel.navigateTo.value = 0
                }
                R.id.nav_examPrepFragment -> {
                    binding.bottomNavView.selectedItemId = R.id.nav_examPrepFragment
                    viewModel.navigateTo.value = 0
                }
                R.id.nav_coursesFragment -> {
                    binding.bottomNavView.selectedItemId = R.id.nav_coursesFragment
                    viewModel.navigateTo.value = 0
                }
                R.id.nav_identifyFragment -> {
                    moreSheetBinding.moreSectionBottomNavView.selectedItemId =
                        R.id.nav_identifyFragment
                    viewModel.navigateTo.value = 0
                }
            }
        }
    }

    /**
     * Setup of the options bottom sheet and the more section sheet.
     */
    private fun moreSheetSetup() {
        sheetBinding = binding.optionsBottomSheet
        moreSheetBinding = MoreBottomSheetLayoutBinding.inflate(LayoutInflater.from(this))
        // The sheet starts hidden and peeks at 400 px without animation.
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.clBottomSheet)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mBottomSheetBehavior.setPeekHeight(400, false)
        mBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet away only changes the behavior state; hideBottomSheet brings
                // the container, flag, dim layer and bar background in line with it.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    hideBottomSheet()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        sheetBinding.ivCloseSheet.setOnClickListener {
            hideBottomSheet()
        }
        // Tapping the dimmed layer behind the sheet closes it.
        binding.vTransparentBg.setOnClickListener {
            hideBottomSheet()
        }
    }

    private fun setUpLooks() {
        setTheme(R.style.HazmatAppTheme)
        WindowCompat.setDecorFitsSystemWindows(window, true) //Two values: false or true. This displays xml layouts over system bars if False.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES) //Forces the app to use the night theme regardless of the device setting.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(ACTION_BAR_COLOR)))
    }

    /**
     * Locks portrait only where the portrait_only resource is true and the view model has not set
     * enforceLandscape.
     */
    private fun lockTopPortraitMode(){
        if(resources.getBoolean(R.bool.portrait_only) && !viewModel.enforceLandscape){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            viewModel.enforceLandscape = false
        }
    }

    /**
     * NavHostFragment in this activity, where the user can switch from different fragments within the
     * activity.
     * Code below is called during onCreate().
     */
    private fun setupBottomNavigation() {
        val bottomNavigationView = binding.bottomNavView
        val moreSectionBottomNavigationView = moreSheetBinding.moreSectionBottomNavView
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        navController = navHostFragment?.findNavController()
        // Destinations in these sets count as top level, so the action bar shows no up arrow on
        // them; the fallback returns false when up has nowhere to go.
        val appBarConfiguration = AppBarConfiguration
            .Builder(RuntimeConstants.setOfParentFragments)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }.build()
        val secondaryAppBarConfiguration = AppBarConfiguration
            .Builder(RuntimeConstants.setOfSecondaryParentFragments)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }.build()
        // The nav controller must already be found here: without nav_host_fragment in the layout
        // these unwraps throw.
        setupActionBarWithNavController(navController!!, appBarConfiguration)
        setupActionBarWithNavController(navController!!, secondaryAppBarConfiguration)
        // Both nav views drive the same controller, so picking an item in either one navigates.
        bottomNavigationView.setupWithNavController(navController!!)
        moreSectionBottomNavigationView.setupWithNavController(navController!!)
        setUpBottomBarHider()
    }

    private fun setUpBottomBarHider() {
        // Each destination change sets the action bar, the bottom bar and the sheet for the new
        // screen.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Full-screen players and the courses web view hide all chrome.
                R.id.audioPlayerFragment, R.id.videoPlayerFragment, R.id.coursesWebViewFragment -> {
                    hideBottomSheet()
                    supportActionBar?.hide()
                    binding.bottomNavView.visibility = View.GONE
                }
                in RuntimeConstants.setOfNonParentFragments -> {
                    hideBottomSheet()
                    supportActionBar?.show()
                    binding.bottomNavView.visibility = View.GONE
                }
                else -> {
                    isBottomSheetClosedCheck() //Trough Options Bottom Sheet System Controller
                    binding.bottomNavView.visibility = View.VISIBLE
                    // Opening the more destination shows the sheet, sets the flag and then
                    // reselects the previous tab, which calls this listener again. The flag lets
                    // that second call keep the sheet open, and it is cleared so the next
                    // navigation closes it.
                    if (viewModel.isBottomSheetVisible) {
                        viewModel.isBottomSheetVisible = false
                    } else hideBottomSheet()
                    when (destination.id) {
                        R.id.nav_homeFragment, R.id.nav_identifyFragment, R.id.nav_examPrepFragment, R.id.nav_audiobookFragment, R.id.nav_videosFragment -> {
                            supportActionBar?.hide()
                            manageMoreSheetStateHandling(destination.id) //If more section items are selected check for that here
                        }
                        R.id.nav_coursesFragment -> {
                            supportActionBar?.show()
                            supportActionBar?.setDisplayHomeAsUpEnabled(false)
                            manageMoreSheetStateHandling(destination.id) //If more section items are selected check for that here
                        }
                        // This menu item opens the more sheet instead of a real screen. With
                        // moreIdSelected at 0 neither more item is active, so both are made
                        // uncheckable and neither is highlighted.
                        R.id.nav_moreBottomSheet -> {
                            onShowOptionsBottomSheet(
                                OptionsBottomSheetType.Active(
                                    moreSheetBinding.root
                                )
                            )
                            if (viewModel.moreIdSelected == 0) {
                                changeCheckability(false)
                            } else {
                                changeCheckability(true)
                                moreSheetBinding.moreSectionBottomNavView.selectedItemId =
                                    viewModel.moreIdSelected
                            }
                            // Reselects the tab that was showing so the screen behind the sheet
                            // stays; this navigates and runs the listener again, as described
                            // above.
                            binding.bottomNavView.selectedItemId = viewModel.lastBottomNavDestination
                        }
                    }
                }
            }
        }
    }

    private fun isBottomSheetClosedCheck() {
        // Keeps the sheet only while OptionsBottomSheetType.currentView is the more sheet's root.
        if (OptionsBottomSheetType.currentView != moreSheetBinding.root) {
            hideBottomSheet()
        }
    }

    private fun changeCheckability(isCheckable: Boolean) {
        // The more menu needs at least two items, or getItem throws.
        moreSheetBinding.moreSectionBottomNavView.menu.getItem(0).isCheckable = isCheckable
        moreSheetBinding.moreSectionBottomNavView.menu.getItem(1).isCheckable = isCheckable
    }

    private fun manageMoreSheetStateHandling(destinationId: Int) {
        // Identify and videos belong to the more sheet, so the main bar's fifth item (the more
        // entry) is highlighted for them; that menu needs at least five items.
        if (destinationId == R.id.nav_identifyFragment || destinationId == R.id.nav_videosFragment) {
            viewModel.moreIdSelected = destinationId
            binding.bottomNavView.menu.getItem(4).isCheckable = true //Highlighted
            binding.bottomNavView.menu.getItem(4).isChecked = true
        } else viewModel.moreIdSelected = 0
        // Stored so the more destination can reselect this tab behind the sheet.
        viewModel.lastBottomNavDestination = destinationId
    }

    override fun onBackPressed() {
        // A sheet is open while its container holds a view. The flag can't tell: it is cleared
        // while the more sheet stays open.
        if (sheetBinding.optionsSheetParentLayout.childCount > 0) {
            hideBottomSheet()
        } else {
            //Check if we are in the Current Fragment list
            when (navController?.currentDestination?.id) {
                // A top-level tab goes back to home instead of through the back stack; false keeps
                // home itself on the stack.
                in
                setOf(
                    R.id.nav_identifyFragment, R.id.nav_examPrepFragment,
                    R.id.nav_audiobookFragment, R.id.nav_coursesFragment,
                    R.id.nav_videosFragment
                ) -> navController?.popBackStack(R.id.nav_homeFragment, false)
                else -> super.onBackPressed()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Falls back to the default handling when the controller has nothing to go up to.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onShowOptionsBottomSheet(sheetType: OptionsBottomSheetType) {
        // A null view closes the sheet. Clearing the container first detaches a view that is shown
        // again, such as the more sheet's root, because a view that still has a parent can't be
        // added again.
        if (sheetType.optionView == null) hideBottomSheet() else {
            sheetBinding.optionsSheetParentLayout.removeAllViews()
            sheetType.optionView?.let { showBottomSheet(it) }
        }
    }

    /**
     * Detects the soft keyboard by comparing the visible display frame of the root layout
     * with the height of the root view. Needs the root layout to be set first.
     */
    private fun detectKeyboard() {
        // The listener fires on every layout pass; isKeyboardShowing filters these down to
        // changes.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.rootView.height
            // The screen height minus the visible frame's bottom is taken as the height the
            // keyboard covers.
            val keypadHeight = screenHeight - r.bottom
            // Example: with a 2000 px root and a visible bottom at 1200, 800 is above 300 (15%),
            // so the keyboard counts as open. A system bar strip smaller than 15% counts as
            // closed.
            if (keypadHeight > screenHeight * 0.15) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true // keyboard is opened
                    onKeyboardVisibilityChanged(true)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false // keyboard is closed
                    onKeyboardVisibilityChanged(false)
                }
            }
        }
    }

    /**
     * Hides the bottom navigation view while the keyboard is open (outside non-parent fragments)
     * and passes the keyboard state to the view model.
     */
    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (opened) {
            // Non-parent screens already hide the bottom bar, so its visibility is left as it is
            // there.
            if (!currentlyInNonParentFragments()) {
                binding.bottomNavView.visibility = View.GONE
            }
            viewModel.keyBoardActivated.value = true
        } else {
            if (!currentlyInNonParentFragments()) {
                binding.bottomNavView.visibility = View.VISIBLE
            }
            viewModel.keyBoardActivated.value = false
        }
    }

    private fun currentlyInNonParentFragments(): Boolean {
        // False while navController or its destination is null, since null is not in the set.
        return navController?.currentDestination?.id in RuntimeConstants.setOfNonParentFragments
    }

    private fun inAppUpdates() {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // The listener is registered before the check so install progress from the flow reaches
        // it.
        registerListener()
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE)
            ) {
                try {
                    startUpdate(appUpdateInfo)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The update check runs on every resume, and each run creates a new manager and registers
        // a new listener; onPause unregisters it.
        inAppUpdates()
    }

    override fun onPause() {
        super.onPause()
        // The manager is assigned in onResume, which always runs before onPause, so it is set by
        // the time this runs.
        appUpdateManager.unregisterListener(appUpdateListener)
    }

    private fun registerListener() {
        appUpdateListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.INSTALLED) {
                viewModel.updateDatabaseContents()
            }
        }
        appUpdateManager.registerListener(appUpdateListener)
    }

    @Throws(IntentSender.SendIntentException::class)
    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        // Starts the blocking full-screen update flow; its result comes back with MY_REQUEST_CODE.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            this,
            MY_REQUEST_CODE
        )
    }

    private fun showBottomSheet(optionView: View) {
        sheetBinding.optionsSheetParentLayout.addView(optionView)
        viewModel.isBottomSheetVisible = true
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Scrolls back to the top so a view that was shown before doesn't open at its old scroll
        // position.
        sheetBinding.optionsSheetParentLayout.scrollTo(0, 0)
        binding.vTransparentBg.visibility = View.VISIBLE
        // The bar's background changes while the sheet is over it; hideBottomSheet restores it.
        binding.bottomNavView.setBackgroundResource(R.drawable.bottom_nav_with_bottom_sheet_rounded_corner_bg)
    }

    private fun hideBottomSheet() {
        // An empty container is what onBackPressed reads as a closed sheet, so the views are
        // removed here first.
        sheetBinding.optionsSheetParentLayout.removeAllViews()
        viewModel.isBottomSheetVisible = false
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.vTransparentBg.visibility = View.GONE
        binding.bottomNavView.setBackgroundResource(R.drawable.bottom_nav_rounded_corner_bg)
    }
}
