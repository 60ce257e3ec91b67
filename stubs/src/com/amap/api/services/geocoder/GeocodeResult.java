package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's GeocodeResult (forward geocoding). The app only names it in
 * listener signatures and never asks for forward geocoding, so the stand-in never delivers one.
 */
public class GeocodeResult {
}
