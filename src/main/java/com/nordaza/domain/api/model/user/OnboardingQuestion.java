/*
 * Holds one onboarding question and its answers as plain values that are assembled elsewhere from
 * flat records. The outer class keeps the question's text, identifiers, image link and tags, plus
 * a list of nested answer objects. The constructor checks reject a null for every string and for
 * the list. Each answer carries an integer order that ranks it within its question. The fields are
 * final, but the answer list is exposed as it is, so callers can add to it after construction.
 */
package com.nordaza.domain.api.model.user;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingQuestion {

    private final String value;
    private final String id;
    private final String imageUrl;
    private final String questionId;
    private final String tags;
    /**
     * The list is stored without copying, so a caller that needs to append answers must pass a
     * mutable list, as the masked constructor below does with a new ArrayList.
     */
    private final List<OnboardingAnswer> answers;

    /**
     * Each argument goes through a null check that throws before any field is set, so a partly
     * built instance is never produced.
     */
    public OnboardingQuestion(String value, String id, String imageUrl, String questionId, String tags, List<OnboardingAnswer> answers) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(answers, "answers");

        this.value = value;
        this.id = id;
        this.imageUrl = imageUrl;
        this.questionId = questionId;
        this.tags = tags;
        this.answers = answers;
    }

    // Replaces the answers with an empty list when bit 0x20 of the mask is set.
    public OnboardingQuestion(String value, String id, String imageUrl, String questionId, String tags, List<OnboardingAnswer> answers, int defaults, DefaultConstructorMarker marker) {
        // With the mask of 32 that the record conversion passes, the given list is ignored even if
        // it is null, and each question gets its own empty ArrayList that later lookups fill.
        this(value, id, imageUrl, questionId, tags, (defaults & 0x20) != 0 ? new ArrayList<OnboardingAnswer>() : answers);
    }

    /**
     * Returns the stored list itself, so additions and sorting done through it change this
     * question.
     */
    public final List<OnboardingAnswer> getAnswers() {
        return answers;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final String getTags() {
        return tags;
    }

    public final String getValue() {
        return value;
    }

    /**
     * An answer that points back to its question through questionId; order ranks it among that
     * question's answers, lowest first once sorted.
     */
    public static final class OnboardingAnswer {

        private final String value;
        private final String id;
        private final int order;
        private final String imageUrl;
        private final String questionId;
        private final String tags;

        /**
         * The int order needs no null check; the five strings are checked.
         */
        public OnboardingAnswer(String value, String id, int order, String imageUrl, String questionId, String tags) {
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(questionId, "questionId");
            Intrinsics.checkNotNullParameter(tags, "tags");

            this.value = value;
            this.id = id;
            this.order = order;
            this.imageUrl = imageUrl;
            this.questionId = questionId;
            this.tags = tags;
        }

        public final String getId() {
            return id;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final int getOrder() {
            return order;
        }

        public final String getQuestionId() {
            return questionId;
        }

        public final String getTags() {
            return tags;
        }

        public final String getValue() {
            return value;
        }
    }
}
