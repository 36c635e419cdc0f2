/*
 * Read-only access to the double latitude and longitude, shared by LatLng and its builder.
 */
package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LatLngOrBuilder extends MessageLiteOrBuilder {
    double getLatitude();

    double getLongitude();
}
