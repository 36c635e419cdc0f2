/*
 * Element-free marker annotation; its target list restricts it to parameters, methods and fields.
 */
package app.buildinfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.AnnotationMarker;

@AnnotationMarker
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface InternalApiMarker {
}
