// Stand-in for AMap search's GeocodeResult: a forward-geocode answer (the app never asks for one).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
