/*
 * Holds the recently chosen instructors in LiveData for the UI. The list is loaded from
 * InstructorRecents in reverse of its stored order and capped at 20 entries. When an instructor is
 * picked in AddInstructorDialog, the name is recorded and a fresh list is posted.
 */
package app.booking.ui;

import java.util.Collections;
import java.util.List;

import app.recents.InstructorRecents;
import app.ui.sheet.AddInstructorDialog;

public final class RecentInstructorsViewModel extends androidx.lifecycle.ViewModel implements AddInstructorDialog.InstructorSelectionListener {

   public final InstructorRecents recentInstructorsManager;
   public final androidx.lifecycle.MutableLiveData<List<String>> recentInstructors;
   public final androidx.databinding.ObservableBoolean emptyState;


   public final List<String> loadRecentInstructors() {
      List<String> instructors = this.recentInstructorsManager.getRecents();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instructors, "recentInstructorsManager.recentInstructors");
      // Collections.reverse works in place on the list that getRecents returned.
      Collections.reverse(instructors);
      // Set to true when at least one instructor exists, because isEmpty() ^ true equals
      // !isEmpty(). It is computed before the 20-entry cap.
      this.emptyState.set(instructors.isEmpty() ^ true);
      int count = instructors.size();
      // For example, 25 stored entries give the first 20 of the reversed order. subList returns a
      // view of the reversed list, not a copy.
      if(count > 20) {
         instructors = instructors.subList(0, 20);
      }

      return instructors;
   }

   @Override
   public void onInstructorSelected(String instructorName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructorName, "instructorName");
      this.recentInstructorsManager.addRecent(instructorName);
      // The instructor is recorded first, so the reloaded list already includes it. postValue
      // hands delivery to the main thread.
      this.recentInstructors.postValue(this.loadRecentInstructors());
   }

   public RecentInstructorsViewModel(InstructorRecents recentInstructorsManager) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentInstructorsManager, "recentInstructorsManager");
      this.recentInstructorsManager = recentInstructorsManager;
      this.recentInstructors = new androidx.lifecycle.MutableLiveData<>();
      this.emptyState = new androidx.databinding.ObservableBoolean();
      // setValue gives observers data as soon as they subscribe. Because setValue is used, the
      // constructor must run on the main thread.
      this.recentInstructors.setValue(this.loadRecentInstructors());
   }
}
