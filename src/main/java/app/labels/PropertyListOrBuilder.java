package app.labels;

import java.util.List;

/**
 * Implemented by PropertyList and its builder; the builder returns an unmodifiable list.
 */
public interface PropertyListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated Property properties = 1;</code>
     */
    List<Property> getPropertiesList();

    /**
     * <code>repeated Property properties = 1;</code>
     */
    Property getProperties(int index);

    /**
     * <code>repeated Property properties = 1;</code>
     */
    int getPropertiesCount();
}
