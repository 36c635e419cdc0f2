/*
 * Source-only marker annotation that may be repeated on classes and properties.
 */
package app.annotation

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class RepeatableTag
