/*
 * Lists course chapters, keeping the first chapter free and the rest locked behind a buy banner
 * until a purchased entitlement appears. A tapped chapter opens a bottom sheet of its parts, and a
 * tapped part opens a web view. The sheet is shown and hidden by the host activity through
 * OptionsBottomSheetListener. onViewCreated loads courses if needed, builds both adapters, then
 * observes the chapter list and, nested inside it, the purchase data. Both view models are
 * activity-scoped, and sheetBinding is replaced on every chapter tap before the parts are bound to
 * it.
 */
package org.talvalio.hazmat5.ui.courses

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity
import org.talvalio.hazmat5.databinding.CoursesFragmentBinding
import org.talvalio.hazmat5.databinding.CoursesPartsBottomSheetLayoutBinding
import org.talvalio.hazmat5.ui.courses.adapter.CoursesChapterAdapter
import org.talvalio.hazmat5.ui.courses.adapter.CoursesListAdapter
import org.talvalio.hazmat5.util.OptionsBottomSheetListener
import org.talvalio.hazmat5.util.OptionsBottomSheetType
import org.talvalio.hazmat5.util.navigate

@AndroidEntryPoint
class CoursesFragment : Hilt_CoursesFragment(),
CoursesListAdapter.CoursesItemClickListener,
CoursesChapterAdapter.CoursesChapterClickListener
{
    // Activity-scoped, so the loaded course list outlives this fragment's view, for example when
    // returning from the web view.
    private val viewModel: CoursesViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: CoursesFragmentBinding
    // Inflated anew in showOptionsBottomSheet, which onCoursesChapterCLicked calls before touching
    // this binding.
    private lateinit var sheetBinding: CoursesPartsBottomSheetLayoutBinding

    private lateinit var optionsBottomSheetType: OptionsBottomSheetType
    private lateinit var optionsBottomSheetListener: OptionsBottomSheetListener
    private lateinit var recyclerAdapter: CoursesListAdapter
    private lateinit var chaptersRecyclerAdapter: CoursesChapterAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CoursesFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only when the shared model holds no courses yet, so returning to this screen does
        // not reload them.
        if (viewModel.completeCourseList.isEmpty()) {
            viewModel.getAllCoursesEntities()
        }
        setUpRecyclerView()
        setUpObserver()
        setUpListener()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            optionsBottomSheetType = OptionsBottomSheetType.InActive()
            // The host activity must implement OptionsBottomSheetListener, because showing and
            // hiding the sheet both call this listener.
            optionsBottomSheetListener = context as OptionsBottomSheetListener
        } catch (e: ClassCastException) {
        }
    }

    private fun setUpRecyclerView() {
        recyclerAdapter = CoursesListAdapter(this)
        chaptersRecyclerAdapter = CoursesChapterAdapter(this)
        // Only the chapter adapter goes on the main list; the parts adapter is attached to the
        // sheet's list when a chapter is tapped.
        binding.coursesRecyclerView.adapter = chaptersRecyclerAdapter
    }

    private fun setUpObserver() {
        // Each new chapter list registers a fresh purchase observer that captures this `courses`
        // value.
        viewModel.chapterList.observe(viewLifecycleOwner) { courses ->
            // Only the observer of the newest chapter list stays.
            viewModel.coursesPurchaseData.removeObservers(viewLifecycleOwner)
            viewModel.coursesPurchaseData.observe(viewLifecycleOwner) { courseEntitlement ->
                if (courseEntitlement.isEmpty()) {
                    binding.freeChapter.root.visibility = View.VISIBLE
                    binding.rlBuyExamPrep.visibility = View.VISIBLE
                    binding.tvUnPurchasedNoOfExams.text = "${courses.size - 1} Courses"
                    binding.freeChapter.apply {
                        tvChapterName.text = courses[0].chapterName
                        tvChapterNumber.text = "Chapter 1"
                        tvPartNo.text = "Parts: ${courses[0].parts}"
                        root.setOnClickListener {
                            onCoursesChapterCLicked(courses[0].id)
                        }
                    }

                    chaptersRecyclerAdapter.setCoursesChapters(courses.subList(1, courses.size))
                    chaptersRecyclerAdapter.setPurchaseStatus(false)
                } else {
                    // Any purchased "premiumcourse" entry unlocks every chapter and hides the free
                    // card and banner. If no entry matches, the views keep what they showed
                    // before.
                    courseEntitlement.forEach {
                        // purchaseState 1 = purchased
                        if (it.purchaseState == 1 && it.sku == "premiumcourse") {
                            binding.freeChapter.root.visibility = View.GONE
                            binding.rlBuyExamPrep.visibility = View.GONE

                            chaptersRecyclerAdapter.setCoursesChapters(courses)
                            chaptersRecyclerAdapter.setPurchaseStatus(true)
                        }
                    }
                }

            }
        }
    }

    private fun setUpListener() {

        binding.tvBuyAll.setOnClickListener {
            activity?.let {
                // Nothing starts if the fragment has no activity at that moment.
                mainViewModel.startBillingFlow(
                    it,
                    "premiumcourse"
                )
            }
        }
    }

    private fun showPurchaseDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.purchase))
            .setMessage("Do you want to unlock the courses for $19.99?")
            .setIcon(R.drawable.ic_exam_prep_entity)
            .setPositiveButton("Yes") { di, _ ->
                postPurchaseSetup()
                di.dismiss()
            }
            .setNegativeButton("Cancel") { di, _ ->
                di.dismiss()
            }
            .create()
            .show()
    }

    private fun postPurchaseSetup() {
        // purchaseState 1 is the value the chapter observer treats as purchased for this sku.
        viewModel.updatePurchaseStatus(
            CoursesEntitlementEntity(
                "premiumcourse",
                true,
                1,
                0L
            )
        )
        binding.freeChapter.root.visibility = View.GONE
        binding.rlBuyExamPrep.visibility = View.GONE

        // Recreating the activity rebuilds this fragment, so its views are set up again from the
        // view model's purchase data.
        requireActivity().recreate()
    }

    override fun onCoursesItemCLicked(coursesEntity: CoursesEntity) {
        // The sheet is closed before leaving this screen, so the host does not keep it open over
        // the web view.
        hideOptionsBottomSheet()

        navigate(
            CoursesFragmentDirections.actionNavCoursesFragmentToCoursesWebViewFragment(
                coursesEntity
            )
        )
    }

    override fun onCoursesChapterCLicked(chapterId: Int) {
        // A tap before the parts have loaded does nothing.
        if (viewModel.completeCourseList.isEmpty()) return
        showOptionsBottomSheet()

        // These are the parts of the tapped chapter, in the order the view model returns them.
        val coursesList = viewModel.filterChapterWiseCourses(chapterId)

        val purchaseData = viewModel.coursesPurchaseData.value
        // Null or empty purchase data locks the parts. Any non-empty list shows every part
        // unlocked.
        if (purchaseData.isNullOrEmpty()) {
            // Part 1 becomes the free card and the adapter gets the rest. For example, 6 parts put
            // parts 2 to 6 in the list. The chapter must have at least one part.
            recyclerAdapter.setCoursesList(coursesList.subList(1, coursesList.size))

            sheetBinding.freeCoursesPart.root.visibility = View.VISIBLE
            sheetBinding.freeCoursesPart.apply {
                tvChapterNumber.text = "Part 1"
                tvChapterName.text = coursesList[0].title
                tvPartNo.text = "Screens: ${coursesList[0].pageCount}"
                root.setOnClickListener {
                    onCoursesItemCLicked(coursesList[0])
                }
            }
            recyclerAdapter.setPurchaseStatus(false)
        } else {
            recyclerAdapter.setCoursesList(coursesList)
            sheetBinding.freeCoursesPart.root.visibility = View.GONE
            recyclerAdapter.setPurchaseStatus(true)
        }

        // The adapter is attached to the newly inflated sheet's list on each tap.
        sheetBinding.coursesPartsRecyclerView.adapter = recyclerAdapter
    }

    private fun showOptionsBottomSheet() {

        // A new binding each time drops the views of any previous sheet.
        sheetBinding = CoursesPartsBottomSheetLayoutBinding.inflate(
            LayoutInflater.from(context)
        )

        // Active carries the sheet's root view, which the host then displays.
        optionsBottomSheetType = OptionsBottomSheetType.Active(sheetBinding.root)
        optionsBottomSheetListener.onShowOptionsBottomSheet(optionsBottomSheetType)

        sheetBinding.coursesPartsRecyclerView.smoothScrollToPosition(0)


    }


    private fun hideOptionsBottomSheet() {
        // InActive tells the host to close whatever sheet it is showing.
        optionsBottomSheetType = OptionsBottomSheetType.InActive()
        optionsBottomSheetListener.onShowOptionsBottomSheet(optionsBottomSheetType)
    }


}
