package app.bundle;

import database.DocumentsTarget;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to the fields of a query request.
 */
public interface QueryRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The parent resource name.
   * </pre>
   *
   * @return The parent.
   */
  String getParent();
  /**
   * <pre>
   * The parent resource name.
   * </pre>
   *
   * @return The bytes for parent.
   */
  ByteString
      getParentBytes();

  /**
   * <pre>
   * Whether the selected query is set.
   * </pre>
   */
  boolean hasDocuments();
  /**
   * <pre>
   * The selected query.
   * </pre>
   */
  DocumentsTarget getDocuments();

  /**
   * <pre>
   * A structured query.
   * </pre>
   */
  BundledQuery.StructuredQuery getStructuredQuery();

  /**
   * <pre>
   * The limit type as a number.
   * </pre>
   *
   * @return The limitType.
   */
  int getLimitType();

  /**
   * Reports which of the mutually exclusive query type fields is populated. The enum lives in
   * BundledQuery, so this request shares that type's set of query cases; the value tells a caller
   * which of the query getters holds a meaningful value.
   */
  public BundledQuery.QueryTypeCase getQueryTypeCase();
}
