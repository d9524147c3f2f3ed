package com.nordaza.fitnessworld.booking.rating;

/**
 * What a rating is about: the class itself or its instructor.
 */
public enum RatingTarget {
    CLASS,
    INSTRUCTOR
}
