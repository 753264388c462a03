/*
 * Callback for a tapped, accessible chapter row in ExamReportsAdapter.
 */
package org.talvalio.hazmat5.ui.exam_prep.adapter

import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity

interface ExamReportsClickListener {
    fun onExamReportItemClicked(examPrepEntity: ExamPrepChaptersEntity)
}
