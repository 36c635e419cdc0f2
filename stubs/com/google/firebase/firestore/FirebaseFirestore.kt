// Stand-in for Cloud Firestore (a server; the registry serves no version of its client): the members
// the app calls, over documents kept in memory for the life of the process. See README, "Stand-ins".
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException

/** The database: documents by path, each a map of fields. */
class FirebaseFirestore private constructor() {
    internal val documents = mutableMapOf<String, MutableMap<String, Any>>()

    fun document(path: String) = DocumentReference(this, path)

    companion object {
        private val database by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = database
    }
}

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    /** A snapshot of the fields now; a document that is not there reads as empty. */
    fun get(): Task<DocumentSnapshot> = synchronized(db) {
        // The task is already complete; the real client answers later, from the server or its
        // cache.
        Tasks.forResult(DocumentSnapshot(db.documents[path]?.toMap().orEmpty()))
    }

    /**
     * Sets the given fields, and removes those given [FieldValue.delete]. The server's document
     * always exists, so an update creates it here.
     */
    fun update(data: Map<String, Any>): Task<Void> = synchronized(db) {
        val fields = db.documents.getOrPut(path) { mutableMapOf() }
        data.forEach { (field, value) ->
            if (value is FieldValue) fields.remove(field) else fields[field] = value
        }
        Tasks.forResult(null)
    }

    fun update(field: String, value: Any): Task<Void> = update(mapOf(field to value))
}

class DocumentSnapshot internal constructor(private val fields: Map<String, Any>) {
    fun getString(field: String): String? = fields[field] as? String
}

/** A value that tells an update what to do with a field instead of storing it. */
class FieldValue private constructor() {
    companion object {
        @JvmStatic
        fun delete() = FieldValue()
    }
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)
