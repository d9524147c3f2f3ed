/*
 * Stages of one measurement; closeFlow sets CANCELLED just before it closes the controller.
 */
package com.nordaza.fitnessworld.bca;

public enum MeasurementStatus {
    CANCELLED,
    STARTED,
    WAITING_FOR_PERMISSIONS,
    WAITING_FOR_RADIO,
    SCANNING,
    CONNECTING,
    WAITING_FOR_INPUT,
    MEASURING,
    COMPLETED
}
