/*
 * Read-only view of a listen target, shared by message and builder: a query or documents target, a
 * resume token, target id, once flag, read time and target ids.
 */
package app.database;

import com.google.protobuf.ByteString;
import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.n0_2;

public interface TargetOrBuilder extends MessageLiteOrBuilder {
  boolean hasQuery();
  
  TargetTypeEnums.TargetDetails getQuery();
  
  boolean hasDocuments();
  
  TargetTypeEnums.DocumentsTarget getDocuments();
  
  ByteString getResumeToken();
  
  /**
   * Reports which member of the resume choice is set, alongside hasResumeToken.
   */
  TargetTypeEnums.ResumeTypeCase getResumeTypeCase();
  
  boolean hasResumeToken();
  
  TargetTypeEnums.TargetTypeCase getTargetTypeCase();
  
  int getTargetId();
  
  boolean getOnce();
  
  boolean hasReadTime();
  
  H1_2 getReadTime();
  
  boolean hasTargetIds();
  
  n0_2 getTargetIds();
}
