/*
 * Declares three protobuf extensions that attach message-typed fields to container message types,
 * and registers them so parsers can decode them. Two share field number 1053 but extend different
 * containers.
 */
package app.labels;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

import java.util.List;

public final class Extensions {
  /**
   * The null is the enum map, which message-typed extensions do not need. The value passed twice
   * is both the default value and the message prototype.
   */
  public static final GeneratedMessageLite.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.p_2, Metadata> metadata = GeneratedMessageLite.newSingularGeneratedExtension(
          com.google.protobuf.DescriptorProtos.p_2.getDefaultInstance(),
          Metadata.getDefaultMetadata(),
          Metadata.getDefaultMetadata(),
          null,
          1055,
          WireFormat.FieldType.MESSAGE,
          Metadata.class);
  public static final int METADATA_FIELD_NUMBER = 1055;
  /**
   * Repeated extension that reads as a List; the false argument is the packed flag.
   */
  public static final GeneratedMessageLite.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.v_2,
      List<Annotation>> annotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
          com.google.protobuf.DescriptorProtos.v_2.getDefaultInstance(),
          Annotation.getDefaultAnnotation(),
          null,
          1053,
          WireFormat.FieldType.MESSAGE,
          false,
          Annotation.class);
  public static final int ANNOTATIONS_FIELD_NUMBER = 1053;
  /**
   * Reuses number 1053 without clashing with annotations, since the registry keys each extension
   * by its container type and number.
   */
  public static final GeneratedMessageLite.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.z_2, Annotation> annotation = GeneratedMessageLite.newSingularGeneratedExtension(
          com.google.protobuf.DescriptorProtos.z_2.getDefaultInstance(),
          Annotation.getDefaultAnnotation(),
          Annotation.getDefaultAnnotation(),
          null,
          1053,
          WireFormat.FieldType.MESSAGE,
          Annotation.class);
  public static final int ANNOTATION_FIELD_NUMBER = 1053;

  /**
   * Call before parsing with this registry; otherwise these fields are kept as unknown fields
   * rather than decoded.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(metadata);
    registry.add(annotations);
    registry.add(annotation);
  }
}
