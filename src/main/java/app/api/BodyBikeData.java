package app.api;

/**
 * Body of POST bodybike/update (AppApi.updateBodyBike), sent when the Body Bike app hands back a
 * finished ride by deep link; the backend reads the ride from its partner.
 */
public class BodyBikeData {
}
