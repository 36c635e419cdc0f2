package app.labels;

import java.util.List;

/**
 * Read-only view shared by the Record message and its builder; each string field is exposed both
 * as text and as UTF-8 bytes.
 */
public interface RecordOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The label.
     */
    String getLabel();

    /**
     * @return The bytes for label.
     */
    com.google.protobuf.ByteString getLabelBytes();

    /**
     * @return The title.
     */
    String getTitle();

    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString getTitleBytes();

    /**
     * Indexed getters throw when the index is outside zero to count minus one.
     */
    List<Setting> getSettingList();

    Setting getSetting(int index);

    int getSettingCount();

    List<Page> getOptionList();

    Page getOption(int index);

    int getOptionCount();

    /**
     * @return The value.
     */
    String getValue();

    /**
     * @return The bytes for value.
     */
    com.google.protobuf.ByteString getValueBytes();
}
