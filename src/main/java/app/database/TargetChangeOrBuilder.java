/*
 * Read-only accessors shared by a target-change message and its builder: the change type, the
 * affected target ids, a resume token, an optional cause status and an optional read time.
 */
package app.database;

import com.google.protobuf.ByteString;
import com.google.protobuf.H1_2;
import com.google.protobuf.MessageLiteOrBuilder;

import serving.Status;

import java.util.List;

public interface TargetChangeOrBuilder extends MessageLiteOrBuilder {
  TargetChangeEnums.State getTargetChangeType();
  
  int getTargetChangeTypeValue();
  
  int getTargetIds(int i);
  
  int getTargetIdsCount();
  
  List<Integer> getTargetIdsList();
  
  ByteString getResumeToken();
  
  boolean hasCause();
  
  Status getCause();
  
  boolean hasReadTime();
  
  H1_2 getReadTime();
}
