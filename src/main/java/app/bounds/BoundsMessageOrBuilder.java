/*
 * Read access shared by a bounds message and its builder: presence checks and getters for both
 * corners.
 */
package app.bounds;

import app.model.LatLng;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BoundsMessageOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasLow();

    LatLng getLow();

    boolean hasHigh();

    LatLng getHigh();
}
