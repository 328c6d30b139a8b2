// Stand-in for Cloud Firestore (firebase-firestore, not served by Maven Central; its server can't be had).
// The documents live in memory in this process: a run or a test writes them with the usual calls
// (collection(...).add(map), collection(...).document(id).set(map) / delete()), and the snapshot
// listeners of the queries the app uses (whereGreaterThan, whereArrayContainsAny) fire on the main
// thread with the matching documents, first when added and then after every change.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import java.util.Date
import java.util.UUID

class FirebaseFirestore private constructor() {

    private val collections = mutableMapOf<String, CollectionReference>()

    @Synchronized
    fun collection(collectionPath: String): CollectionReference =
        collections.getOrPut(collectionPath) { CollectionReference(collectionPath) }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)

open class Query internal constructor(
    internal val store: CollectionStore,
    private val filters: List<(Map<String, Any?>) -> Boolean>
) {

    fun whereGreaterThan(field: String, value: Any): Query =
        where { data -> compare(data[field], value)?.let { it > 0 } ?: false }

    /**
     * An empty values list matches no document in this stub, unlike Firestore, which throws for an
     * empty list in this filter.
     */
    fun whereArrayContainsAny(field: String, values: List<Any>): Query =
        where { data ->
            val array = data[field] as? List<*> ?: return@where false
            values.map(::storedValue).any { it in array }
        }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        store.listen(this, listener)

    internal fun matches(data: Map<String, Any?>): Boolean = filters.all { it(data) }

    private fun where(filter: (Map<String, Any?>) -> Boolean): Query = Query(store, filters + filter)

    private fun compare(stored: Any?, value: Any): Int? {
        val other = storedValue(value)
        return when {
            stored is Timestamp && other is Timestamp -> stored.compareTo(other)
            stored is Number && other is Number -> stored.toDouble().compareTo(other.toDouble())
            stored is String && other is String -> stored.compareTo(other)
            else -> null
        }
    }
}

class CollectionReference internal constructor(val path: String) : Query(CollectionStore(), emptyList()) {

    fun document(documentPath: String): DocumentReference = DocumentReference(this, documentPath)

    /**
     * These ids are 20 lowercase hex characters, unlike Firestore's automatic ids, which mix
     * upper- and lowercase letters and digits.
     */
    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", "").take(20))

    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val reference = document()
        reference.set(data)
        // The task is already complete when returned, unlike Firestore's, which completes only
        // once the server has the write.
        return Tasks.forResult(reference)
    }

    internal fun write(id: String, data: Map<String, Any?>?) = store.write(id, data)
}

class DocumentReference internal constructor(val parent: CollectionReference, val id: String) {

    val path: String get() = "${parent.path}/$id"

    fun set(data: Map<String, Any?>): Task<Void> {
        parent.write(id, data.mapValues { storedValue(it.value) })
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        parent.write(id, null)
        return Tasks.forResult(null)
    }
}

open class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {

    /**
     * A dotted field such as "a.b" is read here as one top-level key, unlike Firestore, which
     * reads the nested field.
     */
    fun get(field: String): Any? = data?.get(field)

    fun getString(field: String): String? = get(field) as? String

    fun getTimestamp(field: String): Timestamp? = get(field) as? Timestamp

    fun getDate(field: String): Date? = getTimestamp(field)?.toDate()
}

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data)

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {

    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()
}

/** Firestore stores dates as Timestamps. */
private fun storedValue(value: Any?): Any? = when (value) {
    is Date -> Timestamp(value)
    is List<*> -> value.map(::storedValue)
    else -> value
}

/** The documents of one collection and the listeners of its queries. */
internal class CollectionStore {
    private val documents = linkedMapOf<String, Map<String, Any?>>()
    private val listeners = mutableListOf<Pair<Query, EventListener<QuerySnapshot>>>()

    fun write(id: String, data: Map<String, Any?>?) {
        val toNotify = synchronized(this) {
            if (data == null) documents.remove(id) else documents[id] = data
            listeners.toList()
        }
        toNotify.forEach { (query, listener) -> deliver(query, listener) }
    }

    fun listen(query: Query, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry = query to listener
        synchronized(this) { listeners += entry }
        deliver(query, listener)
        return ListenerRegistration { synchronized(this) { listeners.remove(entry) } }
    }

    private fun deliver(query: Query, listener: EventListener<QuerySnapshot>) {
        val snapshot = synchronized(this) {
            QuerySnapshot(documents.filterValues(query::matches).map { (id, data) -> QueryDocumentSnapshot(id, data) })
        }
        FirebaseFirestore.mainHandler.post {
            val stillListening = synchronized(this) { listeners.any { it.first === query && it.second === listener } }
            if (stillListening) listener.onEvent(snapshot, null)
        }
    }
}
