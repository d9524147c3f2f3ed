/*
 * A fixed set of feature identifiers, declared as plain constants with no data or behaviour.
 */
package com.nordaza.fitnessworld;

public enum Feature {
    
    PERSONAL_TRAINING,
    
    PT_BOOKING_CONSENT,
    
    WORKOUT_PROGRAM,
    
    CPR,
    
    BODYTRACKER,
    
    RATING,
    
    HEALTH_DATA,
    
    BUDDY,
}
