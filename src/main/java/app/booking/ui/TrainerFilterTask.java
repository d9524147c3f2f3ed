/*
 * A Callable whose kind selects one of three jobs on list and filterParam. Kind 0 filters the
 * trainers inside each PersonalTrainerCenter by a case-insensitive name match. Kind 1 filters a
 * flat trainer list the same way and sorts the result with PersonalTrainerNameComparator. Any
 * other kind builds label items from a subtitle followed by each TorreRexLabel's contents, wrapped
 * in a Single. The two-argument constructor sets kind 2.
 */
package app.booking.ui;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.booking.PersonalTrainerCenter;
import com.nordaza.domain.apirx.models.packages.TorreRexLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.packagedetails.LabelItem;

public final class TrainerFilterTask implements Callable {

   /**
    * The element type depends on kind: centers for 0, trainers for 1 and labels otherwise.
    */
   public final List list;
   public final String filterParam;
   public final int kind;

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         Iterable centers = this.list;
         String filter = this.filterParam;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centers, "$list");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "$filterParam");
         // Every center is kept, even one with no matching trainer, which then ends up with an
         // empty trainer list. For example, the filter "ann" keeps "Anna" and "Joanne" in a center
         // and drops "Bob".
         ArrayList filteredCenters = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(centers, 10));
         for(PersonalTrainerCenter center : (Iterable<PersonalTrainerCenter>)centers) {
            int centerId = center.getId();
            int cid = center.getCid();
            String cname = center.getName();
            Iterable trainers = center.getTrainers();
            ArrayList matchingTrainers = new ArrayList<>();
            for(Object trainer : trainers) {
               // contains is called with ignoreCase true, so "ANN" and "ann" match the same names.
               if(kotlin.text.StringsKt.contains(((PersonalTrainer)trainer).getName(), filter, true)) {
                  matchingTrainers.add(trainer);
               }
            }

            List filterList = kotlin.collections.CollectionsKt.toList(matchingTrainers);
            // Builds a new center, copying id, cid and name, instead of changing the input center.
            filteredCenters.add(new PersonalTrainerCenter(centerId, cid, cname, filterList));
         }

         return filteredCenters;
      }
      case 1: {
         Iterable trainers = this.list;
         String name = this.filterParam;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainers, "$list");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "$filterParam");
         ArrayList matchingTrainers = new ArrayList<>();
         for(Object trainer : trainers) {
            if(kotlin.text.StringsKt.contains(((PersonalTrainer)trainer).getName(), name, true)) {
               matchingTrainers.add(trainer);
            }
         }

         // sortedWith returns a new list in comparator order, built from the matches.
         return kotlin.collections.CollectionsKt.sortedWith(matchingTrainers, new PersonalTrainerNameComparator<>());
      }
      default: {
         String subtitle = this.filterParam;
         Iterable ptLabels = this.list;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "$subtitle");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ptLabels, "$ptLabels");
         ArrayList labels = new ArrayList<>();
         // The subtitle becomes the first item, followed by one item per label in list order. For
         // example, a subtitle plus 2 labels gives 3 items.
         labels.add(new LabelItem(subtitle));
         for(TorreRexLabel label : (Iterable<TorreRexLabel>)ptLabels) {
            labels.add(new LabelItem(label.getContents()));
         }

         List listItems = kotlin.collections.CollectionsKt.toMutableList(labels);
         // Returns a Single that emits the list, not the list itself, unlike the other two kinds.
         return new io.reactivex.internal.operators.single.SingleJust<>(listItems);
      }
      }
   }

   /**
    * Used for the label job; kind 2 falls to the default branch of call.
    */
   public TrainerFilterTask(String filterParam, List list) {
      this.kind = 2;
      this.filterParam = filterParam;
      this.list = list;
   }

   public TrainerFilterTask(List list, String filterParam, int kind) {
      this.kind = kind;
      this.list = list;
      this.filterParam = filterParam;
   }
}
