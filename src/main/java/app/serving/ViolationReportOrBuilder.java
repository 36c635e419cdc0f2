package app.serving;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder; the builder's list getter wraps the list
 * as unmodifiable, while the message returns its own list.
 */
public interface ViolationReportOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ViolationReport)
    MessageLiteOrBuilder {

  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  List<ViolationReport.Violation> 
      getViolationsList();
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  app.serving.ViolationReport.Violation getViolations(int index);
  /**
   * <code>repeated .ViolationReport.Violation violations = 1;</code>
   */
  int getViolationsCount();
}
