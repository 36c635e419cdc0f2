/*
 * Read access to a config message: kind and limits with presence checks, and options without one.
 */
package app.database;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigOrBuilder extends MessageLiteOrBuilder {
    boolean hasKind();

    DatabaseOptions.Kind getKind();

    boolean hasLimits();

    DatabaseOptions.Limits getLimits();

    DatabaseOptions.Options getOptions();
}
