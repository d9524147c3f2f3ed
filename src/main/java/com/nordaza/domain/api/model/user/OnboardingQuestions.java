/*
 * Holds the flat list of onboarding records found under the JSON key records, where each item is a
 * question or an answer according to its TYPE string, and turns them into OnboardingQuestion
 * objects with nested, ordered answers. getOnboardingQuestions makes two passes over the same
 * records. The first pass creates one question for each QUESTION item. The second attaches each
 * ANSWER item to the questions whose id equals the answer's questionId. The holder and its items
 * are both Parcelable: the holder writes a count and then each item, and each item writes its
 * seven strings in a fixed order that its CREATOR reads back in the same order.
 */
package com.nordaza.domain.api.model.user;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.booking.ParcelListWriter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingQuestions implements Parcelable {

    @com.google.gson.annotations.SerializedName(JSON_KEY_RECORDS)
    private List<? extends OnboardingQuestions.OnboardingQuestionsListItem> records;

    private static final String JSON_KEY_RECORDS = "records";

    private static final String ANSWER = "ANSWER";

    private static final String QUESTION = "QUESTION";

    public static final Companion Companion = new Companion(null);
    public static final Creator<OnboardingQuestions> CREATOR = (Creator) (new Creator() {
        public final OnboardingQuestions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The size written before the items comes first; reading exactly that many items keeps
            // the parcel position in step with what writeToParcel produced.
            int count = parcel.readInt();

            ArrayList<OnboardingQuestions.OnboardingQuestionsListItem> items;
            for(items = new ArrayList<>(count); count != 0; --count) {
                // This class's loader resolves the item class named in the parcel.
                OnboardingQuestions.OnboardingQuestionsListItem item = parcel.readParcelable(OnboardingQuestions.class.getClassLoader());

                items.add(item);
            }

            return new OnboardingQuestions(items);
        }

        public final OnboardingQuestions[] newArray(int size) {
            return (OnboardingQuestions[])(new OnboardingQuestions[size]);
        }
    });

    public OnboardingQuestions() {
        // Mask 1 swaps the null argument for an empty list, so a new instance starts with no
        // records instead of failing the null check.
        this(null, 1, null);
    }

    public OnboardingQuestions(List<? extends OnboardingQuestionsListItem> records) {
        Intrinsics.checkNotNullParameter(records, "records");
        this.records = records;
    }

    // Replaces the records with an empty list when bit 1 of the mask is set.
    public OnboardingQuestions(List<? extends OnboardingQuestionsListItem> records, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? new ArrayList<OnboardingQuestionsListItem>() : records);
    }

    public int describeContents() {
        return 0;
    }

    // Builds the questions from the records and attaches each answer to its question, sorted by order.
    public final List<OnboardingQuestion> getOnboardingQuestions() {
        List questions = (List)(new ArrayList());
        Iterator recordIterator = this.records.iterator();

        while(recordIterator.hasNext()) {
            OnboardingQuestions.OnboardingQuestionsListItem questionItem = (OnboardingQuestions.OnboardingQuestionsListItem)recordIterator.next();
            // Only items whose type is exactly "QUESTION" become questions; the comparison is
            // case-sensitive, and every other type is skipped in this pass.
            if (Intrinsics.areEqual(questionItem.getType(), "QUESTION")) {
                String value = questionItem.getValue();
                String id = questionItem.getId();
                String imageUrl = questionItem.getImageUrl();
                String questionId = questionItem.getQuestionId();
                String tags = questionItem.getTags();
                // Mask 32 gives each question its own empty, mutable answer list for the second
                // pass to append to.
                OnboardingQuestion question = new OnboardingQuestion(value, id, imageUrl, questionId, tags, null, 32, null);
                questions.add(question);
            }
        }

        // A fresh iterator restarts from the first record, so answers are matched only after every
        // question exists, whatever order the records arrive in.
        recordIterator = this.records.iterator();

        while(true) {
            while(recordIterator.hasNext()) {
                OnboardingQuestions.OnboardingQuestionsListItem answerItem = (OnboardingQuestions.OnboardingQuestionsListItem)recordIterator.next();
                if (Intrinsics.areEqual(answerItem.getType(), "ANSWER")) {
                    // The order string must hold a decimal integer; anything else, including an
                    // empty string, makes parseInt throw NumberFormatException and the whole
                    // conversion fails.
                    int order = Integer.parseInt(answerItem.getOrder());
                    OnboardingQuestion.OnboardingAnswer answer = new OnboardingQuestion.OnboardingAnswer(answerItem.getValue(), answerItem.getId(), order, answerItem.getImageUrl(), answerItem.getQuestionId(), answerItem.getTags());
                    Iterator questionIterator = questions.iterator();

                    while(questionIterator.hasNext()) {
                        OnboardingQuestion question = (OnboardingQuestion)questionIterator.next();
                        // The answer's questionId is compared with the question's id, not with its
                        // questionId; an answer that matches no question is dropped, and one that
                        // matches several questions is added to each of them.
                        if (Intrinsics.areEqual(question.getId(), answer.getQuestionId())) {
                            question.getAnswers().add(answer);
                        }
                    }

                    // After each answer is attached, every list with two or more answers is sorted
                    // again by ascending order, so all lists are sorted when the loop ends. For
                    // example, orders "3", "1", "2" arriving for one question end up as 1, 2, 3.
                    Iterator sortIterator = questions.iterator();

                    while(sortIterator.hasNext()) {
                        List answers = ((OnboardingQuestion)sortIterator.next()).getAnswers();
                        if (answers.size() > 1) {
                            kotlin.collections.CollectionsKt.sortWith(answers, (Comparator)(new Comparator<OnboardingQuestion.OnboardingAnswer>() {
                                public final int compare(OnboardingQuestion.OnboardingAnswer first, OnboardingQuestion.OnboardingAnswer second) {
                                    // compareValues on the two ints gives ascending order; the
                                    // sort is stable, so answers with equal order keep their
                                    // record order.
                                    return kotlin.comparisons.ComparisonsKt.compareValues(first.getOrder(), second.getOrder());
                                }
                            }));
                        }
                    }
                }
            }

            // The outer loop runs only once: when the records run out the questions are returned,
            // which is an empty list if there were no QUESTION items.
            return (List)questions;
        }
    }

    public final List<OnboardingQuestionsListItem> getRecords() {
        // Casts the wildcard list to the item type without copying, so the caller gets the stored
        // list itself.
        return (List<OnboardingQuestionsListItem>) this.records;
    }

    public final void setRecords(List<? extends OnboardingQuestions.OnboardingQuestionsListItem> records) {
        Intrinsics.checkNotNullParameter(records, "<set-?>");
        this.records = records;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writes the list size and returns an iterator over its items
        Iterator iterator = ParcelListWriter.writeSizeAndIterate(this.records, out);


        while(iterator.hasNext()) {
            // writeParcelable writes each item's class name and then the item's own fields, which
            // the CREATOR reads back with readParcelable in the same order.
            out.writeParcelable((Parcelable)iterator.next(), flags);
        }

    }

    /**
     * One raw record from the feed, shared by questions and answers: type decides which it is,
     * order is a numeric string that only the answer conversion reads, and questionId links an
     * answer to a question's id.
     */
    public static class OnboardingQuestionsListItem implements Parcelable {
        @com.google.gson.annotations.SerializedName(JSON_KEY_ID)
        private final String id;

        @com.google.gson.annotations.SerializedName(JSON_KEY_IMAGE_URL)
        private final String imageUrl;

        @com.google.gson.annotations.SerializedName(JSON_KEY_ORDER)
        private final String order;

        @com.google.gson.annotations.SerializedName(JSON_KEY_QUESTION_ID)
        private final String questionId;

        @com.google.gson.annotations.SerializedName(JSON_KEY_TAGS)
        private final String tags;

        @com.google.gson.annotations.SerializedName(JSON_KEY_TYPE)
        private final String type;

        @com.google.gson.annotations.SerializedName(JSON_KEY_VALUE)
        private final String value;

        private static final String JSON_KEY_ID = "ID";

        private static final String JSON_KEY_ORDER = "ORDER";

        private static final String JSON_KEY_TAGS = "TAGS";

        private static final String JSON_KEY_TYPE = "TYPE";

        private static final String JSON_KEY_VALUE = "VALUE";

        private static final String JSON_KEY_IMAGE_URL = "IMAGEURL";

        private static final String JSON_KEY_QUESTION_ID = "QUESTIONID";

        public static final Creator<OnboardingQuestions.OnboardingQuestionsListItem> CREATOR = (Creator) (new Creator() {
            public final OnboardingQuestions.OnboardingQuestionsListItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The seven reads follow the constructor's parameter order (value, id, order,
                // type, imageUrl, questionId, tags), which is also the order writeToParcel uses; a
                // null string read back fails the constructor's null check.
                return new OnboardingQuestions.OnboardingQuestionsListItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            public final OnboardingQuestions.OnboardingQuestionsListItem[] newArray(int size) {
                return new OnboardingQuestions.OnboardingQuestionsListItem[size];
            }
        });

        public OnboardingQuestionsListItem(String value, String id, String order, String type, String imageUrl, String questionId, String tags) {
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(order, "order");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(questionId, "questionId");
            Intrinsics.checkNotNullParameter(tags, "tags");

            this.value = value;
            this.id = id;
            this.order = order;
            this.type = type;
            this.imageUrl = imageUrl;
            this.questionId = questionId;
            this.tags = tags;
        }

        public int describeContents() {
            return 0;
        }

        public final String getId() {
            return id;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getOrder() {
            return order;
        }

        public final String getQuestionId() {
            return questionId;
        }

        public final String getTags() {
            return tags;
        }

        public final String getType() {
            return type;
        }

        public final String getValue() {
            return value;
        }

        /**
         * The parcel carries no field names, so any change to this order needs the same change in
         * the CREATOR above.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.value);
            out.writeString(this.id);
            out.writeString(this.order);
            out.writeString(this.type);
            out.writeString(this.imageUrl);
            out.writeString(this.questionId);
            out.writeString(this.tags);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
