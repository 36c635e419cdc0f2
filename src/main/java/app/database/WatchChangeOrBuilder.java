/*
 * Read-only accessors for a watch change: added and removed target ids, each as list, count and
 * indexed getter, plus an optional filter.
 */
package app.database;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WatchChangeOrBuilder extends MessageLiteOrBuilder {
  int getTargetIdsCount();
  
  int getTargetIds(int i);
  
  List<Integer> getTargetIdsList();
  
  int getRemovedTargetIdsCount();
  
  List<Integer> getRemovedTargetIdsList();
  
  int getRemovedTargetIds(int i);
  
  boolean hasFilter();
  
  Reference getFilter();
}
