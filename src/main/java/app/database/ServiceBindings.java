/*
 * Static handlers for the document service's calls, each rejecting its call by handing ServerCalls
 * the matching method descriptor from FirestoreGrpc together with the caller's observer. Twelve
 * handlers are unary and return nothing, while the two streaming ones, listen and write, return
 * whatever observer ServerCalls gives back. The class keeps no state, so the handlers do not
 * depend on one another or on call order.
 */
package app.database;

import stub.ServerCalls;
import stub.StreamObserver;

/**
 * Default handlers for the service's calls; each one answers that the call is not implemented.
 */
public final class ServiceBindings {
    /**
     * Each handler's descriptor getter must match its own call, because that descriptor is the
     * only thing that names which method is being rejected; a handler copied without changing the
     * getter would reject under another method's name.
     */
    public static void batchGetDocuments(FirestoreGrpc.AsyncService service, BatchGetDocumentsRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getBatchGetDocumentsMethod(), observer);
    }
    public static void beginTransaction(FirestoreGrpc.AsyncService service, BeginTransactionRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getBeginTransactionMethod(), observer);
    }
    public static void commit(FirestoreGrpc.AsyncService service, FileInfoBinding request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getCommitMethod(), observer);
    }
    public static void createDocument(FirestoreGrpc.AsyncService service, CreateDocumentRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getCreateDocumentMethod(), observer);
    }
    public static void deleteDocument(FirestoreGrpc.AsyncService service, DeleteDocumentRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getDeleteDocumentMethod(), observer);
    }
    public static void getDocument(FirestoreGrpc.AsyncService service, GetDocumentRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getGetDocumentMethod(), observer);
    }
    public static void listCollectionIds(FirestoreGrpc.AsyncService service, ListCollectionIdsRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getListCollectionIdsMethod(), observer);
    }
    public static void listDocuments(FirestoreGrpc.AsyncService service, ListDocumentsRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getListDocumentsMethod(), observer);
    }
    /**
     * Streaming handlers differ from the unary ones in two ways: they take no request argument,
     * and they return the observer from asyncUnimplementedStreamingCall instead of returning
     * nothing.
     */
    public static StreamObserver listen(FirestoreGrpc.AsyncService service, StreamObserver observer) {
        return ServerCalls.asyncUnimplementedStreamingCall(FirestoreGrpc.getListenMethod(), observer);
    }
    public static void rollback(FirestoreGrpc.AsyncService service, RollbackRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getRollbackMethod(), observer);
    }
    /**
     * Aggregation queries get the same rejection as runQuery, but under their own descriptor.
     */
    public static void runAggregationQuery(FirestoreGrpc.AsyncService service, RunAggregationQueryRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getRunAggregationQueryMethod(), observer);
    }
    public static void runQuery(FirestoreGrpc.AsyncService service, RunQueryRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getRunQueryMethod(), observer);
    }
    public static void updateDocument(FirestoreGrpc.AsyncService service, UpdateDocumentRequest request, StreamObserver observer) {
        ServerCalls.asyncUnimplementedUnaryCall(FirestoreGrpc.getUpdateDocumentMethod(), observer);
    }
    /**
     * This follows the same streaming pattern as listen, paired with the write method's
     * descriptor.
     */
    public static StreamObserver write(FirestoreGrpc.AsyncService service, StreamObserver observer) {
        return ServerCalls.asyncUnimplementedStreamingCall(FirestoreGrpc.getWriteMethod(), observer);
    }
}
