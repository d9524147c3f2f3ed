/*
 * Holds the filters of a personal-trainer search: a date window plus lists of center, weekday and
 * trainer ids and trainer guids. Gson maps the lists under the keys centers, weekdays, trainers
 * and trainerGuids, and the two dates, which have no SerializedName, under their field names. A
 * new search covers today through a year ahead and leaves every list null. setCenters and
 * setTrainers turn model objects into id lists through Companion.collectIds and fill the stored
 * list in place.
 */
package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.SparseSearchOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.util2.CalendarUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonalTrainerSearch implements Serializable {

    public static final Companion Companion = new Companion(null);

    @com.google.gson.annotations.SerializedName("centers")
    private List<Integer> centersIds;

    private Date endDate;

    @com.google.gson.annotations.SerializedName("weekdays")
    private List<Integer> weekdayIds;

    @com.google.gson.annotations.SerializedName("trainers")
    private List<Integer> trainersIds;

    private Date startDate;

    @com.google.gson.annotations.SerializedName("trainerGuids")
    private List<String> trainerGuids;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Same as calling the no-arg constructor, and each call gives a new, independent search.
         */
        public final PersonalTrainerSearch toDefault() {
            return new PersonalTrainerSearch();
        }

        /**
         * Keeps input order and takes getId from each option, so two centers with id 5 give [5, 5]
         * and an empty input gives an empty list.
         */
        private final List<Integer> collectIds(List<? extends SparseSearchOption> list) {
            List result = new ArrayList();
            for (SparseSearchOption item : list) {
                result.add(Integer.valueOf(item.getId()));
            }
            return result;
        }
    }


    public PersonalTrainerSearch() {
        Long fixedTime = CalendarUtils.DEFAULT_TIME;
        // Start of today.
        Calendar startCalendar = Calendar.getInstance();
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this gives
        // midnight in the default time zone.
        startCalendar.set(11, 0);
        startCalendar.set(12, 0);
        startCalendar.set(13, 0);
        startCalendar.set(14, 0);
        this.startDate = startCalendar.getTime();
        // End of today, one year ahead.
        Calendar endCalendar = Calendar.getInstance();
        CalendarUtils.setEndOfDay(endCalendar);
        // Field 1 is YEAR, and the year is added after the end of day has been set.
        endCalendar.add(1, 1);
        this.endDate = endCalendar.getTime();
    }

    /**
     * Getters return the stored lists themselves. After the no-arg constructor they stay null
     * until they are set or filled.
     */
    public final List<Integer> getCentersIds() {
        return this.centersIds;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final List<String> getTrainerGuids() {
        return this.trainerGuids;
    }

    public final List<Integer> getTrainersIds() {
        return this.trainersIds;
    }

    public final List<Integer> getWeekdayIds() {
        return this.weekdayIds;
    }

    /**
     * Numbering starts at 0 for Monday. Example: [0, 6, 9] gives [Monday, Sunday, ""], because ids
     * outside 0 to 6 become empty strings. A null list gives null, not an empty list.
     */
    public final List<String> getWeekdayNames() {
        List<Integer> weekdays = this.weekdayIds;
        if (weekdays == null) {
            return null;
        }
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weekdays, 10));
        for (Integer weekdayId : weekdays) {
            String name;
            switch (weekdayId.intValue()) {
                case 0:
                    name = "Monday";
                    break;
                case 1:
                    name = "Tuesday";
                    break;
                case 2:
                    name = "Wednesday";
                    break;
                case 3:
                    name = "Thursday";
                    break;
                case 4:
                    name = "Friday";
                    break;
                case 5:
                    name = "Saturday";
                    break;
                case 6:
                    name = "Sunday";
                    break;
                default:
                    name = "";
                    break;
            }
            names.add(name);
        }
        return names;
    }

    /**
     * A null or empty current list is swapped for a new ArrayList, while a non-empty one is kept
     * and cleared, so a list passed earlier to setCentersIds or returned by getCentersIds sees the
     * new ids. Example: current [3] and centers with ids 5 and 7 leave that same list holding [5,
     * 7]. A null argument leaves it empty.
     */
    public final void setCenters(List<Center> list) {
        List<Integer> currentIds = this.centersIds;
        boolean isEmptyOrNull = currentIds == null || currentIds.isEmpty();
        if (isEmptyOrNull) {
            this.centersIds = new ArrayList();
        }
        List<Integer> ids = this.centersIds;
        if (ids != null) {
            ids.clear();
        }
        if (list != null) {
            List<Integer> targetIds = this.centersIds;
            if (targetIds != null) {
                targetIds.addAll(Companion.collectIds(list));
            }
        }
    }

    public final void setCentersIds(List<Integer> list) {
        this.centersIds = list;
    }

    public final void setEndDate(Date date) {
        this.endDate = date;
    }

    public final void setStartDate(Date date) {
        this.startDate = date;
    }

    public final void setTrainerGuids(List<String> list) {
        this.trainerGuids = list;
    }

    /**
     * A null trainersIds, as the constructor leaves it, is replaced with a new list. The list is
     * cleared and refilled in place, and a null argument leaves it empty.
     */
    public final void setTrainers(List<PersonalTrainer> list) {
        // Unlike setCenters, any existing list is kept, even an empty one.
        if (this.trainersIds == null) {
            this.trainersIds = new ArrayList();
        }
        List<Integer> currentIds = this.trainersIds;
        Objects.requireNonNull(currentIds);
        currentIds.clear();
        if (list != null) {
            List<Integer> targetIds = this.trainersIds;
            Objects.requireNonNull(targetIds);
            List<Integer> ids = Companion.collectIds(list);
            targetIds.addAll(ids);
        }
    }

    public final void setTrainersIds(List<Integer> list) {
        this.trainersIds = list;
    }

    public final void setWeekdayIds(List<Integer> list) {
        this.weekdayIds = list;
    }
}
