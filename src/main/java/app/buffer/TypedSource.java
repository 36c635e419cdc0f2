/*
 * Marker interface that adds no members to the generic base type.
 */
package app.buffer;

import annotation.InterfaceMarker;
import common.BaseType;

@ApiMarker
@InterfaceMarker
public interface TypedSource<T> extends BaseType<T> {
}
