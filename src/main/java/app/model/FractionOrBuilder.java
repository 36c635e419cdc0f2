/*
 * Read-only access to the long numerator and denominator, shared by Fraction and its builder.
 */
package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FractionOrBuilder extends MessageLiteOrBuilder {
    long getDenominator();

    long getNumerator();
}
